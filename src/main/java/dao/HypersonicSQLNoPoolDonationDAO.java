/*
 * Stores and reads donations in an HSQLDB server database using two tables: names holds donor
 * details and donations holds date and amount, linked by nameID. One lazily created instance is
 * shared by the actions. Each public method opens its own connection, passes it to private helpers
 * and closes everything in finally. Inserts add a name row only when needed, then a donation row,
 * reading each generated key back through IDENTITY() on the same connection and writing it into
 * the caller's Donation. SQLExceptions reach callers, and a missing driver class is printed and
 * reaches them as an SQLException.
 */
package dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.naming.NamingException;

import util.DonationNotFoundException;

import value.Donation;

/**
 * This Donation DAO works with a Hypersonic DB without connection pooling:
 * each operation opens and closes its own connection.
 */

public class HypersonicSQLNoPoolDonationDAO implements DonationDAO {   
 
	// Singleton implementation = there's only ever one of these.
	private static HypersonicSQLNoPoolDonationDAO theInstance;
		    
	/**
	 * Reaches an HSQLDB server over the network on this machine at its default port.
	 */
	private String dbURL = "jdbc:hsqldb:hsql://localhost";
	/**
	 * Loaded by name in getConnection before every connect.
	 */
	private String dbClass = "org.hsqldb.jdbcDriver";

	/**
	 * The first call builds the instance; every later call returns that same object.
	 */
	public static HypersonicSQLNoPoolDonationDAO getInstance() throws NamingException {
		
		if (theInstance == null) {
			theInstance = new HypersonicSQLNoPoolDonationDAO();
			theInstance.initializeDB();
		}
		return theInstance;
	}
	
	/**
	 * Private so instances come only from getInstance.
	 */
	private HypersonicSQLNoPoolDonationDAO() {}

	public void insertDonation(Donation theDonation) throws SQLException {
		 
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
        
		try {
			// Get a connection
			con = getConnection();
						
			// Check if this is a new record or is it an update to
			// an existing record
			stmt = con.prepareStatement("SELECT nameid FROM names WHERE nameID=?"); 
			// AddDonationAction always passes -1, so a name row is reused only if one with that ID
			// exists.
			stmt.setInt(1,theDonation.getNameID());
			rs = stmt.executeQuery();
			
			if (rs.next()) {																// record already exists 
			} else {																		// this is a new record
				// so get a new nameID
				int nameID = insertName(con, theDonation);
				// The generated key is written back before the donation insert, which stores
				// theDonation's nameID as its foreign key.
				theDonation.setNameID(nameID);
			}
				
			// Now that we have a donor's name ID, we can add a donation
			int donationID = insertDonation(con, theDonation);
			theDonation.setDonationID(donationID);
					
		} catch (ClassNotFoundException e) {
			System.out.println("Error in insertDonation: " + e);
			throw new SQLException(e);
		} finally {
			// Close failures are ignored so they cannot replace an exception thrown from the try
			// block.
			try {
				if (rs != null) rs.close();
				if (stmt != null) stmt.close();
				if (con != null) con.close();
			} catch (SQLException ignored) {} 
		}
	}
	
