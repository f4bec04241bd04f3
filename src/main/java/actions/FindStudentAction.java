/*
 * Looks up a student by the name submitted in the form, searching the list of StudentBeans that
 * the plug-in stores in the servlet context under "students". A match is placed in the session as
 * "theStudent" and the request is forwarded to "success"; any other outcome forwards to
 * "not-found".
 */
package actions;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.DynaActionForm;

import university.StudentBean;

public class FindStudentAction extends Action
{
	@Override
	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws Exception
	{
		// This stays "not-found" unless a match is found, so a missing list and an unmatched name
		// take the same forward.
		String retStr = "not-found";

		// Cast to DynaActionForm and extract name.
		DynaActionForm daf = (DynaActionForm) form;
		String name = (String) daf.get("name");

		// Get arraylist of StudentBeans from application context.
		ActionServlet servlet = this.getServlet();
		ServletContext ctx = servlet.getServletContext();
		// This is null if the plug-in has not run or stored the list under another key; the else
		// branch below handles that case.
		ArrayList<StudentBean> listOfStudentBeans = (ArrayList) ctx.getAttribute("students");

		StudentBean sb = null;

		// Search arraylist for name match with parameter extracted from form
		if (listOfStudentBeans != null)
		{
			for (Iterator i = listOfStudentBeans.iterator(); i.hasNext(); )
			{
				sb = (StudentBean) i.next();
				System.out.println("Examining student: " + sb.getName());
				// The match is exact and case-sensitive, and the break below means the first
				// matching student wins.
				if (sb.getName().equals(name))
				{
					// If found, put bean in session scope and set Action return code to success.
					retStr = "success";
					HttpSession session = request.getSession();
					session.setAttribute("theStudent", sb);
					break;
				}

			}
		}
		else
		{
			System.out.println("Couldn't find bean at app scope");
		}

		return mapping.findForward(retStr);
	}

}
