/*
 * Exposes a plugin whose transform wraps a Swing text component in a lock action that switches its
 * editable flag on and off. The metadata getters identify and describe the plugin, and toString
 * reuses the ID. Each call to transform builds a new LockAction bound to the component it was
 * given. The action's state reports whether the text is currently locked, and its retrieve call
 * hands back the outer class's help text.
 */
package gus04.plugins.gus.transform.texteditableactions;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.services.action.Action1;

import javax.swing.text.JTextComponent;

/** Les actions verrou editable et non editable pour un JTextComponent

*/
//================================================================================
public class TextEditableActions implements Plugin, Transform{

	//------------------------------------------------------------------------------------------
	//---------------------------------------------------------- Construire et transformer
	//------------------------------------------------------------------------------------------
	public String getDate() { return "2006.03.09";}
	/**
	 * The same ID string is what toString returns.
	 */
	public String getID() { return "GUS_TEXTEDITABLEACTIONS"; }
	public double getVersion() { return 1.0; }
	public String getUse() { return "service"; }
	public String getDescription() { return "It provides editable lock / unlock actions for a JTextComponent"; }
	public double sinceGus04ver(){return 1.45;}
	public boolean isStandalone(){return true;}
	//------------------------------------------------------------------------------------------
	public String toString(){
		return getID();
	}	
	/**Transformation d'un JTextcomponent vers une action LockAction
		*/
	public Object transform(Object obj) throws Exception{
		// The argument must be a JTextComponent, or the cast throws a ClassCastException before
		// any action is created.
		return new LockAction((JTextComponent)obj);
	}
	//------------------------------------------------------------------------------------------
	//---------------------------------------------------------- Menus
	//------------------------------------------------------------------------------------------
	/**Action -Verrou editable- qui bloque le texte en edition
		*/
	public class LockAction extends Action1 implements Retrieve{
		private JTextComponent comp;
		public LockAction(JTextComponent comp){
			// The key passed to Action1 is kept as it stands; what Action1 does with it is decided
			// in that class.
			super("TEXT_lock");
			this.comp=comp;
		}
		public void perform(){
			// Each call flips the flag, so an editable component becomes read-only and a second
			// call makes it editable again.
			boolean val=!comp.isEditable();
			comp.setEditable(val);
		}
		public boolean state(){
			// True means locked, the reverse of isEditable, so it stays in step with what perform
			// just set.
			return !comp.isEditable();
		}
		//----------------------------------------------------------------------------------
		public Object retrieve(String key) throws Exception{
		// Only the key "help" is answered; any other key throws, and a null key fails on equals.
		if(key.equals("help")){			
			return help();			
		}else{ throw new Exception("Unknown key: "+key);}
	}	
	}
	/**Donne l'aide
	*/	
	private String help(){
		// Builds the help text that retrieve returns for the key "help".
		StringBuffer b=new StringBuffer("Aide pour EDITABLE\n\n");
		b.append("Cette fonctionnalité permet bloquer le texte en édition\n");
		
		return b.toString();	
	}
}
