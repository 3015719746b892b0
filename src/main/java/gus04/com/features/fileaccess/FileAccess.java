package gus04.com.features.fileaccess;

import java.io.File;

/*
 * Load or Save an Object out of / to an File
 * 
 */
public interface FileAccess {


	/*
	 * Loads an Object out of a File
	 */
	public Object load(File file) throws Exception;

	
	/*
	 * Stores an Object into a File
	 */
	public void save(Object o, File file) throws Exception;

	
}
