/*
 * Swing panel in which each line typed into a text field is converted by the GUS_HIRAGANABUILDER
 * plugin and appended to a text area below. Pressing Enter clears the field, converts the text,
 * and adds the result plus a newline, so the area keeps a running history. If the conversion
 * fails, the error is reported and the original text is appended unchanged.
 */
package gus04.plugins.gus.gui.japanese_demo1;

import gus04.com.features.basic.Plugin;
import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
  Demo gui for japanese writing. Enter something in ascii encoding
  and press RETURN. They should be automagically translated into
  japanese characters.
*/

public class JapaneseDemo1
 implements Plugin, SwingProvider, ActionListener {

  // "2003.04.02" etc.
  public String getDate () { return "2005.09.29"; }
  // identification
  public String getID () { return "GUS_JAPANESEDEMO1"; }
  public double getVersion () { return 1.0; }
  // usually 'instance'
  public String getUse () { return "gui"; }
  // very short description
  public String getDescription () { return "Demo gui for japanese writing"; }
  public double sinceGus04ver () { return 1.33; }
  // must return true if it should be setup using standardSetup
  public boolean isStandalone () { return false; }
  public String toString () { return getID(); }

  private JPanel pane;
  private JTextArea textArea;
  private JTextField textField;

  public JapaneseDemo1()
   throws Exception {
    // Declared as required before transformToJapanese calls it.
    Services.required(this, "GUS_HIRAGANABUILDER");

    textField = new JTextField();
    textField.addActionListener(this);

    textArea = new JTextArea();

    pane = new JPanel(new BorderLayout());
    pane.add(textField, BorderLayout.NORTH);
    pane.add(new JScrollPane(textArea), BorderLayout.CENTER);
  }

  public JComponent provideSwing() {
    return pane;
  }

  public void actionPerformed(ActionEvent e) {
    String text = textField.getText();
    // Cleared right after reading, so the next entry starts empty whatever the conversion yields.
    textField.setText("");

    String japanese = transformToJapanese(text);
    textArea.append(new StringBuffer().append(japanese).append("\n").toString());
  }

  private String transformToJapanese(String text) {
    try {
      // The plugin's result is cast to String. A result of another type throws a
      // ClassCastException, which the catch below handles like any other failure.
      return (String) Services.transform("GUS_HIRAGANABUILDER", text);
    } catch (Exception e) {
      Services.sendE(this, "transformToJapanese(String)", e);
      return text;
    }
  }
}
