/*
 * Plugin that hands out a KeepOccTransform for the selected regular expression, which replaces the
 * text by its matches, one per line; retrieve("help") returns the French help. The expression is
 * compiled only when the returned transform runs, so an invalid one fails there, and an empty one
 * leaves the text unchanged.
 */
package gus04.plugins.gus.transform.keepocc;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class KeepOcc implements Plugin, Transform, Retrieve {

	public String getDate() { return "2006.03.05"; }
	public String getID() { return "GUS_KEEPOCC"; }
	public double getVersion() { return 1.0; }
	public String getUse() { return "service"; }
	public String getDescription() { return "It handles a text transformation on a JTextComponent to keep the occurrences of a regexp"; }
	public double sinceGus04ver() { return 1.45; }
	public boolean isStandalone() { return true; }
	public String toString() { return getID(); }

	/**
	 * The argument's string form is the regular expression of the returned transform.
	 */
	public Object transform(Object obj) throws Exception {
		return new KeepOccTransform(obj.toString());
	}

	public Object retrieve(String key) throws Exception {
		if (key.equals("help")) return help();
		else throw new Exception("Unknown key: " + key);
	}

	private String help() {
		StringBuffer b = new StringBuffer("Aide pour KEEP OCC\n\n");
		b.append("Transformation textuelle qui remplace le texte par la liste des occurrences de l'expression régulière sélectionnée, une occurrence par ligne\n\n");
		// Traced on "a1 b22", this example gives "1" and "22" on two lines.
		b.append("Exemple: [0-9]+\n");
		b.append("garde tous les nombres du texte\n\n");
		return b.toString();
	}
}
