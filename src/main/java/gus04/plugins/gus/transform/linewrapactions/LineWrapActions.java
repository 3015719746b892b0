/*
 * Builds, for one text area, an action that toggles its line wrapping. transform binds a new
 * WrapAction to the JTextArea it receives. The action's perform flips the wrap flag and state
 * reports it. retrieve answers the "help" key with text from the outer plugin's private help
 * method.
 */
package gus04.plugins.gus.transform.linewrapactions;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.services.action.Action1;

import javax.swing.JTextArea;

public class LineWrapActions implements Plugin, Transform {

  public String getDate() {
    return "2006.02.27";
  }

  public String getID() {
    return "GUS_LINEWRAPACTIONS";
  }

  public double getVersion() {
    return 1.0;
  }

  public String getUse() {
    return "service";
  }

  public String getDescription() {
    return "It provides line wrap actions for a JTextArea";
  }

  public double sinceGus04ver() {
    return 1.45;
  }

  public boolean isStandalone() {
    return true;
  }

  public String toString() {
    return getID();
  }

  /**
   * The argument must be a JTextArea, or the cast throws ClassCastException; each call yields a
   * separate action bound to that one area.
   */
  public Object transform(Object obj) throws Exception {
    return new WrapAction(this, (JTextArea) obj);
  }
  
  public static class WrapAction extends Action1 implements Retrieve {

    public WrapAction(LineWrapActions actions, JTextArea textArea) {
      super("TEXT_lineWrap");
      this.actions = actions;
      this.textArea = textArea;
    }

    private JTextArea textArea;

    final LineWrapActions actions;

    public void perform() {
      // The caret offset is read before the wrap flag changes and set back after the focus
      // request, so the caret keeps its character offset.
      int p = textArea.getCaretPosition();
      boolean val = ! textArea.getLineWrap();
      textArea.setLineWrap(val);
      textArea.requestFocus();
      textArea.setCaretPosition(p);
    }
      
    public boolean state() {
      return textArea.getLineWrap();
    }

    /**
     * Only "help" is answered; any other key throws, and a null key throws NullPointerException
     * from equals.
     */
    public Object retrieve(String key) throws Exception {
      if (key.equals("help"))
        return actions.help();
      else throw new Exception(new StringBuffer("Unknown key: ").append(key).toString());
    }
    
  }

  private String help() {
    StringBuffer b = new StringBuffer("Aide pour LINE WRAP\n\n");
    b.append("Cette fonctionnalité permet d'activer le retour automatique en fin de ligne\n");
    return b.toString();
  }
  
}
