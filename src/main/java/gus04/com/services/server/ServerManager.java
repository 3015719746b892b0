/*
 * Static front for the current ServerHandler: setHandler stores one shared handler, and every
 * other method forwards its port and listener to it unchanged. Until a handler is set, no call
 * throws. Most calls log a warning and return nothing or false, while getLastSocket logs an error
 * and returns null.
 */
package gus04.com.services.server;

import gus04.com.services.Services;

import java.awt.event.ActionListener;
import java.net.Socket;

public class ServerManager{

	private static Class logClass=ServerManager.class;

	private static ServerHandler handler;

	/**
	 * handler must not be null here, because the log line reads its class name; the new handler
	 * replaces the previous one for every caller.
	 */
	public static void setHandler(ServerHandler handler){
		ServerManager.handler=handler;
		Services.sendI(logClass,"setHandler(ServerHandler)","handler loaded "+handler.getClass().getName());
	}
	
	public static ServerHandler getHandler(){
		return handler;
	}
	
	public static void registerToServer(int port,ActionListener l){
		if(handler==null){ 
			Services.sendW(logClass,"registerToServer(int,ActionListener)","registerToServer : handler null");
			return;
		}	
		handler.registerToServer(port,l);
	}
	
	public static void unregisterToServer(int port,ActionListener l){
		if(handler==null){ 
			Services.sendW(logClass,"unregisterToServer(int,ActionListener)","unregisterToServer : handler null");
			return;
		}	
		handler.unregisterToServer(port,l);
	}
	
	/**
	 * Exceptions from the handler reach the caller, but with no handler the call only logs and
	 * returns, so the caller sees no failure even though nothing started.
	 */
	public static void startServer(int port) throws Exception{
		if(handler==null){
			Services.sendW(logClass,"startServer(int)","startServer : handler null");
			return;
		}
		handler.startServer(port);
	}
	
	public static void stopServer(int port){
		if(handler==null){ 
			Services.sendW(logClass,"stopServer(int)","stopServer : handler null");
			return;
		}
		handler.stopServer(port);
	}
	
	public static void stopAllServers(){
		if(handler==null){ 
			Services.sendW(logClass,"stopAllServers()","stopAllServers : handler null");
			return;
		}
		handler.stopAllServers();
	}
	
	public static boolean isRunning(int port){
		if(handler==null){ 
			Services.sendW(logClass,"isRunning(int)","isRunning : handler null");
			return false;
		}
		return handler.isRunning(port);
	}

	public static Socket getLastSocket(int port){
		if(handler==null){ 
			Services.sendE(logClass,"getLastSocket(int)",new Exception("getLastSocket : handler null"));
			return null;
		}
		return handler.getLastSocket(port);
	}


}
