/*
 * Runs before every Struts action and sends any request without a "user" session attribute to the
 * login page. The /Login path is exempt so the login action itself can still run. Returning false
 * stops Struts from processing the request any further.
 */
package custom;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.RequestProcessor;

public class MyRequestProcessor extends RequestProcessor
{
	@Override
	protected boolean processPreprocess(HttpServletRequest request, HttpServletResponse response)
	{
		boolean retVal = true;

		// Get username from session scope
		System.out.println("Preprocessing request");
		// getSession() creates a session when none exists, so for a new visitor the lookup below
		// simply yields null.
		HttpSession session = request.getSession();
		String username = (String) session.getAttribute("user");

		System.out.println("Looked in session, found: ");

		// If no username in session, do special processing...
		if (username == null)
		{
			try
			{
				// Extract request path

				String requestPath = this.processPath(request, response);
				System.out.println("Request path: " + requestPath);

				// If requested path isn't /Login, forward to login.jsp
				// use doForward


				if (!requestPath.equals("/Login"))
				{
					this.doForward("/WEB-INF/login.jsp", request, response);
					retVal = false;
				}
			}

			catch (IOException e)
			{
				// An exception here leaves retVal true, so the request goes on to its action even
				// without a login.
				System.out.println(e.getMessage());
			}
			catch (ServletException se)
			{
				System.out.println(se.getMessage());
			}
		}
		return retVal;
	}
}
