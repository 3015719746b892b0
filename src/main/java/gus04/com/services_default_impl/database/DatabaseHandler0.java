/*
 * Keeps one Database per string ID in a map, creates it the first time any method names that ID,
 * and forwards each call to it. Listeners registered under an ID therefore receive that database's
 * connection events. disconnectAllDatabases walks every database created so far.
 */
package gus04.com.services_default_impl.database;

import gus04.com.services.database.DatabaseHandler;

import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;

public class DatabaseHandler0 implements DatabaseHandler
{
	private Database database(String ID)
	{
		// Creating the entry here means that even a query such as isConnected on an unknown ID
		// leaves a new, unconnected Database in the map.
		initDatabase(ID);
		return(Database)map.get(ID);
	}
	
	private void initDatabase(String ID)
	{
		if(!map.containsKey(ID))
			map.put(ID, new Database(ID));
	}
	
	public void registerToDatabase(String ID, ActionListener listener)
	{
		database(ID).addActionListener(listener);
	}
	
	public void unregisterToDatabase(String ID, ActionListener listener)
	{
		database(ID).removeActionListener(listener);
	}

	public void connectDatabase(String ID, Object[] connectionInfo)
	{
		// connectionInfo must hold the url, user and password as Strings at indexes 0 to 2; a
		// shorter array throws ArrayIndexOutOfBoundsException.
		String url = (String)connectionInfo[0];
		String user = (String)connectionInfo[1];
		String password = (String)connectionInfo[2];
		database(ID).connect(url, user, password);
	}

	public void disconnectDatabase(String ID)
	{
		database(ID).disconnect();
	}
	
	public void disconnectAllDatabases()
	{
		Iterator it = map.keySet().iterator();
		while(it.hasNext())
		{
			Database database = (Database)map.get(it.next());
			database.disconnect();
		}
	}
	
	public boolean isConnected(String ID)
	{
		return database(ID).isConnected();
	}
	
	public Connection getConnection(String ID)
	{
		return database(ID).getConnection();
	}
	
	public ResultSet executeQuery(String ID, String query) throws SQLException
	{
		return database(ID).executeQuery(query);
	}

	private HashMap map = new HashMap();
}
