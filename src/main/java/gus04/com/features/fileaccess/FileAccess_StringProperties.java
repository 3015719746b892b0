package gus04.com.features.fileaccess;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/*
 * Load or Save an Object out of / to an File
 * 
 */
public class FileAccess_StringProperties implements FileAccess {

		/*
		 * Loads an Object out of a File
		 */
		public synchronized Object load(File file) throws Exception {
			Properties prop = new Properties();
			// Properties.load reads the stream as ISO-8859-1 with escapes, not as UTF-8 like the
			// text access.
			try (FileInputStream in = new FileInputStream( file )) { prop.load( in ); }
			
			return prop;
		}
		
		
		/*
		 * Stores an Object into a File
		 */
	    public synchronized void save(Object o, File file) throws Exception {
			Properties prop = (Properties)o;
			// Anything but Properties throws ClassCastException; the empty comment still leads to
			// a timestamp comment line.
			try (FileOutputStream out = new FileOutputStream( file )) { prop.store( out, "" ); }
	    }



}
