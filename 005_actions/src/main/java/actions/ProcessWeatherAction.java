/*
 * Turns a submitted station name into a new WeatherStation and appends it to the session's
 * summaryList, forwarding to "success", or to "no-session" when no list exists.
 */
package actions;

import airport.WeatherStation;

import forms.ProcessWeatherForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ProcessWeatherAction extends Action {
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		System.out.println("In add");
		String mapStr = "success";
		ProcessWeatherForm theForm = (ProcessWeatherForm) form;
		String stationName = theForm.getStationName();
		System.out.println("Station name: " + stationName);
		WeatherStation station = new WeatherStation();
		station.setStationCode(stationName);
		// getSession() creates a session if none exists, so a new session has no summaryList and
		// takes the "no-session" path.
		HttpSession session = request.getSession();
		ArrayList summaryList = (ArrayList) session.getAttribute("summaryList");
		if (summaryList == null) {
			mapStr = "no-session";
		} else {
			// The list is changed in place, so later requests in this session see the added
			// station without setting the attribute again.
			summaryList.add(station);
		}
		return mapping.findForward(mapStr);
	}
}
