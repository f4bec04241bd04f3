/*
 * Loads every donation through the shared DAO and hands the collection, with an empty result
 * message, to the "success" view as request attributes.
 */
package actions;

import dao.DonationDAO;
import dao.HypersonicSQLNoPoolDonationDAO;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ListAllAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		System.out.println("In ListAll action");
		String msg = "";
		Collection donations = null;
		DonationDAO dao = HypersonicSQLNoPoolDonationDAO.getInstance();
		System.out.println("About to query DB");
		// An SQLException escapes execute; otherwise the collection may be empty, and entries are
		// null where a donation's name row is missing.
		donations = dao.findAllDonations();
		System.out.println("Done with query");

		// Request scope is enough because the data is only needed to render this one response.
		request.setAttribute("resultMessage",msg);
		request.setAttribute("donations",donations);

		return mapping.findForward("success");
	};

}
