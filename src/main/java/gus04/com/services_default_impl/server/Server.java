/*
 * Wraps one listening thread for a single port and reports its life to listeners as dispatched
 * events. startServer builds a fresh ServerThread, opens its socket, starts it and then dispatches
 * serverStarted or serverFailed. stopServer closes the socket so the thread's accept loop ends,
 * then dispatches serverStopped.
 */
package gus04.com.services_default_impl.server;

import gus04.com.dispatcher.DefaultDispatcher;
import gus04.com.services.Services;

import java.net.Socket;

public class Server extends DefaultDispatcher{

	private ServerThread server;
	private int port;
	
	public Server(int port){
		this.port = port;
		// This first thread is never started; it only lets isRunning and the isAlive checks work
		// before the first start.
		server = new ServerThread(this);
	}

	public boolean isRunning(){
		return server.isRunning();
	}
	
	public void startServer(){
		// isAlive is true as soon as start() returns, before run sets the running flag.
		if(server.isAlive())
			return;
		try{
			// A Thread cannot be started twice, so each start after a stop needs a new instance.
			server = new ServerThread(this); // Restart
			server.initializeServerSocket(port);
			server.start();
			serverStarted();
		}catch(Exception e){
			serverFailed();
		}
	}

	public void stopServer(){
		if(!server.isAlive())
			return;
		try{
			server.stopServerSocket();
		}catch(Exception e){
			Services.sendE(this,"stopServer",e);
		}
		serverStopped();
	}
	
	private void serverStarted(){
		dispatch(this,"serverStarted()","server started on port "+port);
	}

	private void serverStopped(){
		dispatch(this,"serverStopped()","server stopped on port "+port);
	}

	private void serverFailed(){
		dispatch(this,"serverFailed()","server start failed on port "+port);
	}

	//RETRIEVE METHODS
	
	public Socket getLastSocket(){
		return server.lastSocket();
	}
	
}
