/*
 * Checks the login gate. Each new Browser keeps its own cookies, so it starts with its own
 * unauthenticated session. The root shows the login form, and other actions return that form until
 * the test user logs in. A wrong or empty password is refused.
 */
package actions;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import web.Browser;

public class LoginActionTest {

	@Test
	public void rootShowsLoginForm() throws Exception {
		String page = new Browser().get("/");
		assertTrue(page, page.contains("<h1>Log in</h1>") && page.contains("type=\"password\" name=\"password\""));
	}

	@Test
	public void gateSendsOtherActionsToLoginUntilJordanLogsIn() throws Exception {
		Browser browser = new Browser();
		assertTrue(browser.get("/Students.do").contains("<h1>Log in</h1>"));
		assertTrue(browser.login().contains("<h1>Menu</h1>"));
		assertTrue(browser.get("/Students.do").contains("<h1>Find a student</h1>"));
	}

	@Test
	public void wrongOrEmptyPasswordIsRefused() throws Exception {
		Browser browser = new Browser();
		assertTrue(browser.post("/Login.do", "username", "Jordan", "password", "secret").contains("Login failed"));
		assertTrue(browser.post("/Login.do", "username", "Jordan", "password", "").contains("Login failed"));
		// A failed login must leave the gate closed, so the next action still gets the login form.
		assertTrue(browser.get("/Students.do").contains("<h1>Log in</h1>"));
	}
}
