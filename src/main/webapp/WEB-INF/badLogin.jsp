<p>Login failed: wrong username or password.</p>
<%@ include file="login.jsp" %>
