/*
 * Button whose own background shows the text component's background colour. A click opens a colour
 * chooser seeded with that colour. Unless it is cancelled, the choice goes to both the button and
 * the component, and focus returns to the component with its caret where it was.
 */
package gus04.plugins.gus.transform.textcolorcontrol;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.text.JTextComponent;

class JButtonBackgroundChooser extends JButton implements ActionListener
{
  private JTextComponent comp;

  public JButtonBackgroundChooser(JTextComponent comp)
  {
    setBackground(comp.getBackground());
    this.comp = comp;
    addActionListener(this);
  }

  private void chooseColor()
  {
    Color color = JColorChooser.showDialog(null, "choose background", getBackground());
    // Cancelling the dialog gives null and leaves every colour unchanged.
    if (color == null)
      { return; }
    // The caret offset is saved here so it can be restored after requestFocus.
    int p = comp.getCaretPosition();
    setBackground(color);
    comp.setBackground(color);
    comp.requestFocus();
    comp.setCaretPosition(p);
  }

  public void actionPerformed(ActionEvent e)
  {
    chooseColor();
  }
}
