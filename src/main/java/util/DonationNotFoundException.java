/*
 * Thrown by the donation DAO when no donation has the requested ID.
 */
package util;

public class DonationNotFoundException extends Exception {

	public DonationNotFoundException() {
		super("Donation not found");
	}
}
