/*
 * Drives ProcessWeatherAction through its dispatch parameter "method" on a logged-in session. The
 * setup visits the weather page before each test; the last test skips that visit with a fresh
 * Browser and expects every method to reach the no-session page.
 */
package actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import web.Browser;

public class ProcessWeatherActionTest {

	private Browser browser;

	@Before
	public void openWeatherPage() throws Exception {
		browser = new Browser();
		browser.login();
		browser.get("/Weather.do");
	}

	private String add(String code) throws Exception {
		return browser.post("/ProcessWeather.do", "method", "add", "stationName", code);
	}

	@Test
	public void addedStationsAreListedWithLocations() throws Exception {
		add("KJFK");
		String page = add("HECA");
		assertTrue(page, page.contains("<td>KJFK</td>") && page.contains("New York JFK"));
		assertTrue(page, page.contains("<td>HECA</td>") && page.contains("Cairo, Egypt"));
	}

	@Test
	public void deleteSelectedLeavesTheRowsNotChosen() throws Exception {
		add("KJFK");
		add("ABCD");
		add("HECA");
		// The list holds KJFK, ABCD and HECA at 0, 1 and 2. deleteSelected removes index 2 first,
		// then 0, which leaves ABCD, shown as an unknown location.
		String page = browser.post("/ProcessWeather.do", "method", "deleteSelected", "row", "0", "row", "2");
		assertTrue(page, page.contains("<td>ABCD</td>") && page.contains("Unknown Location"));
		assertFalse(page, page.contains("KJFK") || page.contains("HECA"));
	}

	@Test
	public void deleteAllEmptiesTheListAndAddStillWorks() throws Exception {
		add("KJFK");
		assertFalse(browser.post("/ProcessWeather.do", "method", "deleteAll").contains("KJFK"));
		// deleteAll keeps the same list object in the session, so a later add still finds it.
		assertTrue(add("HECA").contains("Cairo, Egypt"));
	}

	@Test
	public void everyMethodWithoutTheWeatherPageGetsTheNoSessionPage() throws Exception {
		Browser fresh = new Browser();
		fresh.login();
		for (String method : new String[] {"add", "refresh", "deleteSelected", "deleteAll"}) {
			// Each post carries both a station name and a row, so add and deleteSelected find
			// their fields and none fails on a missing one.
			String page = fresh.post("/ProcessWeather.do", "method", method, "stationName", "KJFK", "row", "0");
			assertTrue(method, page.contains("holds no station list"));
		}
	}
}
