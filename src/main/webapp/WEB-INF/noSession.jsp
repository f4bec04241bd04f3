<p>This session holds no station list.</p>
<a href="Weather.do">Weather stations</a>
