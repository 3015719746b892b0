/*
 * Plugin that hands out a line-keeping text transform: each transform call builds a
 * RemoveLineTransform from the selected text with its flag set to true, and retrieve("help")
 * returns the French help text. The class holds no fields, so calls are independent of each other.
 */
package gus04.plugins.gus.transform.keepline;

import gus04.plugins.gus.transform.removeline.RemoveLineTransform;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class KeepLine implements Plugin, Transform, Retrieve {

	public String getDate() { return "2006.03.05"; }
	public String getID() { return "GUS_KEEPLINE"; }
	public double getVersion() { return 1.0; }
	public String getUse() { return "service"; }
	public String getDescription() { return "It handles a text transformation on a JTextComponent to keep lines"; }
	public double sinceGus04ver() { return 1.45; }
	public boolean isStandalone() { return true; }
	public String toString() { return getID(); }

	/**
	 * Wraps the argument's string form in a new transform on each call.
	 */
	public Object transform(Object obj) throws Exception {
		// The argument must not be null, since its toString is called.
		return new RemoveLineTransform(obj.toString(),true);
	}

	/**
	 * Only "help" is answered; any other key throws an Exception naming that key.
	 */
	public Object retrieve(String key) throws Exception {
		if (key.equals("help")) return help();
		else throw new Exception("Unknown key: " + key);
	}

	private String help() {
		StringBuffer b = new StringBuffer("Aide pour KEEP LINE\n\n");
		b.append("Transformation textuelle qui permet de garder dans le texte uniquement les lignes qui contiennent au moins une occurrence du texte sélectionné\n");
		return b.toString();
	}
}
