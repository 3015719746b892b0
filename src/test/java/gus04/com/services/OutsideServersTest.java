/*
 * Checks the socket server and database services inside a fresh batch start. Listeners are
 * registered per port or per database id and receive an action command for each state change,
 * which the tests compare as strings. Server events are polled from a blocking queue with a
 * five-second timeout. Database events are read from a plain list right after the calls.
 */
package gus04.com.services;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.jupiter.api.Test;

/** The server and database services, as a plugin calls them. */
class OutsideServersTest extends BatchStart {

	@Test
	void serverOnTheCallersPortTellsListenersAndHandsTheSocket() throws Exception {
		int port;
		// The system picks a free port, and the socket is closed at once so the server can bind
		// that port.
		try (ServerSocket free = new ServerSocket(0)) {port = free.getLocalPort();}
		BlockingQueue<String> told = new LinkedBlockingQueue<String>();
		Services.registerToServer(port, e -> told.add(e.getActionCommand()));
		Services.startServer(port);
		assertEquals("serverStarted()", told.poll(5, SECONDS));
		try (Socket client = new Socket(InetAddress.getLoopbackAddress(), port)) {
			assertEquals("newSocket(Socket)", told.poll(5, SECONDS));
			assertTrue(Services.isServerRunning(port));
			// The service hands out the accepted socket, so a byte written to it reaches the
			// client.
			Services.getLastSocket(port).getOutputStream().write('x');
			assertEquals('x', client.getInputStream().read());
		}
		Services.stopServer(port);
		assertEquals("serverStopped()", told.poll(5, SECONDS));
	}

	@Test
	void databaseConnectedByIdRunsAQueryAndTellsListeners() throws Exception {
		List<String> told = new ArrayList<String>();
		Services.registerToDatabase("DB", e -> told.add(e.getActionCommand()));
		Services.registerToDatabase("BAD", e -> told.add(e.getActionCommand()));
		// The parameters are URL, user and password: an in-memory H2 database here, and below a
		// URL with no matching driver, which is told as connectionFailed().
		Services.connectDatabase("DB", new Object[]{"jdbc:h2:mem:gus", "sa", ""});
		Services.connectDatabase("BAD", new Object[]{"jdbc:nodriver:x", "", ""});
		assertTrue(Services.isDatabaseConnected("DB"));
		assertFalse(Services.isDatabaseConnected("BAD"));
		ResultSet rs = Services.executeQuery("DB", "SELECT 6*7");
		assertTrue(rs.next());
		assertEquals(42, rs.getInt(1));
		Statement statement = rs.getStatement();
		rs.close();
		// Closing the result set also closes the statement the service made for the query.
		assertTrue(statement.isClosed());
		Services.disconnectDatabase("DB");
		assertFalse(Services.isDatabaseConnected("DB"));
		assertEquals(List.of("connectionStarted()", "connectionFailed()", "connectionStopped()"), told);
	}
}
