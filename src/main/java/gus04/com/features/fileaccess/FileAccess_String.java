package gus04.com.features.fileaccess;

import java.nio.charset.Charset;

/*
 * Load or Save a String out of / to a File, in the platform charset
 * 
 */
public class FileAccess_String extends FileAccess_StringUTF8 {

	public FileAccess_String() {
		charset = Charset.defaultCharset();
	}
}
