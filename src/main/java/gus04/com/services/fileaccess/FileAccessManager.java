/*
 * Saves and loads values to files by looking up a FileAccess under a String key in the installed
 * FileAccessHandler and calling its save or load. The generic save and load take the key from the
 * caller. Each typed helper uses a fixed key such as "string", "jpeg" or "byte" and casts the
 * loaded Object to its return type. The handler must be set first, and each key used must have a
 * FileAccess registered.
 */
package gus04.com.services.fileaccess;

import gus04.com.features.fileaccess.FileAccess;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;
import java.util.Properties;

/**
 * This service allows store easily an reload simple objects including Properties
 *
 */

public class FileAccessManager
{
	/**
	 * Shared by all static methods; none of them checks it for null.
	 */
	private static FileAccessHandler handler;
	
	public static void setHandler(FileAccessHandler value)
	{ handler=value; }
	public static FileAccessHandler getHandler()
	{ return handler; }
	
	public static void putFileAccess(String key,FileAccess value)
	{ handler.putFileAccess(key,value); }
	public static FileAccess getFileAccess(String key)
	{ return handler.getFileAccess(key); }
	
	public static boolean hasFileAccess(String key)
	{ return handler.hasFileAccess(key); }
	public static Map fileAccessMap()
	{ return handler.fileAccessMap(); }
	
	/**
	 * Any Exception thrown by the FileAccess propagates to the caller unchanged.
	 */
	public static void save(String key, Object value,File file) throws Exception
	{ getFileAccess(key).save(value,file); }
	public static void saveString(String value,File file) throws Exception
	{ getFileAccess("string").save(value,file); }
	public static void saveStringUTF8(String value,File file) throws Exception
	{ getFileAccess("stringUTF8").save(value,file); }
	public static void saveStringProperties(Properties value,File file) throws Exception
	{ getFileAccess("stringProperties").save(value,file); }
	public static void saveObject(Object value,File file) throws Exception
	{ getFileAccess("object").save(value,file); }
	public static void saveJPEG(BufferedImage value,File file) throws Exception
	{ getFileAccess("jpeg").save(value,file); }
	public static void saveByteArray(byte[] value,File file) throws Exception
	{ getFileAccess("byte").save(value,file); }
	
	public static Object load(String key,File file) throws Exception
	{ return getFileAccess(key).load(file); }
	/**
	 * If the FileAccess under "string" loads something other than a String, the cast throws
	 * ClassCastException; the same holds for each typed load below.
	 */
	public static String loadString(File file) throws Exception
	{ return (String)getFileAccess("string").load(file); }
	public static String loadStringUTF8(File file) throws Exception
	{ return (String)getFileAccess("stringUTF8").load(file); }
	public static Properties loadStringProperties(File file) throws Exception
	{ return (Properties)getFileAccess("stringProperties").load(file); }
	public static Object loadObject(File file) throws Exception
	{ return getFileAccess("object").load(file); }
	public static BufferedImage loadJPEG(File file) throws Exception
	{ return (BufferedImage)getFileAccess("jpeg").load(file); }
	public static byte[] loadByteArray(File file) throws Exception
	{ return (byte[])getFileAccess("byte").load(file); }
}
