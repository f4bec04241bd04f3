<jsp:forward page="/Menu.do"/>