	/**
	 * This method looks up a donation given its ID.
	 * 
	 * @param donationID ID # of the donation to find
	 * @return A donation object corresponding to donationID
	 * @throws SQLException Something went wrong in the database
	 * @throws DonationNotFoundException An ID for a non-existing
	 * donation was passed in to method
	 */	
	public Donation findDonation(int donationID) throws SQLException, DonationNotFoundException {
		
		Donation theDonation = null;
		Connection con = null;
		
		try {
			// Get a connection
			con = getConnection();
			
			// Do this semi-manually -- extract the donation
			// and its associated donor name from the DB				
			theDonation = findDonationFromDB(con, donationID);
			
			if (theDonation == null) {
				System.out.println("Couldn't find donation: " + donationID);
				// Thrown inside try, so finally still closes the connection before the exception
				// reaches the caller.
				throw new DonationNotFoundException();
			}					
		} catch (ClassNotFoundException exc) {
			System.out.println("Error in findDonation: " + exc);
			throw new SQLException(exc);
		} finally {
			try {
				if (con != null) con.close();
			} catch (SQLException ignored) {}
		}			
		
		return theDonation;
	}

	
	public Collection findAllDonations() throws SQLException {

		int donationID;
		// Empty when the table has no rows.
		List donations = Collections.synchronizedList(new ArrayList());
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {
			System.out.println("Connecting to db");
			
			// Get a connection
			con = getConnection();
			
			System.out.println("Got DB connection");

			stmt = con.prepareStatement("SELECT donationID FROM donations"); 						

			System.out.println("About to query");
			rs = stmt.executeQuery();
			System.out.println("Query complete");
			
			while(rs.next()) {
				
				donationID = rs.getInt("donationID");
				// Each row runs two further queries on the same connection while the outer result
				// set is still open; a donation without a name row adds null.
				donations.add(findDonationFromDB(con, donationID));
			}								
					
		} catch (ClassNotFoundException exc) {
			System.out.println("Error in findAllDonations: " + exc);
			throw new SQLException(exc);
		} finally {
			try {
				if (rs != null) rs.close();
				if (stmt != null) stmt.close();
				if (con != null) con.close();
			} catch (SQLException ignored) {} 
		}
				
		return donations;
	}
	
	public void removeDonation(int donationID) throws SQLException, DonationNotFoundException {
		
		Connection con = null;
		PreparedStatement stmt = null;
		
		try {
			con = getConnection();
			stmt = con.prepareStatement("DELETE FROM donations WHERE donationID=?");
			stmt.setInt(1, donationID);
			int count = stmt.executeUpdate();
						
			// Zero deleted rows means no such donation; any count other than one is reported as
			// not found.
			if (count != 1) {
				System.out.println("Couldn't find donation: " + donationID);
				throw new DonationNotFoundException();
			}

		} catch (ClassNotFoundException exc) {
			System.out.println("Error in removeDonation: " + exc);
			throw new SQLException(exc);
		} finally {
			try {
				if (stmt != null) stmt.close();
				if (con != null) con.close();
			} catch (SQLException ignored) {} 
		}
	}
		
	/**
	 * This method does the manual work of gathering information on a donation 
	 * (Beware: needs a Connection to run. The 'public' methods that call this
	 * guy each have separate exception handling for manual connection resource
	 * acquisition and freeing).
	 * 
	 * @param con DB connection
	 * @param donationID	ID # of donation to find
	 * @return The Donation object, or null if it wasn't found
	 * @throws SQLException DB access problems
	 */
	private Donation findDonationFromDB(Connection con, int donationID) throws SQLException {
				
		Donation theDonation = null;
		PreparedStatement stmt = null;
		PreparedStatement stmtName = null;
		ResultSet rsDonation = null;
		ResultSet rsName = null;
		int nameID;
		
		// Donation and donor are read with two queries on the caller's connection; the caller
		// opens and closes that connection.
		stmt = con.prepareStatement("SELECT donationID,nameID,donationDate,amount FROM donations WHERE donationID=?");
		stmt.setInt(1,donationID);
		rsDonation = stmt.executeQuery();
		
		if (rsDonation.next()) {
			
			nameID = rsDonation.getInt("nameID");
			stmtName = con.prepareStatement("SELECT nameID,fname,lname,address,city,state,zip FROM names WHERE nameID=?"); 
			stmtName.setInt(1, nameID);
			rsName = stmtName.executeQuery();
			
			// A donation is built only when both rows exist; otherwise null is returned.
			if (rsName.next()) {
			        				
				theDonation = new Donation();						
				theDonation.setDonationID(donationID);				
				theDonation.setDonationID(rsDonation.getInt("donationID"));
				theDonation.setDonationDate(rsDonation.getString("donationDate"));
				theDonation.setAmount(rsDonation.getDouble("amount"));				
				theDonation.setNameID(nameID);
				theDonation.setFirstName(rsName.getString("fname"));
				theDonation.setLastName(rsName.getString("lname"));
				theDonation.setAddress(rsName.getString("address"));
				theDonation.setCity(rsName.getString("city"));
				theDonation.setState(rsName.getString("state"));
				theDonation.setZip(rsName.getString("zip"));
				System.out.println("Created and initialized " + " a Donation: " + theDonation);
				
			} else {
				System.out.println("Referential integrity violation." +
				"Couldn't find name record with ID=" + nameID + " for donationID=" + donationID);								
			}
						
		} else {
			System.out.println("Didn't find donationID=" + donationID);
		}
			
		// Close our result sets and the statements
		if (rsDonation != null) rsDonation.close();
		if (rsName != null) rsName.close();
		if (stmt != null) stmt.close();		
		if (stmtName != null) stmtName.close();
		
		return theDonation;		
	}
	
