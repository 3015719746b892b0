/*
 * Button whose background mirrors the component's selected-text colour. A click opens a chooser
 * seeded with that colour. A confirmed choice recolours the button and the component's selected
 * text, then focus returns to the component with its caret offset restored.
 */
package gus04.plugins.gus.transform.textcolorcontrol;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.text.JTextComponent;

class JButtonSelectedColorChooser extends JButton implements ActionListener
{
  private JTextComponent comp;

  public JButtonSelectedColorChooser(JTextComponent comp)
  {
    setBackground(comp.getSelectedTextColor());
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
    comp.setSelectedTextColor(color);
    comp.requestFocus();
    comp.setCaretPosition(p);
  }

  public void actionPerformed(ActionEvent e)
  {
    chooseColor();
  }
}
