/*
 * Records a text component's edits in an UndoManager and exposes undo and redo as two Action1
 * commands. The constructor listens to the document, creates the manager, builds the actions and
 * binds Ctrl-Z to undo. Each recorded edit, undo or redo then calls update, so each action's
 * enabled state follows canUndo and canRedo.
 */
package gus04.plugins.gus.transform.undoactions;

import gus04.com.features.basic.Retrieve;
import gus04.com.services.action.Action1;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.JTextComponent;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * Undo/redo editor for a JTextComponent
 */
class UndoHandler implements UndoableEditListener{
	
    private JTextComponent component;
    public JTextComponent getComponent(){ return component; }
    /**
     * Ctrl-Z; only the undo action gets a key binding, and redo has none.
     */
    private KeyStroke undoKey = KeyStroke.getKeyStroke(KeyEvent.VK_Z, KeyEvent.CTRL_MASK);
    private UndoManager undo;	
    public UndoManager getUndo(){ return undo; }
    public void setUndo(UndoManager undo){ this.undo = undo; }
	
    private Action1 actionUndo, actionRedo;
    public Action1 getActionUndo(){ return actionUndo; }
    public Action1 getActionRedo(){ return actionRedo; }

    public UndoHandler(JTextComponent component){
	this.component = component;
	component.getDocument().addUndoableEditListener(this);
	undo = new UndoManager();
	// initActions must run before update, because update calls setEnabled on both actions.
	initActions();
	update();
    }
	
    private void initActions(){
	actionUndo = new UndoAction(this);
	actionRedo = new RedoAction(this);
	component.getInputMap().put(undoKey, actionUndo);
    }
	
    public void undoableEditHappened(UndoableEditEvent evt){
	undo.addEdit(evt.getEdit());
	// UndoManager.addEdit drops any edits still waiting to be redone, so after a new edit update
	// disables redo and enables undo.
	update();
    }

    public void undo(){
		
	try {
	    // The caret is saved and restored after the text changes. Math.min keeps it inside the new
	    // length: a caret at 10 in text shrunk to 4 characters lands at 4.
	    int p = component.getCaretPosition();
	    // Throws CannotUndoException when nothing is left to undo. The outer catch then ends the
	    // call silently, leaving caret, focus and action states unchanged.
	    undo.undo();
			
	    // An undo that leaves the text empty is followed by one more undo
	    if (component.getText().equals("")){
		try{ undo.undo(); }
		catch(CannotUndoException ex){ }
	    }

	    component.requestFocus();
	    int length = component.getDocument().getLength();
	    component.setCaretPosition(Math.min(p, length));
	    update();
	}
	catch (CannotUndoException ex) { }
    }

    public void redo(){
	try {
	    int p = component.getCaretPosition();
	    // Mirrors undo, with the same caret clamping and the same silent return when nothing can
	    // be redone.
	    undo.redo();
	    // A redo that leaves the text empty is followed by one more redo
	    if (component.getText().equals("")){
		try { undo.redo(); }
		catch(CannotRedoException ex){}
	    }
	    component.requestFocus();
	    int length = component.getDocument().getLength();
	    component.setCaretPosition(Math.min(p, length));
	    update();
	}
	catch (CannotRedoException ex) { }
    }
	
    private void update(){
	if (undo.canUndo())
	    actionUndo.setEnabled(true);
	else
	    actionUndo.setEnabled(false);
		
	if (undo.canRedo())
	    actionRedo.setEnabled(true);
	else
	    actionRedo.setEnabled(false);
    }
	
    /**
     * Calls the shared handler's undo when performed, and answers the "help" key with a text
     * naming Ctrl-Z; any other key throws.
     */
    static class UndoAction extends Action1 implements Retrieve{
		
	final UndoHandler undoHandler;
		
	public UndoAction(UndoHandler handler){
	    super("TEXT_undo");
	    undoHandler = handler;
	}

	public void perform(){
	    undoHandler.undo();
	}

	// Add-on
	public Object retrieve(String key) throws Exception{
		
	    if (key.equals("help")) return help();
	    else throw new Exception("Unknown key: "+key);
	}

	private String help(){
	    return "Permet de défaire les modifications précédemment apportées au texte\n"+
		"Cette commande est équivalente à CTRL-Z";
	}
    }
	
    /**
     * Counterpart of UndoAction that calls redo; its help text names no shortcut, and no key is
     * bound to it.
     */
    static class RedoAction extends Action1 implements Retrieve{
		
	final UndoHandler undoHandler;
		
	public RedoAction(UndoHandler handler){
	    super("TEXT_redo");
	    undoHandler = handler;
	}

	public void perform(){
	    undoHandler.redo();
	}

	// Add-on
	public Object retrieve(String key) throws Exception{
		
	    if (key.equals("help")) return help();
	    else throw new Exception("Unknown key: "+key);
	}

	private String help(){
	    return "Permet de refaire les modifications précédemment défaites";
	}
    }
}
