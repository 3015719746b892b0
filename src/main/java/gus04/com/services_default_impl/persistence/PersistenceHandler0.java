/*
 * Holds string settings in a Properties set tied to a file. The constructor points it at
 * Constants.persistenceFile and loads it; set changes only memory until store writes everything
 * back. check writes a default only when the key is absent. Load and store failures are reported
 * through Services.sendE instead of being thrown.
 */
package gus04.com.services_default_impl.persistence;

import gus04.com.core.Constants;
import gus04.com.services.Services;
import gus04.com.services.persistence.PersistenceHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.Properties;

public class PersistenceHandler0 
	implements PersistenceHandler
{
	private Properties prop = new Properties();
	private File file;
	
	public PersistenceHandler0()
	{
		setPersistentFile(Constants.persistenceFile);
		// setPersistentFile must run first because load reads from file.
		load();
	}

	public void check( String key, String value )
	{
		if (has(key) == false)
			set(key, value);
	}

	public String get(String key)
	{
		return prop.getProperty(key);
	}
	
	public boolean has(String key)
	{
		return prop.containsKey(key);
	}

	public synchronized void set(String key, String value)
	{
		prop.setProperty(key, value);
	}
	
	// ::::::::
	
	public void store()
	{
		try (FileOutputStream fos = new FileOutputStream(file))
		{
			prop.store(fos,"");
		} 
		catch (Exception e)
		{
			Services.sendE(this,"store()",e);
		}
	}

	public void load()
	{
		try (FileInputStream fis = new FileInputStream(file))
		{
			prop.load(fis);
		} 
		catch (Exception e)
		{
			Services.sendE(this,"load()",e);
		}
	}

	public void setPersistentFile(File file)
	{
		this.file = file;
	}
	
	// ::::::::
	
	public Map<?,?> map()
	{
		return prop;
	}
}
