/*
 * Logs in, then posts names to the find-student action and reads the returned page. An exact
 * seeded name shows its ID, name and GPA, and the same name in other case gets the not-found
 * message, so the lookup is case-sensitive.
 */
package actions;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import web.Browser;

public class FindStudentActionTest {

	@Test
	public void findsSeededStudentWithConfiguredId() throws Exception {
		Browser browser = new Browser();
		browser.login();
		String page = browser.post("/FindStudent.do", "name", "Sam Porter");
		assertTrue(page, page.contains("Name: Sam Porter") && page.contains("ID: 101") && page.contains("GPA: 2.0"));
	}

	@Test
	public void nameInOtherCaseIsNotFound() throws Exception {
		Browser browser = new Browser();
		browser.login();
		assertTrue(browser.post("/FindStudent.do", "name", "sam porter").contains("No student has that name"));
	}
}
