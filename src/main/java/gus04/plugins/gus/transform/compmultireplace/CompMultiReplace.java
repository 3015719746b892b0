/*
 * Plugin entry point for rule-based multiple replacement: transform parses the given rule text
 * into a CompMultiReplaceTransform, which is then applied to the text to change, and retrieve
 * serves a help text describing the rule syntax.
 */
package gus04.plugins.gus.transform.compmultireplace;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

/**
 * Permet un remplacement multiple
 */
public class CompMultiReplace implements Plugin,Transform,Retrieve{	
	
	public String getDate(){
		return "2006.03.22";
	}
	public String getID(){
		return "GUS_COMPMULTIREPLACE";
	}
	public double getVersion(){
		return 1.00;
	}
	public String getUse(){
		return "service";
	}
	public String getDescription(){
		return "It handles a text transformation on a JTextComponent to replace values from a map";
	}
	public double sinceGus04ver(){
		return 1.46;
	}
	public boolean isStandalone(){
		return true;
	}
	public String toString(){return getID();}

	public Object transform(Object text) throws Exception {
		// Rules are read from the argument's toString, so a null argument throws
		// NullPointerException; they are parsed once here, not on each later transform.
		return new CompMultiReplaceTransform(text.toString());
	}
	
    public Object retrieve(String key) throws Exception {
		// Only the key "help" is known; any other key throws, and a null key throws
		// NullPointerException from equals.
		if(key.equals("help")) 
    		return help();
		throw new Exception("Unknown key: "+key);
	}
	
	/**
	 * The three examples match the plain, ';'-cycling and '<i>' numbering paths of the transform.
	 */
	private String help(){
		StringBuffer b = new StringBuffer("Aide pour MULTI REPLACE\n\n");
		b.append("Transformation textuelle qui permet de remplacer dans le texte un ensemble d'expressions par d'autres expressions\n");
		b.append("Il faut écrire (de préférence en fin de document) les règles de remplacement, les sélectionner et exécuter la commande\n");
		b.append("Les règles sont présentées ci-dessous sous forme d'exemples\n\n");
		b.append("Exemple1:\nA=salut\nB=au revoir\nC=adieu\n\n");
		b.append("L'ensemble des A sont remplacés par salut, B par au revoir et C par adieu\n\n");
		b.append("Exemple2:\nA=salut;au revoir;adieu\n\n");
		b.append("L'ensemble des A sont remplacés successivement par salut, au revoir et adieu\n\n");
		b.append("Exemple3:\nA=salut<i>\n\n");
		b.append("L'ensemble des A sont remplacés par salut1, salut2, salut3 ...\n\n");
		
		return b.toString();
	}
	
}