	/**
	 * This method (when called) does the insertion
	 * 
	 * @param con The DB connection
	 * @param theDonation The Donation object to extract data from
	 * @return The ID of the new name record
	 * @throws SQLException If there were any problems with the db.
	 */
	private int insertName(Connection con, Donation theDonation) throws SQLException {
		
		// NULL in the first column lets the identity column generate the key; the six parameters
		// must follow the table's column order.
		PreparedStatement stmt = con.prepareStatement("INSERT INTO names VALUES (NULL,?,?,?,?,?,?)");
		
		stmt.setString(1,theDonation.getFirstName());
		stmt.setString(2,theDonation.getLastName());
		stmt.setString(3,theDonation.getAddress());
		stmt.setString(4,theDonation.getCity());
		stmt.setString(5,theDonation.getState());
		stmt.setString(6,theDonation.getZip());
		
		int count = stmt.executeUpdate();
		
		// A failed insert is only printed; the method still reads and returns an identity value.
		if (count != 1) {
			System.out.println("Insert count was zero!");
		}

		stmt.close();		
		// IDENTITY() returns the last key generated in this connection's session, so it must run
		// right after the insert on the same connection.
		CallableStatement stmt1 = con.prepareCall("{CALL IDENTITY()}");
		ResultSet rs = stmt1.executeQuery();
		rs.next();
		int nameID = rs.getInt(1);		
		stmt.close();		
		stmt1.close();
		
		return nameID;
	}
	
	/**
	 * This method (when called) does the insertion.
	 * @param con db connection
	 * @param theDonation donation object to go into the db
	 * @return ID number assigned to the new Donation
	 * @throws SQLException If there were any problems with the db.
	 */
	private int insertDonation(Connection con, Donation theDonation) throws SQLException {
		
		// Column order is nameID, date, amount; nameID must already point at a names row.
		PreparedStatement stmt = con.prepareStatement("INSERT INTO donations VALUES (NULL,?,?,?)");
		
		stmt.setInt(1,theDonation.getNameID());
		stmt.setString(2,theDonation.getDonationDate());
		stmt.setDouble(3,theDonation.getAmount());			
		int count = stmt.executeUpdate();
					
		if (count != 1) {
			System.out.println("Insert count was zero!");
		}

		stmt.close();
		CallableStatement stmt1 = con.prepareCall("{CALL IDENTITY()}");	
		ResultSet rs = stmt1.executeQuery();
		rs.next();
		int donationID = rs.getInt(1);	
		stmt.close();
		stmt1.close();
		
		return donationID;		
	}
	
	private void initializeDB() throws NamingException {
	}
	
	/**
	 * Make a connection to the database
	 * @return A DB connection
	 * @throws SQLException DB connection failed
	 */
	private Connection getConnection() throws SQLException, ClassNotFoundException {
		
		Connection con = null;
		Class.forName(dbClass);
		// Opens a fresh connection on every call, with no pooling; each caller must close what it
		// receives.
		con = DriverManager.getConnection(dbURL, "sa", "");
		
		return con;
	}

}
