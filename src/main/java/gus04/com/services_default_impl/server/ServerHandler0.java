/*
 * Keeps one Server per port in a map keyed by the port number as a string, and forwards each
 * per-port call to it. Every public per-port method goes through server(port), which creates and
 * stores a Server the first time a port is named. Even isRunning or stopServer on an unknown port
 * therefore leaves a new, unstarted entry behind.
 */
package gus04.com.services_default_impl.server;

import gus04.com.services.server.ServerHandler;

import java.awt.event.ActionListener;
import java.net.Socket;
import java.util.HashMap;
import java.util.Iterator;

public class ServerHandler0 implements ServerHandler{

	private Server server(int port){ //NOTE if server does not exists, it creates
		initServer(port);
		return (Server) map.get(port+"");
	}
	
	private void initServer(int port){
		if(!map.containsKey(port+""))
			map.put(port+"", new Server(port));
	}
		
	private HashMap map = new HashMap();
	
	//LISTENER METHODS
	
	public void registerToServer(int port,ActionListener listener){
		server(port).addActionListener(listener);
	}
	
	public void unregisterToServer(int port,ActionListener listener){
		server(port).removeActionListener(listener);
	}
	
	//START/STOP SERVER
	
	public void startServer(int port)throws Exception{
		server(port).startServer();
	}
	
	public void stopServer(int port){
		server(port).stopServer();
	}

	public boolean isRunning(int port){
		return server(port).isRunning();
	}

	public void stopAllServers(){
		// Visits every Server ever created, including ones never started; stopServer returns at
		// once for those because their thread is not alive.
		Iterator it = map.keySet().iterator();
		while(it.hasNext()){
			Server server = (Server) map.get(it.next());
			server.stopServer();
		}
	}
	
	//RETRIEVE METHODS
	
	public Socket getLastSocket(int port){
		return server(port).getLastSocket();
	}
	
}
