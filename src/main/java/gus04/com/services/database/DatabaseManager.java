/*
 * Holds one DatabaseHandler in a static field and exposes each of its operations as a static
 * method that forwards the call unchanged. Each method first checks for a missing handler.
 * Registration, connection and status calls report a warning and return, with isConnected yielding
 * false. getConnection and executeQuery report an Exception object and return null. setHandler
 * must therefore run before the other methods do useful work.
 */
package gus04.com.services.database;

import gus04.com.services.Services;

import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This service gives access to the databases through the installed handler.
 *
 */

public class DatabaseManager
{
	/**
	 * Class passed with each Services report so that the messages name this manager.
	 */
	private static Class managerClass=DatabaseManager.class;
	private static gus04.com.services.database.DatabaseHandler handler;
	
	/**
	 * value must not be null, because the log message reads its class name; a second call replaces
	 * the previous handler for every later call.
	 */
	public static void setHandler(gus04.com.services.database.DatabaseHandler value)
	{ handler=value;Services.sendI(managerClass,"setHandler(DatabaseHandler)","handler loaded "+handler.getClass().getName()); }
	public static gus04.com.services.database.DatabaseHandler getHandler()
	{ return handler; }
	
	public static void registerToDatabase(String ID,ActionListener listener)
	{ if(handler==null) { Services.sendW(managerClass,"registerToDatabase(String)","registerToDatabase : handler null"); return; }handler.registerToDatabase(ID,listener); }
	public static void unregisterToDatabase(String ID,ActionListener listener)
	{ if(handler==null) { Services.sendW(managerClass,"unregisterToDatabase(String)","unregisterToDatabase : handler null"); return; }handler.unregisterToDatabase(ID,listener); }
	
	public static void connectDatabase(String ID,Object[] objects)
	{ if(handler==null) { Services.sendW(managerClass,"connectToDatabase(String,Object[])","connectToDatabase : handler null"); return; }handler.connectDatabase(ID,objects); }
	public static void disconnectDatabase(String ID)
	{ if(handler==null) { Services.sendW(managerClass,"disconnectDatabase(String)","disconnectDatabase : handler null"); return; }handler.disconnectDatabase(ID); }
	public static void disconnectAllDatabases()
	{ if(handler==null) { Services.sendW(managerClass,"disconnectAllDatabases()","disconnectAllDatabases : handler null"); return; }handler.disconnectAllDatabases(); }
	
	public static boolean isConnected(String ID)
	{ if(handler==null) { Services.sendW(managerClass,"isConnected(String)","isConnected : handler null"); return false; }return handler.isConnected(ID); }
	
	public static Connection getConnection(String ID)
	{ if(handler==null) { Services.sendE(managerClass,"getConnection(String)",new Exception("getConnection : handler null")); return null; }return handler.getConnection(ID); }
	/**
	 * Without a handler this returns null rather than throwing, so callers must check the
	 * ResultSet for null as well as catch SQLException from the handler.
	 */
	public static ResultSet executeQuery(String ID,String query) throws SQLException
	{ if(handler==null) { Services.sendE(managerClass,"executeQuery(String,String)",new Exception("executeQuery : handler null")); return null; }return handler.executeQuery(ID,query); }
}
