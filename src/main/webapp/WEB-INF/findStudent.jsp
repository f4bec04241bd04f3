<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<h1>Find a student</h1>
<html:form action="/FindStudent">
  <p>Name: <html:text property="name"/> <html:submit value="Find"/></p>
</html:form>
<a href="Menu.do">Menu</a>
