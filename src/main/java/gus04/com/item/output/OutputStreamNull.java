/*
 * Discards every byte written, giving a PrintStream that prints nothing.
 */
package gus04.com.item.output;

import java.io.OutputStream;

public class OutputStreamNull extends OutputStream {

	public void write(int b) {}
  
}
