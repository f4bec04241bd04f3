/*
 * Checks WeatherStation's readings through the web pages and through main. The first test replaces
 * the shared static generator with a seeded one and keeps a second generator with the same seed.
 * nextReadings draws a temperature below 100 and then one of four skies, in the order the station
 * is expected to draw them, so it predicts each reading.
 */
package airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import web.Browser;

public class WeatherStationTest {

	private static final List<String> SKIES = Arrays.asList("sunny", "overcast", "rain", "snow");

	/** KCID's temperature and sky as the weather page shows them. */
	private static String readings(String page) {
		// Captures the number and the single word in the two cells after KCID's location cell.
		Matcher m = Pattern.compile("Cedar Rapids, Iowa</td>\\s*<td>(\\d+)</td>\\s*<td>(\\w+)</td>").matcher(page);
		assertTrue(page, m.find());
		return m.group(1) + " " + m.group(2);
	}

	private static String nextReadings(Random random) {
		return random.nextInt(100) + " " + SKIES.get(random.nextInt(SKIES.size()));
	}

	@Test
	public void readingsAreCachedUntilRefresh() throws Exception {
		// The shared generator gets a known seed, so every draw is known in advance.
		WeatherStation.rand = new Random(7);
		Random expected = new Random(7);
		Browser browser = new Browser();
		browser.login();
		browser.get("/Weather.do");
		// A newly added station draws its readings on first read, so they equal the twin's first
		// draw.
		String first = readings(browser.post("/ProcessWeather.do", "method", "add", "stationName", "KCID"));
		assertEquals(nextReadings(expected), first);
		// Reloading the page reads the cached values and draws nothing new.
		assertEquals(first, readings(browser.get("/Weather.do")));
		// refresh clears the cache, so the page shows the twin's second draw.
		assertEquals(nextReadings(expected), readings(browser.post("/ProcessWeather.do", "method", "refresh")));
	}

	@Test
	public void mainPrintsKcidReadings() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			WeatherStation.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// \R matches any line break, so the split holds whatever separator println writes.
		String[] lines = printed.toString().split("\\R");
		assertEquals("KCID", lines[0]);
		assertTrue(lines[1].matches("\\d+"));
		assertTrue(SKIES.contains(lines[2]));
		assertEquals("Cedar Rapids, Iowa", lines[3]);
	}
}
