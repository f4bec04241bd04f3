/*
 * Handles the weather page's actions on a per-user list of WeatherStation objects kept in the HTTP
 * session under "summaryList". DispatchAction picks which method runs from a request parameter
 * named by the action mapping. Each method reads the list, changes or refreshes it in place and
 * forwards to "success". None of them creates the list, so when it is absent they forward to
 * "no-session".
 */
package actions;

import airport.WeatherStation;

import forms.ProcessWeatherForm;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class ProcessWeatherAction extends DispatchAction {  
  /**
   * Builds a station from the form's stationName with no check, so a blank or unknown code still
   * becomes an entry; its readings are produced only when first read. The station is appended to
   * the session's summaryList, forwarding to "success", or to "no-session" when no list exists.
   */
  public ActionForward add(ActionMapping mapping, ActionForm form,
	  HttpServletRequest request, HttpServletResponse response) throws Exception {
    System.out.println("In add");
    String mapStr = "success";
    ProcessWeatherForm theForm = (ProcessWeatherForm)form;
    String stationName = theForm.getStationName();
    System.out.println("Station name: " + stationName);
    WeatherStation station = new WeatherStation();
    station.setStationCode(stationName);
    // getSession() creates a session if none exists, so a new session has no summaryList and
    // takes the "no-session" path.
    HttpSession session = request.getSession();
    ArrayList summaryList = (ArrayList)session.getAttribute("summaryList");
    if (summaryList == null) {
      mapStr = "no-session";
    } else {
      // The list is changed in place, so later requests in this session see the added
      // station without setting the attribute again.
      summaryList.add(station);
    }
    return mapping.findForward(mapStr);
  }
  
  /**
   * Clears each station's cached readings, so the next reads draw fresh values instead of
   * returning the stored ones.
   */
  public ActionForward refresh(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response) throws Exception {
	System.out.println("In refresh");
    String mapStr = "success";
    HttpSession session = request.getSession();
    ArrayList summaryList = (ArrayList)session.getAttribute("summaryList");
    if (summaryList != null) {
      Iterator iter = summaryList.iterator();
      while (iter.hasNext()) {
        WeatherStation station = (WeatherStation)iter.next();
        station.refresh();
      }
    } else {
      mapStr = "no-session";
    }
    return mapping.findForward(mapStr);
  }
  
  /**
   * Empties the list but keeps the same list object in the session, so later add calls still find
   * it.
   */
  public ActionForward deleteAll(ActionMapping mapping, ActionForm form,
	      HttpServletRequest request, HttpServletResponse response) throws Exception {
    System.out.println("In deleteAll");
    String mapStr = "success";

	HttpSession session = request.getSession();
	ArrayList summaryList = (ArrayList)session.getAttribute("summaryList");
	
    if (summaryList == null) {
      mapStr = "no-session";
    } else {
      summaryList.clear();
    }
    return mapping.findForward(mapStr);
  }
  
  /**
   * Each row value is the text of a position in summaryList; a non-integer makes parseInt throw,
   * and one outside 0..size-1 makes remove throw.
   */
  public ActionForward deleteSelected(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response) throws Exception {
    System.out.println("In delete");
    String mapStr = "success";
    ProcessWeatherForm theForm = (ProcessWeatherForm)form;
    String[] rows = theForm.getRow();
    if (rows != null) {
      // Walk backwards so removing a row does not shift the indices still to be removed
      for (int i = rows.length - 1; i >= 0; i--) {
        System.out.println("row[" + i + "]=" + rows[i]);
        int indexToRemove = Integer.parseInt(rows[i]);
        HttpSession session = request.getSession();
        ArrayList summaryList = (ArrayList)session.getAttribute("summaryList");
        if (summaryList == null) {
          mapStr = "no-session";
        } else {
          summaryList.remove(indexToRemove);
        }
      }
    }
    // Clears the row selections so rows chosen in this request are not carried into the next form
    // display.
    theForm.reset(mapping, request);
    return mapping.findForward(mapStr);
  }
}
