/*
 * Shows the current selection of a text component in a label, refreshed on every caret update and
 * every mouse drag over the component. Selections longer than DISPLAY_MAX are cut and followed by
 * their full length. The constructor registers the label as both listeners, so building it is all
 * that is needed.
 */
package gus04.plugins.gus.transform.selecteddisplay;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JLabel;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.JTextComponent;

public class DisplayLabel extends JLabel
  implements CaretListener, MouseMotionListener
{
  public static final int DISPLAY_MAX = 25;
  private JTextComponent comp;

  public DisplayLabel(JTextComponent comp)
  {
    super(" ");
    this.comp = comp;
    comp.addCaretListener(this);
    comp.addMouseMotionListener(this);
  }

  private void updateDisplay()
  {
    String selected = comp.getSelectedText();
    // getSelectedText gives null when nothing is selected; mapping it to empty text clears the
    // label.
    if (selected == null)
      { selected = ""; }
    // For example, a 40-character selection shows its first 25 characters followed by "... (40)".
    if (selected.length() > DISPLAY_MAX)
      { setText(selected.substring(0, DISPLAY_MAX) + "... (" + selected.length() + ")"); }
    else
      { setText(selected); }
  }

  public void caretUpdate(CaretEvent e)
  {
    updateDisplay();
  }

  public void mouseDragged(MouseEvent e)
  {
    updateDisplay();
  }

  /**
   * A move without a drag does not refresh the label.
   */
  public void mouseMoved(MouseEvent e)
  {
  }
}
