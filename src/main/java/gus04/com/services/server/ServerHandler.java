/*
 * Contract for a per-port server service: listeners register by port number, and servers are
 * started, stopped, checked and asked for a socket by port.
 */
package gus04.com.services.server;

import java.awt.event.ActionListener;
import java.net.Socket;

public interface ServerHandler{
	
	void registerToServer(int port,ActionListener l);
	
	void unregisterToServer(int port,ActionListener l);
	
	void startServer(int port)throws Exception;
	
	void stopServer(int port);
	
	void stopAllServers();
	
	boolean isRunning(int port);

	Socket getLastSocket(int port);
}
