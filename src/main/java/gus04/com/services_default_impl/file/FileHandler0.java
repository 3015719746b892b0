/*
 * Maps keys to workspace files and gives each caller its own resource area under ressources/<user
 * name>. The constructor sets up four keyed entries inside the workspace. getFile lets a
 * PATH_<key> property override an entry and checks it again on every call. The resource methods
 * create missing directories and files when they are needed.
 */
package gus04.com.services_default_impl.file;

import gus04.com.core.Constants;
import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;
import gus04.com.services.file.FileHandler;
import gus04.com.services.properties.PropertiesManager;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;

public class FileHandler0 implements FileHandler
{
	public FileHandler0()
	{
		map = new Hashtable();
		putFile("log", Constants.insideWorkspace("log"));
		putFile("icon", Constants.insideWorkspace("icon"));
		putFile("ling", Constants.insideWorkspace("ling"));
		putFile("plugin", Constants.insideWorkspace("plugin"));
	}
	
	public void putFile(String key, File value)
	{
		map.put(key, value);
	}

	public File getFile(String key)
	{
		// An override is written into the map, so it stays in effect even if the property is later
		// removed. A path that does not exist keeps the previous entry and only logs a warning.
		checkFile(key);
		return (File)map.get(key);
	}

	public boolean hasFile(String key)
	{
		return map.containsKey(key);
	}

	public Map fileMap()
	{
		return map;
	}
	
	private void checkFile(String key)
	{
		if(PropertiesManager.has("PATH_"+key))
		{
			File file = new File(PropertiesManager.get("PATH_"+key));
			if(file.exists())
				putFile(key, file);
			else
				Services.sendW(this, "checkFile(String)", "path "+file.getAbsolutePath()+" does not exist");
		}
	}

	public File findRessourceFile(Object user, String fileName) throws Exception
	{
		String userName = getUserName(user);
		File file = Constants.insideWorkspace(new String[]{"ressources", userName, fileName});
		if(!file.exists())
		{
			if(!file.getParentFile().exists())
				file.getParentFile().mkdirs();
			// Creates an empty file, so the first access to a name still returns an existing file.
			file.createNewFile();
		}
		if(file.isDirectory())
			throw new Exception("path "+file+" is a directory instead of a file");
		return file;
	}

	public File findRessourceDir(Object user, String dirName) throws Exception
	{
		String userName = getUserName(user);
		File dir = Constants.insideWorkspace(new String[]{"ressources", userName, dirName});
		if(!dir.exists())
			dir.mkdirs();
		if(dir.isFile())
			throw new Exception("path "+dir+" is a file instead of a directory");
		return dir;		
	}

	public File ressourceRoot(Object user)
	{
		String userName = getUserName(user);
		File dir = Services.insideWorkspace("ressources", userName);
		if(!dir.exists())
			dir.mkdirs();
		return dir;
	}

	private String getUserName(Object user)
	{
		// Plugins and strings are named by toString and any other object by its class name, so all
		// instances of one class share one folder.
		if(user instanceof Plugin || user instanceof String)
			return user.toString();
		return user.getClass().getName();
	}

	protected Hashtable map = null;
}
