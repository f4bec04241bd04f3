/*
 * Starts the donations database that HypersonicSQLNoPoolDonationDAO reaches: HSQLDB's own server
 * on its default port, serving an in-memory database under the default alias, with the tables of
 * donations.sql. README's command runs main and the tests call start.
 */
package dao;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.hsqldb.server.Server;

public class DonationServer {

	public static void start() throws Exception {
		Server server = new Server();
		server.setDatabaseName(0, "");
		server.setDatabasePath(0, "mem:donations");
		server.start();
		String schema = new String(Files.readAllBytes(Paths.get("src/main/sql/donations.sql")));
		try (Connection con = DriverManager.getConnection("jdbc:hsqldb:hsql://localhost", "sa", "");
				Statement stmt = con.createStatement()) {
			for (String sql : schema.split(";")) {
				if (!sql.trim().isEmpty()) {
					stmt.execute(sql);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		start();
	}
}
