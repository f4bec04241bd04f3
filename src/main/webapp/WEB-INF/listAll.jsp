<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<h1>Donations</h1>
<p><bean:write name="resultMessage"/></p>
<table border="1">
  <tr><th>Number</th><th>Date</th><th>Amount</th><th>Donor</th><th>Address</th></tr>
  <logic:iterate id="donation" name="donations">
    <tr>
      <td><bean:write name="donation" property="donationID"/></td>
      <td><bean:write name="donation" property="donationDate"/></td>
      <td><bean:write name="donation" property="amount"/></td>
      <td><bean:write name="donation" property="firstName"/> <bean:write name="donation" property="lastName"/></td>
      <td><bean:write name="donation" property="address"/>, <bean:write name="donation" property="city"/>,
        <bean:write name="donation" property="state"/> <bean:write name="donation" property="zip"/></td>
    </tr>
  </logic:iterate>
</table>
<a href="Donations.do">Add a donation</a> <a href="Menu.do">Menu</a>
