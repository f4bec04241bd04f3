/*
 * One browser session against the app. The first use starts the web application as
 * src/main/webapp joins it (web.xml, struts-config.xml, pages) in Jetty; each Browser keeps its
 * own cookies, so its own HTTP session.
 */
package web;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.JettyWebXmlConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;

public class Browser {

	private static String base;

	private final HttpClient client = HttpClient.newBuilder()
			.version(HttpClient.Version.HTTP_1_1)
			.cookieHandler(new CookieManager())
			.build();

	private static synchronized String base() throws Exception {
		if (base == null) {
			Server server = new Server(0);
			// Runs the JSP engine's initializer; the Struts tag libraries are found on the class path.
			Configuration.ClassList.setServerDefault(server).addBefore(
					JettyWebXmlConfiguration.class.getName(), AnnotationConfiguration.class.getName());
			WebAppContext app = new WebAppContext("src/main/webapp", "/");
			app.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/struts-taglib-[^/]*\\.jar$");
			server.setHandler(app);
			server.start();
			base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		}
		return base;
	}

	public String get(String path) throws Exception {
		return send(HttpRequest.newBuilder(URI.create(base() + path)).GET());
	}

	/** Posts a form; fields alternate name and value. */
	public String post(String path, String... fields) throws Exception {
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2) {
			body.append(i == 0 ? "" : "&").append(URLEncoder.encode(fields[i], UTF_8))
					.append('=').append(URLEncoder.encode(fields[i + 1], UTF_8));
		}
		return send(HttpRequest.newBuilder(URI.create(base() + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(body.toString())));
	}

	public String login() throws Exception {
		return post("/Login.do", "username", "Jordan", "password", "PASSWORD_PLACEHOLDER");
	}

	private String send(HttpRequest.Builder request) throws Exception {
		HttpResponse<String> response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
		assertEquals(response.body(), 200, response.statusCode());
		return response.body();
	}
}
