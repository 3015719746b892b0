/*
 * Plugin that takes the bold, italic and underline toggle actions from a JTextPane's styled editor
 * kit and passes each one to ActionManager under a TEXT_ key. It returns the actions it found in a
 * Vector, in the order bold, italic, underline. The constructor names GUS_LOADER_TEXTICON to
 * Services.needed.
 */
package gus04.plugins.gus.transform.styleactions;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;
import gus04.com.services.action.ActionManager;

import java.util.Vector;

import javax.swing.Action;
import javax.swing.JTextPane;
import javax.swing.text.StyledEditorKit;

public class StyleActions implements Plugin, Transform
{
  public String getDate()
    { return "2005.05.15"; }

  public String getID()
    { return "GUS_STYLEACTIONS"; }
  
  public double getVersion()
    { return 1.0; }
  
  public String getUse()
    { return "service"; }
  
  public String getDescription()
    { return "It provides style actions from a JTextPane"; }

  public double sinceGus04ver()
    { return 1.0; }
  
  public boolean isStandalone()
    { return false; }
  
  public String toString()
    { return getID(); }
  
  public StyleActions()
  {
    Services.needed(this, "GUS_LOADER_TEXTICON");
  }

  public Object transform(Object obj)
    throws Exception
  {
    JTextPane comp = (JTextPane) obj;
    // A pane whose kit is not a StyledEditorKit fails this cast with ClassCastException.
    StyledEditorKit editorKit = (StyledEditorKit) comp.getEditorKit();
    Action[] actions = editorKit.getActions();
    Action bold = null;
    Action italic = null;
    Action underline = null;
    // Actions are matched by their class, as the kit shares them between panes and
    // ActionManager renames them; if a class occurs twice, the later action wins.
    for (int i = 0; i < actions.length; i++)
    {
      if (actions[i] instanceof StyledEditorKit.BoldAction)
        { bold = actions[i]; }
      else if (actions[i] instanceof StyledEditorKit.ItalicAction)
        { italic = actions[i]; }
      else if (actions[i] instanceof StyledEditorKit.UnderlineAction)
        { underline = actions[i]; }
    }
    // These calls run even when an action was not found, so ActionManager can receive null.
    ActionManager.handle("TEXT_bold", bold);
    ActionManager.handle("TEXT_italic", italic);
    ActionManager.handle("TEXT_underline", underline);
    // The Vector holds only the actions found, so it has zero to three entries. For example, a kit
    // with bold and underline only gives [bold, underline].
    Vector vec = new Vector();
    if (bold != null)
      { vec.add(bold); }
    if (italic != null)
      { vec.add(italic); }
    if (underline != null)
      { vec.add(underline); }
    return vec;
  }
}
