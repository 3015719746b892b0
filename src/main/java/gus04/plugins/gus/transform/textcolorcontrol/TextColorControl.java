/*
 * Plugin that builds four colour buttons bound to one text component and returns them as an array
 * for the caller to place. The order is background, text colour, selection highlight, then
 * selected-text colour. Each button reads its starting colour from the component and writes
 * changes straight back to it.
 */
package gus04.plugins.gus.transform.textcolorcontrol;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

import javax.swing.JButton;
import javax.swing.text.JTextComponent;

public class TextColorControl implements Plugin, Transform
{
  public String getDate()
    { return "2006.02.27"; }

  public String getID()
    { return "GUS_TEXTCOLORCONTROL"; }
  
  public double getVersion()
    { return 1.0; }
  
  public String getUse()
    { return "service"; }
  
  public String getDescription()
    { return "It provides buttons to change background and foreground color in a JTextComponent"; }

  public double sinceGus04ver()
    { return 1.45; }
  
  public boolean isStandalone()
    { return true; }
  
  public String toString()
    { return getID(); }

  public TextColorControl()
  {
  }

  public Object transform(Object obj)
    throws Exception
  {
    // Input that is not a JTextComponent fails here with ClassCastException, before any button is
    // built.
    JTextComponent comp = (JTextComponent) obj;
    JButton b1 = new JButtonBackgroundChooser(comp);
    JButton b2 = new JButtonForegroundChooser(comp);
    JButton b3 = new JButtonSelectionColorChooser(comp);
    JButton b4 = new JButtonSelectedColorChooser(comp);
    return new JButton[] { b1, b2, b3, b4 };
  }
}
