<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<h1>Add a donation</h1>
<html:errors/>
<html:form action="/AddDonation">
  <p>First name: <html:text property="fname"/></p>
  <p>Last name: <html:text property="lname"/></p>
  <p>Address: <html:text property="address"/></p>
  <p>City: <html:text property="city"/></p>
  <p>State: <html:text property="state"/></p>
  <p>Zip: <html:text property="zip"/></p>
  <p>Amount: <html:text property="amount"/></p>
  <html:submit value="Add donation"/>
</html:form>
<a href="Menu.do">Menu</a>
