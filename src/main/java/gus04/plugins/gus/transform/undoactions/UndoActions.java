/*
 * Attaches undo and redo handling to a JTextComponent through an UndoHandler. transform returns
 * the handler's undo and redo actions in a Vector, with undo first. give only installs the
 * handler, which still records edits and binds Ctrl-Z to undo through the component's input map.
 */
package gus04.plugins.gus.transform.undoactions;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;

import java.util.Vector;

import javax.swing.text.JTextComponent;

/**
 * Returns a Vector of two Actions: undo and redo for the JTextComponent
 * @version 1.0
 */
public class UndoActions
    implements Plugin,
	// Specific
	Transform,
	Give
{
    public String getDate(){ return "2005.03.25"; }
    public String getID(){ return "GUS_UNDOACTIONS"; }
    public double getVersion(){ return 1; }
    public String getUse(){ return "service"; }
    public String getDescription(){ return "It provides undo/redo actions from a JTextComponent";}

    public double sinceGus04ver(){ return 1; }
    public boolean isStandalone(){ return false; }
    public String toString(){ return getID(); }

    public UndoActions(){
	// Registers GUS_LOADER_TEXTICON with Services.needed as a plugin this one requires.
	Services.needed(this, "GUS_LOADER_TEXTICON");
    }

    // Implementations
    public Object transform(Object obj) throws Exception{
	// The cast throws ClassCastException for anything other than a JTextComponent.
	JTextComponent comp = (JTextComponent) obj;
	UndoHandler handler = new UndoHandler(comp);
		
	Vector vec = new Vector();
	vec.add(handler.getActionUndo());
	vec.add(handler.getActionRedo());
	return vec;
    }

    public void give(Object obj) throws Exception{
	JTextComponent comp = (JTextComponent) obj;
	new UndoHandler(comp);
    }
}
