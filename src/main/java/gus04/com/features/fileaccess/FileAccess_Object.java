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
		ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file));
		try {return ois.readObject();}
		finally {ois.close();}
	}

	public synchronized void save(Object o, File file) throws Exception {
		ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file));
		try {oos.writeObject(o);}
		finally {oos.close();}
	}
}
