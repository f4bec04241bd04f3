/*
 * Donation holds one donor's identity and address plus one donation's ID, date and amount as a
 * mutable bean. Every field is reached only through a matching getter and setter, and nothing is
 * checked. A fresh instance has zero IDs and amount and null strings until its setters are called.
 * The class is Serializable, and its toString reports only the donor fields.
 */
package value;

import java.io.Serializable;

/**
 * This is a javaBean used to hold onto the donation list items.
 *
 * It implements Serializable so that it can be saved and retrieved in
 * serialized form.
 */
public class Donation implements Serializable
{
	//A private variable that will hold the name ID for the individual who made the
	//donation.
	private int nameID;
	
	//A private variable that will hold the first name for the individual who made the
	//donation.
	private String firstName;
	
	//A private variable that will hold the last name for the individual who made the
	//donation.
	private String lastName;
	
	
	/**
	 * Street address of the donor, printed by toString after the "Address:" label.
	 */
	private String address;
	
	
	/**
	 * City of the donor, printed by toString after the "City:" label.
	 */
	private String city;
	
	//This private variable will hold the state for the donator.
	private String state;
	
	/**
	 * 
	 * This private variable will hold the zip code for the donator
	 * 
	 */
	private String zip;
			
	//The donation ID identifies the donation.
	private int donationID;

	
	//This variable holds the date of the donation.
	private String donationDate;

	/*
	 * This variable holds the amount value for the donation.
	 */
	private double amount;
	
	/**
	 * This returns the address for the donator
	 * returns as a string
	 * 
	 * @return String - The address of the donor
	 */
	public String getAddress() 
	{
		return address;
	}

	/**
	 * This returns the amount of the donation
	 * 
	 * @return double - The amount of the donation
	 */
	public double getAmount()
	{
		return amount;
	}
	
	/**
	 * This returns the city for the donator returns as a string
	 *
	 * 
	 * @return String - The city of the donor as a string
	 */
	public String getCity() 
	{
		return city;
	}

	/**
	 * This returns the date of the donation
	 * returns as a string
	 * 
	 * @return String - The date of the donation
	 */
	public String getDonationDate() 
	{
		return donationDate;
	}
	
	/**
	 * This returns the first name of the donator
	 * @return String - The donor's first name
	 */
	public String getFirstName() 
	{
		return firstName;
	}

	
	/**
	 * This returns the last name of the donator
	 * 
	 * @return String - The donor's last name
	 */
	public String getLastName() 
	{
		return lastName;
	}
	
	/**
	 * Returns the donor's name ID, which stays 0 until setNameID is called.
	 */
	public int getNameID()
	{
		return nameID;
	}
	/**
	 * 
	 * returns the state for the donator
	 * 
	 * @return String - The state of the donor
	 */
	public String getState() 
	{
		return state;
	}
	
	/**
	 * The zip code is kept as text, so whatever form was passed to setZip comes back unchanged.
	 */
	public String getZip() 
	{
		return zip;
	}

	/**
	 * Like the other String setters, this stores the argument as given with no checks, so a null
	 * is kept and later appears as "null" in toString.
	 */
	public void setAddress(String address) 
	{
		this.address = address;
	}

	/**
	 * The amount is stored as a double with no range check, so zero or negative values are
	 * accepted as given.
	 */
	public void setAmount(double amount) 
	{
		this.amount = amount;
	}

	public void setCity(String city) 
	{
		this.city = city;
	}



	public void setDonationDate(String donationDate) 
	{
		this.donationDate = donationDate;
	}

	public void setFirstName(String firstName) 
	{
		this.firstName = firstName;
	}

	public void setLastName(String lastName) 
	{
		this.lastName = lastName;
	}
	public void setState(String state) 
	{
		this.state = state;
	}

	public void setZip(String zip) 
	{
		this.zip = zip;
	}
	
	/**
	 * This method returns the unique donation ID
	 * 
	 * @return int - The donation ID of the donation
	 */
	public int getDonationID() {
		return donationID;
	}

	/**
	 * This method sets the unique donation ID
	 * 
	 * @param donationID
	 */
	public void setDonationID(int donationID) 
	{
		this.donationID = donationID;
	}
	

	/**
	 * This method sets the unique nameId of the donation
	 * 
	 * @param nameId
	 */
	public void setNameID(int nameId) 
	{
		this.nameID = nameId;
	}
	
	/**
	 * Only the donor fields appear; donationID, donationDate and amount are left out. For nameID
	 * 5, firstName "Ann" and nothing else set, it gives "NameID: 5 First name: Ann Last name: null
	 * Address: null City: null State: null Zip: null".
	 */
	@Override
	public String toString()
	{		//Create a string buffer to store our data
		StringBuffer sb = new StringBuffer();
		
		//Convert the nameID into a string and store it in the buffer
		sb.append("NameID: "+nameID);	
				
		//Convert the first name into a string and store it in the buffer
		sb.append(" First name: "+firstName);
		
		//Convert the last name into a string and store it in the buffer
		sb.append(" Last name: "+lastName);
		
		//Convert the street address into a string and store it in the buffer
		sb.append(" Address: "+address);
		
		//Convert the city into a string and store it in the buffer
		sb.append(" City: "+city);
		
		//Convert the state into a string and store it in the buffer
		sb.append(" State: "+state);
		
		//Convert the zip code into a string and store it in the buffer
		sb.append(" Zip: "+zip);
		
		// Each label after the first begins with a space, so the fields come out on one line
		// separated by single spaces.
		return sb.toString();
	}
}
