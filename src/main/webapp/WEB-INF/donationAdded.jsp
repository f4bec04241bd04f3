<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<p><bean:write name="resultMessage"/></p>
<a href="ListAll.do">List all donations</a> <a href="Menu.do">Menu</a>
