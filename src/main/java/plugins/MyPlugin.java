/*
 * Seeds the application with two sample students when Struts initialises the plug-in. It stores
 * them in the servlet context under "students", where FindStudentAction searches. IDs start at
 * baseID, which is set from a configured string before init runs.
 */
package plugins;

import java.util.ArrayList;

import javax.servlet.ServletException;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;

import university.StudentBean;

public class MyPlugin implements PlugIn
{
	private int baseID;


	public void setBaseID(String baseIDText)
	{
		try
		{
			this.baseID = Integer.parseInt(baseIDText);
			System.out.printf("*************** setBaseID  to %d ***************", baseID);
			System.out.println();
		}
		catch (NumberFormatException e)
		{
			// On a bad value, baseID keeps its previous value, which is 0 if it was never set.
			System.out.println("Error converting base ID");
		}
	}

	@Override
	public void destroy()
	{
		System.out.println("*************** Plugin destroy *************** ");
	}

	@Override
	public void init(ActionServlet actionServlet,
			ModuleConfig moduleConfig) throws ServletException
	{
		System.out.println("*************** Plugin init *************** ");

		ArrayList<StudentBean> alOfStudents = new ArrayList<StudentBean>();

		// Post-increment hands out consecutive IDs: with baseID 100, the students get 100 and 101,
		// and baseID ends at 102.
		StudentBean sb1 = new StudentBean(baseID++, "Alex Rivera", 4.0);
		StudentBean sb2 = new StudentBean(baseID++, "Sam Porter", 2.0);
		alOfStudents.add(sb1);
		alOfStudents.add(sb2);

		// put arraylist in application scope.
		actionServlet.getServletContext().setAttribute("students", alOfStudents);

	}

}
