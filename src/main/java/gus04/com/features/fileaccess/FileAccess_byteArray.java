package gus04.com.features.fileaccess;

import java.io.File;
import java.nio.file.Files;

/*
 * Load or Save a byte array out of / to a File
 * 
 */
public class FileAccess_byteArray implements FileAccess {

	public synchronized Object load(File file) throws Exception {
		return Files.readAllBytes(file.toPath());
	}

	public synchronized void save(Object o, File file) throws Exception {
		Files.write(file.toPath(), (byte[]) o);
	}
}
