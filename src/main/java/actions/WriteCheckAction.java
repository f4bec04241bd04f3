/*
 * Handles a check-writing form submission: it reads the check number and amount fields as strings,
 * parses them, hands them to the shared CheckingAccount instance and forwards to the "success"
 * mapping.
 */
package actions;

import checks.CheckingAccount;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

public class WriteCheckAction extends Action {

	@Override
	public ActionForward execute(ActionMapping mapping, 
			                     ActionForm form,
			                     HttpServletRequest request, 
			                     HttpServletResponse response) 
			                     throws Exception {
		
		ActionForward forward = new ActionForward();
		
		DynaValidatorForm dynaValidatorForm = (DynaValidatorForm) form;
		
		String sCheckNumber = (String) dynaValidatorForm.get("checknumber");
		String sAmount = (String) dynaValidatorForm.get("amount");
		
		// A non-numeric field makes parseInt or parseDouble throw, and writeCheck's exceptions
		// also propagate out of execute, so "success" is reached only after a check has been
		// recorded.
		int checkNumber = Integer.parseInt(sCheckNumber);
		double amount = Double.parseDouble(sAmount);
				
		CheckingAccount acct = CheckingAccount.getInstance();
		acct.writeCheck(checkNumber, amount);

		
		forward = mapping.findForward("success");
		
		
		return forward;
	}

}
