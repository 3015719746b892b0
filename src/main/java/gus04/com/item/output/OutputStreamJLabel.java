package gus04.com.item.output;

import java.io.OutputStream;

import javax.swing.JLabel;

public class OutputStreamJLabel extends OutputStream {

  private JLabel gui;


  public OutputStreamJLabel(JLabel gui) {
    this.gui = gui;
  }


  private boolean EOL = true;

  /**
   * Each line replaces the label text: the first byte after a newline clears it, and carriage
   * returns are dropped.
   */
  public void write(int b) {
    if(EOL) {
      //clear before print
      gui.setText("");
      EOL = false;
    }

    byte[] t = new byte[] {(byte)b};

  	if (((char)b) =='\n')
      EOL = true; //see EOL clear
    else if (((char)b) !='\r')
      gui.setText(gui.getText() +new String(t));
  }

}
