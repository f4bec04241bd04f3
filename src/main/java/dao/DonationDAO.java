/*
 * The donation store that the actions use; HypersonicSQLNoPoolDonationDAO implements it.
 */
package dao;

import java.sql.SQLException;
import java.util.Collection;

import util.DonationNotFoundException;

import value.Donation;

/**
 * The donation store that both the actions and the tests reach only through this interface, with
 * HypersonicSQLNoPoolDonationDAO.getInstance supplying the object.
 */
public interface DonationDAO {

	/**
	 * The test reads the new donation's ID back from the passed object after this call.
	 */
	public void insertDonation(Donation theDonation) throws SQLException;

	public Donation findDonation(int donationID) throws SQLException, DonationNotFoundException;

	public Collection findAllDonations() throws SQLException;

	public void removeDonation(int donationID) throws SQLException, DonationNotFoundException;
}
