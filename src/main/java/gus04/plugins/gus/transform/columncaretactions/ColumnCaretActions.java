/*
 * Plugin whose transform wraps a text component in an action that switches it between its original
 * caret and a ColumnCaret. The action records the component's caret when it is built and treats
 * that caret as the default. perform swaps the carets while keeping the caret offset, state
 * reports whether the column caret is installed, and retrieve returns the enclosing plugin's help
 * text.
 */
package gus04.plugins.gus.transform.columncaretactions;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.services.action.Action1;

import javax.swing.text.Caret;
import javax.swing.text.JTextComponent;

public class ColumnCaretActions implements Plugin,Transform{

	public String getDate(){
		return "2006.03.06";
	}
	public String getID(){
		return "GUS_COLUMNCARETACTIONS";
	}
	public double getVersion(){
		return 1.00;
	}
	public String getUse(){
		return "service";
	}
	public String getDescription(){
		return "It provides a column caret mode for a JTextArea";
	}
	public double sinceGus04ver(){
		return 1.45;
	}
	public boolean isStandalone() {
		return true;
	}
	public String toString(){return getID();}
	
	public Object transform(Object obj) throws Exception {
		// The argument is cast, so anything but a JTextComponent fails with ClassCastException;
		// each call builds a fresh action with its own ColumnCaret.
		return new ColumnCaretAction(this,(javax.swing.text.JTextComponent)obj);
	}
	
	public static class ColumnCaretAction extends Action1 implements Retrieve{
		final ColumnCaretActions actions;
		public ColumnCaretAction(ColumnCaretActions actions,JTextComponent comp) {
			super("TEXT_columnCaret");
			this.actions=actions;
			this.comp = comp;
			defaultCaret = comp.getCaret();
            columnCaret = new ColumnCaret();
		}
        public void perform() {
            int p = comp.getCaretPosition();
            // This is an identity test: any caret other than the recorded default, not only the
            // column caret, is replaced by the default.
            if (comp.getCaret() == defaultCaret) {
                comp.setCaret(columnCaret);
            } else {
                comp.setCaret(defaultCaret);
            }
            comp.requestFocus();
            // The offset saved before the swap is put back, so toggling does not move the
            // insertion point.
            comp.setCaretPosition(p);
        }
        public boolean state() {
            if (comp.getCaret() == columnCaret)
                return true;
            return false;
        }
        public Object retrieve(String key) throws Exception {
    		if(key.equals("help")) 
        		return actions.help();
    		throw new Exception("Unknown key: "+key);
    	}
		private JTextComponent comp;
		private Caret defaultCaret;
	    private ColumnCaret columnCaret;
	}
	
	private String help(){
		StringBuffer b = new StringBuffer("Aide pour COLUMN CARET\n\n");
		b.append("Cette fonctionnalité installe ou désinstalle dans l'éditeur un curseur de type colonne.\n");
		b.append("Cette fonctionnalité est encore en cours de développement\n");
		b.append("Pour le moment, seul l'élongation du curseur est effective\n");
		b.append("A venir: zone de sélection en bloc, adaptation du copier couper coller, adaptation de l'édition.\n");
		return b.toString();
	}
}
