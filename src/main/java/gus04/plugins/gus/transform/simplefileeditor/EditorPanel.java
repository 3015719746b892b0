/*
 * Panel for editing one text file: a label with the absolute path sits above a scrollable text
 * area filled from the file at construction. saveContent writes the area back to the file, and an
 * action event runs it. give replaces the text and provide hands out the text area itself. A
 * failed load puts a failure message in the area, which saveContent refuses to write.
 */
package gus04.plugins.gus.transform.simplefileeditor;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Provide;
import gus04.com.services.Services;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

class EditorPanel extends JPanel implements ActionListener, Give, Provide
{
  private JLabel label;
  private JTextArea textArea;
  private File file;
  /**
   * Exact text shown after a failed load. It stays null when loading worked, so the equality check
   * in saveContent never matches then.
   */
  private String failure;

  public EditorPanel(File file)
  {
    super(new BorderLayout());
    this.file = file;
    label = new JLabel(file.getAbsolutePath());
    textArea = new JTextArea();
    add(label, BorderLayout.NORTH);
    add(new JScrollPane(textArea), BorderLayout.CENTER);
    try
    {
      textArea.setText(Services.loadString(file));
    }
    catch (Exception e)
    {
      // Kept in a field so that saveContent can tell failure text left untouched apart from text
      // the user has edited.
      failure = "LOADING FAILED\n" + e;
      textArea.setText(failure);
      Services.sendE(this, "EditorPanel(File)", e);
    }
    // Registers even after a failed load.
    Services.registerToExitDispatcher(this);
  }

  public void actionPerformed(ActionEvent e)
  {
    saveContent();
  }

  public void saveContent()
  {
    String text = textArea.getText();
    // Empty text, or the loading failure text left as it is, is never written, so neither blanks
    // nor overwrites the file on disk.
    if (text.equals("") || text.equals(failure))
      { return; }
    try
    {
      Services.saveString(text, file);
    }
    catch (Exception e)
    {
      Services.sendE(this, "saveContent()", e);
      // The error is reported through Services and also printed to standard output.
      System.out.println("at end: GUS_SIMPLEFILEEDITOR: " + e);
    }
  }

  public void give(Object obj)
    throws Exception
  {
    // Replaces the whole content with obj.toString(); a null obj throws NullPointerException.
    textArea.setText(obj.toString());
  }

  public Object provide()
    throws Exception
  {
    // Returns the live text area, not a copy of its text, so callers can read or change the
    // content directly.
    return textArea;
  }
}
