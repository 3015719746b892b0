/*
 * Reads back or writes one object with Java serialization, each call opening and closing its own
 * stream on the file.
 */
package gus04.com.features.fileaccess;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/*
 * Load or Save a serializable Object out of / to a File
 * 
 */
public class FileAccess_Object implements FileAccess {

	public synchronized Object load(File file) throws Exception {
		try (FileInputStream fis = new FileInputStream(file)) {
			return new ObjectInputStream(fis).readObject();
		}
	}

	public synchronized void save(Object o, File file) throws Exception {
		// Closing the object stream also closes the file stream it wraps, flushing the written
		// object.
		try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file))) {
			oos.writeObject(o);
		}
	}
}
