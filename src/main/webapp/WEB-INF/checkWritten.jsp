<p>The check was written.</p>
<p>New balance: <%= String.format("%.2f", checks.CheckingAccount.getInstance().getBalance()) %></p>
<a href="Checks.do">Write another</a> <a href="Menu.do">Menu</a>
