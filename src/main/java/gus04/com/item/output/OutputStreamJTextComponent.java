package gus04.com.item.output;

import java.io.OutputStream;

import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * Text written is added to the component's document, at its end or, with insertOnTop, at its start.
 */
public class OutputStreamJTextComponent extends OutputStream {

  private JTextComponent gui;
  private boolean insertOnTop =false;


  public OutputStreamJTextComponent(JTextComponent gui, boolean insertOnTop) {
    this.gui =gui;
    this.insertOnTop =insertOnTop;
  }


  public void write(int b) {
    write(new byte[] {(byte)b}, 0, 1);
  }


  public void write(byte[] b, int off, int len) {
    Document doc =gui.getDocument();
    try {
      doc.insertString(insertOnTop ? 0 : doc.getLength(), new String(b, off, len), null);
    }
    catch(Exception e) {throw new RuntimeException(e);}
  }

}
