/*
 * Swing panel that shows the code points of typed text. Pressing Enter in the top field replaces
 * the text area's contents with one line per char index, giving the index and the code point read
 * at that index. The constructor builds the panel once, and provideSwing always returns that same
 * panel.
 */
package gus04.plugins.gus.gui.codepointviewer;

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
  A viewer for unicode code points
*/

public class CodePointViewer
 implements Plugin, SwingProvider, ActionListener {

  // "2003.04.02" etc.
  public String getDate () { return "2005.09.27"; }
  // identification
  public String getID () { return "GUS_CODEPOINTVIEWER"; }
  public double getVersion () { return 1.0; }
  // usually 'instance'
  public String getUse () { return "gui"; }
  // very short description
  public String getDescription () { return "It enables to display code points"; }
  public double sinceGus04ver () { return 1.33; }
  // must return true if it should be setup using standardSetup
  public boolean isStandalone () { return false; }
  public String toString () { return getID(); }

  private JPanel pane;
  private JTextArea textArea;
  /**
   * Created at declaration, so it exists before the constructor registers the listener on it.
   */
  private JTextField textField = new JTextField();
    
  public CodePointViewer()
   throws Exception {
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
    // The result replaces the previous contents rather than being appended; the field itself is
    // left as typed.
    String unicode = transformToJapanese(text);
    textArea.setText(unicode);
  }

  private String transformToJapanese(String text) {
    try {
      StringBuffer b = new StringBuffer();
      for (int i = 0; i < text.length(); i++) {
        b.append(new StringBuffer().append(i).append(" ").toString());
        // For a surrogate pair, the high index yields the combined code point, and the next index
        // still yields the low surrogate alone. So "aé" gives "0 97" and "1 233", while one
        // supplementary character gives two lines.
        b.append(Character.codePointAt(text, i));
        b.append("\n");
      }
      return b.toString();
    } catch (Exception e) {
      Services.sendE(this, "transformToJapanese(String)", e);
      return text;
    }
  }
}
