package gus04.com.item.output;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import javax.swing.JLabel;

public class OutputStreamJLabel extends OutputStream {

  private JLabel gui;


  public OutputStreamJLabel(JLabel gui) {
    this.gui = gui;
  }


  private boolean EOL = true;
  private ByteArrayOutputStream line = new ByteArrayOutputStream();

  /**
   * Each line replaces the label text: the first byte after a newline clears it, and carriage
   * returns are dropped. The line's bytes are decoded together with the default charset, the one
   * a PrintStream encodes with.
   */
  public void write(int b) {
    if(EOL) {
      //clear before print
      gui.setText("");
      line.reset();
      EOL = false;
    }

  	if (((char)b) =='\n')
      EOL = true; //see EOL clear
    else if (((char)b) !='\r') {
      line.write(b);
      gui.setText(line.toString());
    }
  }

}
