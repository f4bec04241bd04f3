<p>No student has that name.</p>
<%@ include file="findStudent.jsp" %>
