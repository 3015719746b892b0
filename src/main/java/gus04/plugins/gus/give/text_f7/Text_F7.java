/*
 * Plugin that prepares a JTextComponent for the F7 key. It puts an Action_F7 into the component's
 * input map under the F7 keystroke; that action reverses, line by line, the order of the pieces
 * separated by the selected text.
 */
package gus04.plugins.gus.give.text_f7;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

public class Text_F7 implements Plugin, Give {

  // "2003.04.02" etc.
  public String getDate () { return "2005.06.03"; }
  // identification
  public String getID () { return "GUS_TEXTF7"; }
  public double getVersion () { return 1.0; }
  // usually service
  public String getUse () { return "service"; }
  // very short description
  public String getDescription () { return "It gives a JTextComponent a F7 Key hability"; }
  public double sinceGus04ver () { return 1.05; }
  // must return true if it should be setup using standardSetup
  public boolean isStandalone () { return true; }
  public String toString () { return getID(); }

  /**
   * F7 with no modifier keys, since the modifier mask is 0.
   */
  protected KeyStroke F7_KEY = KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0);

  public void give(Object object) throws Exception {
    // Any argument that is not a JTextComponent fails here with a ClassCastException.
    JTextComponent component = (JTextComponent) object;
    // Each given component gets its own action that holds a reference to that component.
    component.getInputMap().put(F7_KEY, 
      new Action_F7(component));
  }
}
