<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<h1>Log in</h1>
<html:form action="/Login">
  <p>Username: <html:text property="username"/></p>
  <p>Password: <html:password property="password" redisplay="false"/></p>
  <html:submit value="Log in"/>
</html:form>
