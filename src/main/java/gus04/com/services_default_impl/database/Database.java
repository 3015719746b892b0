/*
 * Wraps one named JDBC connection: connect opens it through DriverManager, disconnect closes it,
 * and each change is announced both to the listeners of the inherited dispatcher and to the
 * Services message channel. isConnected counts a null connection, a closed one, or one whose check
 * throws as not connected. connect and disconnect both rely on it, so repeating either call does
 * nothing and fires no event. executeQuery and getConnection both use the connection this object
 * holds.
 */
package gus04.com.services_default_impl.database;

import gus04.com.dispatcher.DefaultDispatcher;
import gus04.com.services.Services;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class Database extends DefaultDispatcher
{
	public Database(String name)
	{
		this.name = name;
	}
	
	public boolean isConnected()
	{
		try
		{
			if(connection==null)
				return false;
			if(connection.isClosed())
				return false;
			return true;
		}
		catch(SQLException e)
		{
			return false;
		}
	}
	
	public void connect(String url, String user, String password)
	{
		if(isConnected()) return;
		
		try
		{
			connection = DriverManager.getConnection(url, user, password);
			connectionStarted();
		}
		catch(SQLException e)
		{
			// A failed attempt leaves the field as it was, so an earlier closed connection stays
			// in place and isConnected still reports false.
			connectionFailed();
		}
	}
	
	public void disconnect()
	{
		if(!isConnected()) return;
		
		try
		{
			connection.close();
		}
		catch(SQLException e)
		{
			Services.sendE(this, "disconnect", e);
		}
		// Runs even when close throws, so listeners always hear of the stop once a connected
		// instance is asked to disconnect.
		connectionStopped();
	}
	
	private void connectionStarted()
	{
		String message = new StringBuffer("Connected to database ").append(name).toString();
		dispatch(this, "connectionStarted()", message);
		Services.sendM(this, "connectionStarted()", message);
	}
	
	private void connectionStopped()
	{
		String message = new StringBuffer("Disconnected from database ").append(name).toString();
		dispatch(this, "connectionStopped()", message);
		Services.sendM(this, "connectionStopped()", message);
	}
	
	private void connectionFailed()
	{
		String message = new StringBuffer("Connection to database ").append(name).append(" failed").toString();
		dispatch(this, "connectionFailed()", message);
		Services.sendM(this, "connectionFailed()", message);
	}
	
	public Connection getConnection()
	{
		return connection;
	}
	
	/**
	 * Needs a prior successful connect; while connection is still null this throws
	 * NullPointerException. The statement closes when the caller closes the returned ResultSet.
	 */
	public ResultSet executeQuery(String query) throws SQLException
	{
		Statement statement = connection.createStatement();
		statement.closeOnCompletion();
		return statement.executeQuery(query);
	}

	private Connection connection;
	private String name;
}
