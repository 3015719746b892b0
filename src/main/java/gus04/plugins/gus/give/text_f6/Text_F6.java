/*
 * Plugin that prepares a JTextComponent for the F6 key: it puts an Action_F6 for that component
 * into the component's input map under the F6 keystroke.
 */
package gus04.plugins.gus.give.text_f6;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

public class Text_F6 implements Plugin, Give {

  // "2003.04.02" etc.
  public String getDate () { return "2005.06.04"; }
  // identification
  public String getID () { return "GUS_TEXTF6"; }
  public double getVersion () { return 1.0; }
  // usually service
  public String getUse () { return "service"; }
  // very short description
  public String getDescription () { return "It gives a JTextComponent a F6 Key hability"; }
  public double sinceGus04ver () { return 1.05; }
  // must return true if it should be setup using standardSetup
  public boolean isStandalone () { return true; }
  public String toString () { return getID(); }

  /**
   * F6 with no modifier keys, since the modifier mask is 0.
   */
  protected KeyStroke F6_KEY = KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0);

  public void give(Object object) throws Exception {
    // Any argument that is not a JTextComponent fails here with a ClassCastException.
    JTextComponent component = (JTextComponent) object;
    // Each given component gets its own action that holds a reference to that component.
    component.getInputMap().put(F6_KEY, 
      new Action_F6(component));
  }
}
