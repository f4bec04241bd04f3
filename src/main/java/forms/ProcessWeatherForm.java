/*
 * Struts form bean carrying the station code to add and the positions of rows chosen for deletion.
 */
package forms;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ProcessWeatherForm extends ActionForm {
  final static long serialVersionUID = -1L;

  private String[] row;
  private String stationName;
  
  public String[] getRow() { return row; }
  public String getStationName() { return stationName; } 
 
  public void setRow(String[] r) { this.row = r; }
  public void setStationName(String s) { this.stationName = s; } 
 	   
  /**
   * Leaves stationName as is and empties row, so selections that are not resubmitted do not
   * linger.
   */
  public void reset(ActionMapping mapping, HttpServletRequest req)
  {
    this.row = new String[0];
  }
}
