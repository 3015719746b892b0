/*
 * Plugin that hands out a LineModifierTransform for the selected rule, which rewrites each
 * non-empty line; retrieve("help") returns the French help describing the rule's placeholders.
 */
package gus04.plugins.gus.transform.linemodifier;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

/** Un LineModifier est une transformation textuelle qui permet de modifier
 * chaque ligne du texte suivant une règle de modification
*/
public class LineModifier implements Plugin, Transform, Retrieve{

	public String getDate() { return "2006.03.26";}
	public String getID() { return "GUS_LINEMODIFIER"; }
	public double getVersion() { return 1.0; }
	public String getUse() { return "service"; }
	public String getDescription() { return "It handles a text transformation on a JTextComponent to modify each line according to a building rule"; }
	public double sinceGus04ver(){return 1.46;}
	public boolean isStandalone(){return true;}
	public String toString(){
		return getID();
	}
	/**Génère un transformer
	*/
	public Object transform(Object obj) throws Exception{
		// An empty rule leaves the text unchanged, and a text that begins with the rule keeps it
		// and modifies only the rest.
		return new LineModifierTransform(obj.toString());
	}

	public Object retrieve(String key) throws Exception{
		if(key.equals("help")){
			return help();
		}else{ throw new Exception("Unknown key: "+key);}
	}

	private String help(){
		StringBuffer b=new StringBuffer("Aide pour LINE MODIFIER\n\n");
		b.append("Transformation textuelle qui permet de modifier chaque ligne du texte suivant une règle spécifiée par le texte sélectionné\n\n");
		// A $ with no digits is the whole line, and so is $N when the line has no cell N: "$5" on
		// "a\tb" gives "a\tb5".
		b.append("Dans la règle, $ représente la ligne\n");
		b.append("$0, $1, $2 représentent les cellules de la ligne séparées par des tabulations\n");
		b.append("Exemple: <$1>$0\n");
		b.append("transforme la ligne a[tab]b en <b>a\n\n");
		return b.toString();
	}
}
