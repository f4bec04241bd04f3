<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- The actions only change the session's station list; this page creates it. --%>
<jsp:useBean id="summaryList" class="java.util.ArrayList" scope="session"/>
<h1>Weather stations</h1>
<html:form action="/ProcessWeather">
  <table border="1">
    <tr><th></th><th>Row</th><th>Station</th><th>Location</th><th>Temperature</th><th>Sky</th></tr>
    <logic:iterate id="station" name="summaryList" indexId="i">
      <tr>
        <td><input type="checkbox" name="row" value="<bean:write name="i"/>"></td>
        <td><bean:write name="i"/></td>
        <td><bean:write name="station" property="stationCode"/></td>
        <td><bean:write name="station" property="location"/></td>
        <td><bean:write name="station" property="temperature"/></td>
        <td><bean:write name="station" property="skyConditions"/></td>
      </tr>
    </logic:iterate>
  </table>
  <p>Station code: <html:text property="stationName"/>
    <html:submit property="method" value="add"/></p>
  <p><html:submit property="method" value="refresh"/>
    <html:submit property="method" value="deleteSelected"/>
    <html:submit property="method" value="deleteAll"/></p>
</html:form>
<a href="Menu.do">Menu</a>
