/*
 * Declares a String-keyed registry of FileAccess objects, which FileAccessManager looks up by key
 * to save and load files.
 */
package gus04.com.services.fileaccess;

import gus04.com.features.fileaccess.FileAccess;

import java.util.Map;

public abstract interface FileAccessHandler
{
	public abstract void putFileAccess(String key,FileAccess value);
	public abstract FileAccess getFileAccess(String key);
	
	public abstract boolean hasFileAccess(String key);
	public abstract Map fileAccessMap();
}
