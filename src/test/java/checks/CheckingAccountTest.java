/*
 * Tests check writing on the account singleton and its Derby table, both through the WriteCheck
 * action and by direct calls. The database persists between runs, so each test takes check numbers
 * above the stored maximum. Balances are measured against the value read at the start of each
 * test, not fixed amounts.
 */
package checks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

import web.Browser;

public class CheckingAccountTest {

	private Browser browser;

	@Before
	public void logIn() throws Exception {
		browser = new Browser();
		browser.login();
	}

	/** The first column of the first row, or null where the statement returns no rows. */
	private static Object query(String sql, Object... params) throws Exception {
		// try-with-resources closes the statement and connection even when the SQL throws.
		try (Connection con = DriverManager.getConnection("jdbc:derby:c:/strutsclass/DB/checksDB");
				PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			// execute returns false for a statement with no result set, such as the DELETE in
			// mainWritesCheck13, which then yields null.
			if (!ps.execute()) {
				return null;
			}
			ResultSet rs = ps.getResultSet();
			return rs.next() ? rs.getObject(1) : null;
		}
	}

	/** A number no stored check has yet; the database outlives a test run. */
	private static int unusedNumber() throws Exception {
		Object max = query("SELECT MAX(checknumber) FROM checks");
		// MAX over an empty table gives one row holding SQL NULL, so numbering starts at 1; a
		// stored maximum of 41 gives 42.
		return max == null ? 1 : (Integer) max + 1;
	}

	private String write(Object number, Object amount) throws Exception {
		// Concatenating with an empty string lets numbers and text post alike; 10 posts as "10".
		return browser.post("/WriteCheck.do", "checknumber", "" + number, "amount", "" + amount);
	}

	@Test
	public void checkIsStoredAndItsNumberCannotBeUsedAgain() throws Exception {
		int number = unusedNumber();
		double balance = CheckingAccount.getInstance().getBalance();
		String page = write(number, 10);
		// The page shows two decimals, so a starting balance of 100.0 must show "New balance:
		// 90.00".
		assertTrue(page, page.contains(String.format("New balance: %.2f", balance - 10)));
		assertEquals(10.0, query("SELECT amount FROM checks WHERE checknumber = ?", number));
		// Reusing the number must be refused, so the balance ends 10 lower, not 11.
		page = write(number, 1);
		assertTrue(page, page.contains("A check with that number has already been written."));
		assertEquals(balance - 10, CheckingAccount.getInstance().getBalance(), 0.001);
	}

	@Test
	public void refusedAmountsWriteNothing() throws Exception {
		int number = unusedNumber();
		double balance = CheckingAccount.getInstance().getBalance();
		assertTrue(write(number, balance + 1).contains("Not enough money in the account"));
		assertTrue(write(number, -5).contains("The check amount must not be negative."));
		// Both refused writes used this same number, so finding no row shows neither stored
		// anything.
		assertNull(query("SELECT amount FROM checks WHERE checknumber = ?", number));
		assertEquals(balance, CheckingAccount.getInstance().getBalance(), 0);
	}

	@Test
	public void emptyOrNonNumericFieldsAreRefusedByValidation() throws Exception {
		assertTrue(write(unusedNumber(), "").contains("Amount is required."));
		assertTrue(write("abc", 5).contains("Check number must be a whole number."));
		assertTrue(write(unusedNumber(), "ten").contains("Amount must be a number."));
	}

	@Test
	public void concurrentChecksEachLowerTheBalance() throws Exception {
		int first = unusedNumber();
		double balance = CheckingAccount.getInstance().getBalance();
		Thread[] writers = new Thread[20];
		for (int i = 0; i < writers.length; i++) {
			int number = first + i;
			// Twenty threads each write 0.5 under distinct numbers, so the balance must drop by
			// exactly 10 when no update is lost.
			writers[i] = new Thread(() -> {
				try {
					CheckingAccount.getInstance().writeCheck(number, 0.5);
				} catch (Exception e) {
					// An exception in a writer thread does not fail the test by itself; the
					// missing 0.5 shows up in the final balance check.
					throw new RuntimeException(e);
				}
			});
			writers[i].start();
		}
		for (Thread writer : writers) {
			writer.join();
		}
		assertEquals(balance - 10, CheckingAccount.getInstance().getBalance(), 0.001);
	}

	@Test
	public void mainWritesCheck13() throws Exception {
		// main writes check 13, so any row left from an earlier run is deleted first to avoid the
		// duplicate-number refusal.
		query("DELETE FROM checks WHERE checknumber = ?", 13);
		CheckingAccount.main(new String[0]);
		assertEquals(14.55, query("SELECT amount FROM checks WHERE checknumber = ?", 13));
	}
}
