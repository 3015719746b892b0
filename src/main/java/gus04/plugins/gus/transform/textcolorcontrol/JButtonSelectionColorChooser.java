/*
 * Button whose background mirrors the component's selection highlight colour. A click opens a
 * chooser seeded with it. A confirmed choice recolours the button and the highlight behind
 * selected text, then focus returns to the component with the caret offset restored.
 */
package gus04.plugins.gus.transform.textcolorcontrol;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.text.JTextComponent;

class JButtonSelectionColorChooser extends JButton implements ActionListener
{
  private JTextComponent comp;

  public JButtonSelectionColorChooser(JTextComponent comp)
  {
    setBackground(comp.getSelectionColor());
    this.comp = comp;
    addActionListener(this);
  }

  private void chooseColor()
  {
    Color color = JColorChooser.showDialog(null, "choose selection color", getBackground());
    // Cancelling the dialog gives null and leaves both colours as they were.
    if (color == null)
      { return; }
    int p = comp.getCaretPosition();
    setBackground(color);
    comp.setSelectionColor(color);
    comp.requestFocus();
    comp.setCaretPosition(p);
  }

  public void actionPerformed(ActionEvent e)
  {
    chooseColor();
  }
}
