<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<h1>Student found</h1>
<p>Name: <bean:write name="theStudent" property="name"/></p>
<p>ID: <bean:write name="theStudent" property="id"/></p>
<p>GPA: <bean:write name="theStudent" property="gpa"/></p>
<a href="Students.do">Find another</a> <a href="Menu.do">Menu</a>
