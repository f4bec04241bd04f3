/*
 * Tests the donation DAO against the in-memory HSQLDB server that DonationServer starts once for
 * the class. Two tests go through the add and list actions and read the donation number from the
 * success page. The third calls the DAO singleton directly to insert, find and remove one
 * donation.
 */
package dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import util.DonationNotFoundException;
import value.Donation;
import web.Browser;

public class HypersonicSQLNoPoolDonationDAOTest {

	@BeforeClass
	public static void startServer() throws Exception {
		// Runs before any test, so the DAO finds the server and the donation tables in place.
		DonationServer.start();
	}

	private static String add(Browser browser, String fname, String lname, String amount) throws Exception {
		// Only names and amount vary; the fixed address fields fill the rest of the form so they
		// pass validation.
		return browser.post("/AddDonation.do", "fname", fname, "lname", lname, "address", "1 Main St",
				"city", "Springfield", "state", "IL", "zip", "62701", "amount", amount);
	}

	private static String number(String page) {
		// The group captures the digits after the success text, such as 7 from "donation number
		// is: 7".
		Matcher m = Pattern.compile("Donation added successfully, donation number is: (\\d+)").matcher(page);
		assertTrue(page, m.find());
		return m.group(1);
	}

	@Test
	public void addedDonationsGetTheirOwnNumbersAndAreListed() throws Exception {
		Browser browser = new Browser();
		browser.login();
		String first = number(add(browser, "Ann", "Lee", "25"));
		String second = number(add(browser, "Bob", "Stone", "40.5"));
		assertNotEquals(first, second);
		String list = browser.get("/ListAll.do");
		// Each number must appear as its own table cell, with the donor's first and last names
		// joined by a space.
		assertTrue(list, list.contains("<td>" + first + "</td>") && list.contains("Ann Lee"));
		assertTrue(list, list.contains("<td>" + second + "</td>") && list.contains("Bob Stone"));
	}

	@Test
	public void emptyFieldIsRefusedByValidation() throws Exception {
		Browser browser = new Browser();
		browser.login();
		assertTrue(add(browser, "", "Lee", "25").contains("First name is required."));
	}

	@Test
	public void storedDonationIsFoundWithItsDonorUntilRemoved() throws Exception {
		DonationDAO dao = HypersonicSQLNoPoolDonationDAO.getInstance();
		Donation donation = new Donation();
		donation.setNameID(-1);
		donation.setFirstName("Cara");
		donation.setLastName("Diaz");
		donation.setDonationDate("2026-01-02");
		donation.setAmount(12.5);
		dao.insertDonation(donation);
		// The ID is read back from the object after insert, and the find below relies on it.
		int id = donation.getDonationID();

		Donation found = dao.findDonation(id);
		assertEquals("Cara Diaz 2026-01-02 12.5",
				found.getFirstName() + " " + found.getLastName() + " " + found.getDonationDate() + " " + found.getAmount());
		dao.removeDonation(id);
		// Once removed, both find and a second remove throw DonationNotFoundException rather than
		// returning null or doing nothing.
		assertThrows(DonationNotFoundException.class, () -> dao.findDonation(id));
		assertThrows(DonationNotFoundException.class, () -> dao.removeDonation(id));
	}
}
