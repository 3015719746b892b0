/*
 * Registry of FileAccess implementations by key, filled in the constructor with six entries keyed
 * string, stringUTF8, stringProperties, object, jpeg and byte. putFileAccess replaces the value
 * under an existing key. fileAccessMap returns the table itself, so changes made through it affect
 * later lookups.
 */
package gus04.com.services_default_impl.fileaccess;

import gus04.com.features.fileaccess.FileAccess;
import gus04.com.features.fileaccess.FileAccess_JPEG;
import gus04.com.features.fileaccess.FileAccess_Object;
import gus04.com.features.fileaccess.FileAccess_String;
import gus04.com.features.fileaccess.FileAccess_StringProperties;
import gus04.com.features.fileaccess.FileAccess_StringUTF8;
import gus04.com.features.fileaccess.FileAccess_byteArray;
import gus04.com.services.fileaccess.FileAccessHandler;

import java.util.Hashtable;
import java.util.Map;

public class FileAccessHandler0 implements FileAccessHandler
{

	public FileAccessHandler0()
	{
		map = new Hashtable();
		putFileAccess("string", new FileAccess_String());
		putFileAccess("stringUTF8", new FileAccess_StringUTF8());
		putFileAccess("stringProperties", new FileAccess_StringProperties());
		putFileAccess("object", new FileAccess_Object());
		putFileAccess("jpeg", new FileAccess_JPEG());
		putFileAccess("byte", new FileAccess_byteArray());
	}
	
	public FileAccess getFileAccess(String key)
	{
		// Returns null for a key that was never registered, as Hashtable.get does.
		return (FileAccess)map.get(key);
	}

	public boolean hasFileAccess(String key)
	{
		return map.containsKey(key);
	}

	public void putFileAccess(String key, FileAccess value)
	{
		map.put(key, value);
	}

	public Map fileAccessMap()
	{
		return map;
	}

	protected Hashtable map = null;
}
