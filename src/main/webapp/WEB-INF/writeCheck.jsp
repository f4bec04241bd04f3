<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<h1>Write a check</h1>
<html:errors/>
<html:form action="/WriteCheck">
  <p>Check number: <html:text property="checknumber"/></p>
  <p>Amount: <html:text property="amount"/></p>
  <html:submit value="Write check"/>
</html:form>
<a href="Menu.do">Menu</a>
