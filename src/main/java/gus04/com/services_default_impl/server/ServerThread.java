/*
 * Runs a blocking accept loop on a ServerSocket in its own thread, keeps the most recent client
 * socket and dispatches a message with the client's address for each connection.
 * initializeServerSocket must be called before start, because run reads serverSocket straight
 * away. Closing the socket from another thread through stopServerSocket makes accept throw, the
 * loop then sees isClosed, and run ends with running set back to false.
 */
package gus04.com.services_default_impl.server;

import gus04.com.dispatcher.Dispatcher;
import gus04.com.features.basic.Retrieve;
import gus04.com.services.Services;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class ServerThread extends Thread implements Retrieve{

	private Dispatcher dispatcher;
	private ServerSocket serverSocket;
	private Socket lastSocket;
	private boolean running;
	
	public Socket lastSocket(){
		return lastSocket;
	}
	
	public boolean isRunning(){
		return running;
	}
	
	/**
	 * Keys are matched exactly and case-sensitively, and running comes back as the text "true" or
	 * "false".
	 */
	public Object retrieve(String key) throws Exception {
		if(key.equals("serversocket"))
			return this.serverSocket;
		if(key.equals("lastsocket"))
			return this.lastSocket;
		if(key.equals("running"))
			return running+"";
		throw new Exception("Unknown key: "+key);
	}
	
	public ServerThread(Dispatcher dispatcher){
		this.dispatcher = dispatcher;
		this.running = false;
	}
	
	public synchronized void initializeServerSocket(int port)throws IOException{
		this.serverSocket = new ServerSocket(port);
	}
	
	public synchronized void stopServerSocket()throws IOException{
		this.serverSocket.close();
	}
	
	public void run(){
		Services.sendI(this,"run()","start");
		running = true;
		while(!this.serverSocket.isClosed()){
			waitingForNextConnection();
		}
		running = false;
		Services.sendI(this,"run()","end");
	}
	
	private void waitingForNextConnection(){
		try{
			// Each accept overwrites lastSocket, so it holds only the newest connection.
			lastSocket = this.serverSocket.accept();
			newSocket(lastSocket);
		}catch(Exception e){
			Services.sendW(this,"waitingForNextConnection()",e.getMessage()); //NOTE it should never occur, unless when doing shutdown
		}
	}
	
	private void newSocket(Socket socket){
		String ip = socket.getInetAddress().getHostAddress();
		// The port in the message is the local listening port, not the client's port.
		int port = this.serverSocket.getLocalPort();
		dispatcher.dispatch(this,"newSocket(Socket)","new socket accepted on port "+port+": "+ip);
	}
	
}
