package gus04.com.item.output;

import javax.swing.JTextArea;

/**
 * Text written is appended to the text area.
 */
public class OutputStreamJTextArea extends OutputStreamJTextComponent {

  public OutputStreamJTextArea(JTextArea gui) {
    super(gui, false);
  }

}
