/*
 * Collects written bytes as text in the buffer given.
 */
package gus04.com.item.output;

import java.io.OutputStream;

/**
 * Text written is appended to the buffer.
 */
public class OutputStreamStringBuffer extends OutputStream {

  private StringBuffer buff;


  public OutputStreamStringBuffer(StringBuffer buff) {
    this.buff =buff;
  }


  public void write(int b) {
    write(new byte[] {(byte)b}, 0, 1);
  }


  public void write(byte[] b, int off, int len) {
    // Each call's bytes are decoded with the platform charset.
    buff.append(new String(b, off, len));
  }

}
