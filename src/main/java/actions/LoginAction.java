/*
 * Checks the submitted username and password against one fixed pair. On a match it stores the
 * username in the session as "user", which the request processor looks for to let later requests
 * through, and forwards to "success"; otherwise it forwards to "bad-login".
 */
package actions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.DynaActionForm;

public class LoginAction extends Action
{
	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws Exception
	{
		String mapStr = "success";

		// Cast to DynaActionForm, to extract params
		DynaActionForm loginForm = (DynaActionForm) form;
		
		//Extract username and password from form, using getter in DynaActionForm
		String username = (String) loginForm.get("username");
		String password = (String) loginForm.get("password");
		
		// Both fields are compared exactly and case-sensitively, and the session is only created
		// or touched on a match.
		if (username.equals("Jordan") && password.equals("PASSWORD_PLACEHOLDER"))
		{
			HttpSession session = request.getSession();
			session.setAttribute("user", username);
		}
		else
		{
			mapStr = "bad-login";
		}

		// return appropriate map string, based on above
		return mapping.findForward(mapStr);
	}
}
