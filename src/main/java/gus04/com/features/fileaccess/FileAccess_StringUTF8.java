package gus04.com.features.fileaccess;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/*
 * Load or Save an Object out of / to an File
 * 
 */
public class FileAccess_StringUTF8 implements FileAccess {
	
	protected Charset charset = Charset.forName("UTF-8");

	
	
		/*
		 * Loads an Object out of a File
		 */
		public synchronized Object load(File file) throws Exception {
			FileInputStream fis = new FileInputStream(file);
			InputStreamReader isr = new InputStreamReader(fis, charset);
			// the byte length is an upper bound for the number of decoded chars
			char[] chars = new char[(int)file.length()];
			int count = 0;
			int read;
			// Loop because read may return fewer chars than requested; it stops at end of stream
			// or once the buffer is full.
			while (count < chars.length && (read = isr.read(chars, count, chars.length - count)) > 0) {
				count += read;
			}
			isr.close();
						
			// count trims the unused tail: the 5 bytes of "über" in UTF-8 decode to 4 chars, not
			// 5.
			return new String(chars, 0, count);
		}
		
		
		/*
		 * Stores an Object into a File
		 */
	    public synchronized void save(Object o, File file) throws Exception {
	    	// Any object is saved as its toString; a null o throws NullPointerException.
	    	String text = o.toString();
	    	
	    	FileOutputStream fos = new FileOutputStream(file);
	    	OutputStreamWriter osw = new OutputStreamWriter(fos, charset);
	    	
	    	char[] chars = text.toCharArray();

	    	osw.write(chars);
		  
	    	osw.close();
	    }



}
