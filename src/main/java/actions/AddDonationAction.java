/*
 * Handles a submitted add-donation form. It copies the validated fields into a Donation stamped
 * with today's date and has the shared DAO save it. It then puts a confirmation naming the
 * assigned donation number into the session and forwards to "success".
 */
package actions;

import dao.DonationDAO;
import dao.HypersonicSQLNoPoolDonationDAO;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

import value.Donation;

public class AddDonationAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// The cast holds only while this action is mapped to a DynaValidatorForm; any other form
		// type fails here with a ClassCastException.
		DynaValidatorForm theForm = (DynaValidatorForm)form;
		// Get today's date and put it into the right format
		Calendar cal = Calendar.getInstance();
		// The pattern yields a ten-character text date with a four-digit year and zero-padded
		// month and day, stored as a plain string.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String today = df.format(cal.getTime());

		// Message for the user
		String msg = null;

		// Assemble the Donation object
		Donation theDonation = new Donation();
		theDonation.setAddress((String)theForm.get("address"));
		// Amount arrives as text; parseDouble turns "12.50" into 12.5 but throws
		// NumberFormatException on blank or non-numeric input, which escapes execute.
		String s = (String)theForm.get("amount");
		
		// Both IDs start at -1 so the DAO's name lookup normally finds no row and inserts a new
		// donor; on success the DAO overwrites both with the generated keys.
		theDonation.setNameID(-1);
		theDonation.setDonationID(-1);
		theDonation.setAmount(Double.parseDouble(s)); 
		theDonation.setCity((String)theForm.get("city"));
		theDonation.setDonationDate(today);
		theDonation.setFirstName((String)theForm.get("fname"));
		
		theDonation.setLastName((String)theForm.get("lname"));
		theDonation.setState((String)theForm.get("state"));
		theDonation.setZip((String)theForm.get("zip"));

		// Get DAO instance
		DonationDAO dao = HypersonicSQLNoPoolDonationDAO.getInstance();

		// Save the donation into the database so it gets
		// its nameID, donationID fields initialized by
		// the DAO
		dao.insertDonation(theDonation);

		// Construct a message for the user
		if (msg == null) {
			// msg is still null here, so this branch always runs, and getDonationID returns the
			// key the DAO wrote back.
			msg = "Donation added successfully, donation number is: " + theDonation.getDonationID();
		}
		
		// The session, created if absent, keeps the message after this request, until it is
		// replaced or the session ends.
		HttpSession session = request.getSession(true);
		session.setAttribute("resultMessage",msg);

		return mapping.findForward("success");
	};

}
