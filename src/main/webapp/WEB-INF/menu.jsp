<h1>Menu</h1>
<ul>
  <li><a href="Students.do">Find a student</a></li>
  <li><a href="Weather.do">Weather stations</a></li>
  <li><a href="Checks.do">Write a check</a></li>
  <li><a href="Donations.do">Add a donation</a></li>
  <li><a href="ListAll.do">List all donations</a></li>
</ul>
