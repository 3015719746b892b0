/*
 * Registers a text-modification plugin. Its transform turns the given object's string into a rule
 * and returns a TextModifierTransform built from that rule, which is then applied to a text. In
 * that rule, $ stands for the whole text, and $N stands for block N when the text splits into at
 * least two blocks separated by empty lines. The retrieve method answers only the key "help",
 * returning a French help text that describes this rule syntax.
 */
package gus04.plugins.gus.transform.textmodifier;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

/** Un TextModifier est une transformation textuelle qui permet de modifier
 * le texte suivant une règle de modification, par exemple avec numéros

*/
//================================================================================
public class TextModifier implements Plugin, Transform, Retrieve{

	//------------------------------------------------------------------------------------------
	//---------------------------------------------------------- Construire et transformer
	//------------------------------------------------------------------------------------------
	public String getDate() { return "2006.03.26";}
	public String getID() { return "GUS_TEXTMODIFIER"; }
	public double getVersion() { return 1.0; }
	public String getUse() { return "service"; }
	public String getDescription() { return "It handles a text transformation on a JTextComponent to modify the text according to a building rule"; }
	public double sinceGus04ver(){return 1.46;}
	public boolean isStandalone(){return true;}
	//------------------------------------------------------------------------------------------	
	public String toString(){
		return getID();
	}	
	/**Génère un transformer
	*/
	public Object transform(Object obj) throws Exception{
		// The rule is taken from toString of the argument, normally the selected text. For
		// example, the rule "<$1>" applied to "a\n\nb" splits into the blocks "a\n" and "b\n", so
		// it gives "<b\n>".
		return new TextModifierTransform(obj.toString());
	}
	//------------------------------------------------------------------------------------------
	//---------------------------------------------------------- Retrieve
	//------------------------------------------------------------------------------------------

	public Object retrieve(String key) throws Exception{
		// Any key other than "help" throws, so callers should ask only for the help text.
		if(key.equals("help")){			
			return help();			
		}else{ throw new Exception("Unknown key: "+key);}
	}	
	//------------------------------------------------------------------------------------------
	//---------------------------------------------------------- Donner l'aide
	//------------------------------------------------------------------------------------------
	private String help(){
		StringBuffer b=new StringBuffer("Aide pour TEXT MODIFIER\n\n");
		b.append("Transformation textuelle qui permet de modifier le texte suivant une règle spécifiée par le texte sélectionné\n\n");
		// This describes what the transformer does: $ with no number, or with a number that is not
		// a block index, becomes the whole text followed by that number.
		b.append("Dans la règle, $ représente le bloc de texte\n");
		b.append("Si le texte peut être découpée en blocs, $0, $1, $2 représentent les différents blocs du découpage\n");
		b.append("Exemple:\n");
		b.append("\n\n");
		
		return b.toString();
	}
}
