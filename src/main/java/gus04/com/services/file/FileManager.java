/*
 * Forwards each call to one static FileHandler: a keyed File map and resource lookups relative to
 * a referer.
 */
package gus04.com.services.file;

import java.io.File;
import java.util.Map;

public class FileManager
{
	/**
	 * Must be set via setHandler before any other method runs, since none checks it for null; a
	 * later setHandler replaces it for all callers.
	 */
	private static FileHandler handler;
	
	public static void setHandler(FileHandler value)
	{ handler=value; }
	public static FileHandler getHandler()
	{ return handler; }
	
	public static void putFile(String key,File value)
	{ handler.putFile(key,value); }
	public static File getFile(String key)
	{ return handler.getFile(key); }
	
	public static boolean hasFile(String key)
	{ return handler.hasFile(key); }
	public static Map fileMap()
	{ return handler.fileMap(); }
	
	public static File findRessourceFile(Object referer,String path) throws Exception
	{ return handler.findRessourceFile(referer,path); }
	public static File findRessourceDir(Object referer,String path) throws Exception
	{ return handler.findRessourceDir(referer,path); }
	
	public static File ressourceRoot(Object referer)
	{ return handler.ressourceRoot(referer); }
}
