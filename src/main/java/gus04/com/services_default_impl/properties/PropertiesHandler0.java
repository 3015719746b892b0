/*
 * Holds key/value settings in a java.util.Properties object filled from the file named by
 * Constants.propertiesFile when an instance is built. get, has and set read and change only that
 * in-memory copy, and check adds a value only when its key is missing.
 */
package gus04.com.services_default_impl.properties;

import gus04.com.core.Constants;
import gus04.com.services.Services;
import gus04.com.services.properties.PropertiesHandler;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;
import java.util.Properties;

public class PropertiesHandler0 implements PropertiesHandler{

	private Properties prop = new Properties();	
	private File file;
	
	public Map map(){
		return prop;
	}

	public PropertiesHandler0(){
		setPropertiesFile(Constants.propertiesFile);
		load();
	}
	
	public void check(String key,String value){
		if(!has(key))
			set(key,value);
	}
	
	public String get(String key){
		return prop.getProperty(key);
	}

	public boolean has(String key){
		return prop.containsKey(key);
	}
	
	public void set(String key,String value){
		prop.setProperty(key, value);
	}
	
	//LOAD METHODS
	
	public void load(){
		try(FileInputStream fis = new FileInputStream(file)){
			prop.load(fis);
		}catch(Exception e){
			// A missing or unreadable file is reported here and leaves prop with whatever it
			// already held, so construction still succeeds.
			Services.sendE(this,"load()",e);
		}
	}
	
	public void setPropertiesFile(File file){
		this.file = file;
	}
	
}
