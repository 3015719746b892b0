/*
 * Declares a String-keyed registry of File objects plus lookups that resolve a resource file,
 * directory or root relative to a referer object; the find methods may throw any Exception.
 */
package gus04.com.services.file;

import java.io.File;
import java.util.Map;

public abstract interface FileHandler
{
	public abstract void putFile(String key,File value);
	public abstract File getFile(String key);
	
	public abstract boolean hasFile(String key);
	public abstract Map fileMap();
	
	public abstract File findRessourceFile(Object referer,String path) throws Exception;
	public abstract File findRessourceDir(Object referer,String path) throws Exception;
	
	public abstract File ressourceRoot(Object referer);
}
