/*
 * Turns an output target into a PrintStream: null gives a stream that discards everything, an
 * OutputStream is wrapped directly, Swing labels, text areas, tables, other text components and a
 * StringBuffer get adapter streams, and a String or File names a file to write. The first matching
 * check wins; any other type raises an Exception naming its class.
 */
package gus04.com.item.output;

import gus04.com.features.basic.Transform;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

public class PrintStreamTransform implements Transform {
  
  
  public Object transform(Object obj) throws Exception {

    if (obj ==null)
      return new PrintStream(new OutputStreamNull());

  	if (obj instanceof OutputStream)
      return new PrintStream( (OutputStream) obj);

    if (obj instanceof JLabel)
      return new PrintStream(new OutputStreamJLabel( (JLabel) obj));

    // Checked before JTextComponent, which JTextArea extends, so text areas get their own adapter.
    if (obj instanceof JTextArea)
      return new PrintStream(new OutputStreamJTextArea( (JTextArea) obj));

    if (obj instanceof JTable) {
      return new PrintStream(new OutputStreamJTable( (JTable) obj));
    }

    if (obj instanceof JTextComponent)
      return new PrintStream(new OutputStreamJTextComponent( (JTextComponent) obj, false));

    if (obj instanceof StringBuffer)
      return new PrintStream(new OutputStreamStringBuffer( (StringBuffer) obj));

  	if (obj instanceof String)
      return new PrintStream( (String) obj);

    if (obj instanceof File)
      return new PrintStream( (File) obj);

    throw new Exception("Unknown output for "+obj.getClass().getName());
  }

}
