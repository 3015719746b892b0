/*
 * Declares what a database handler supplies: ActionListener registration, connect and disconnect,
 * connection lookup and query execution, each keyed by a String ID; DatabaseManager forwards its
 * static calls to an implementation.
 */
package gus04.com.services.database;

import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface DatabaseHandler
{
	public abstract void registerToDatabase(String ID,ActionListener listener);
	public abstract void unregisterToDatabase(String ID,ActionListener listener);
	public abstract void connectDatabase(String ID,Object[] objects);
	public abstract void disconnectDatabase(String ID);
	public abstract void disconnectAllDatabases();
	public abstract boolean isConnected(String ID);
	public abstract Connection getConnection(String ID);
	public abstract ResultSet executeQuery(String ID,String query) throws SQLException;
}
