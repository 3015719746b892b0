/*
 * Button whose background shows the component's text colour. A click opens a chooser seeded with
 * that colour. A confirmed choice is applied to the button, the text and the caret, then focus
 * returns to the component with its caret offset kept.
 */
package gus04.plugins.gus.transform.textcolorcontrol;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.text.JTextComponent;

class JButtonForegroundChooser extends JButton implements ActionListener
{
  private JTextComponent comp;

  public JButtonForegroundChooser(JTextComponent comp)
  {
    setBackground(comp.getForeground());
    this.comp = comp;
    addActionListener(this);
  }

  private void chooseColor()
  {
    Color color = JColorChooser.showDialog(null, "choose background", getBackground());
    // Cancelling the dialog gives null and changes nothing.
    if (color == null)
      { return; }
    int p = comp.getCaretPosition();
    setBackground(color);
    comp.setForeground(color);
    // The caret takes the same colour as the text.
    comp.setCaretColor(color);
    comp.requestFocus();
    comp.setCaretPosition(p);
  }

  public void actionPerformed(ActionEvent e)
  {
    chooseColor();
  }
}
