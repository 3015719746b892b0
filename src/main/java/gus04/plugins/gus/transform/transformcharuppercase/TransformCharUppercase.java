/*
 * Returns the input's string form with every character upper-cased, using the JVM's default
 * locale; retrieve answers only the "help" key, and any other key throws.
 */
package gus04.plugins.gus.transform.transformcharuppercase;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformCharUppercase implements Plugin, Transform, Retrieve {

	public String getDate() { return "2006.03.04"; }
	public String getID() { return "GUS_TRANSFORMCHARUPPERCASE"; }
	public double getVersion() { return 1.0; }
	public String getUse() { return "service"; }
	public String getDescription() { return "Character transformation which puts text in uppercase"; }
	public double sinceGus04ver() { return 1.45; }
	public boolean isStandalone() { return true; }
	public String toString() { return getID(); }

	public Object transform(Object object) throws Exception {
		// A null input throws NullPointerException from toString; an empty string comes back
		// empty.
		return object.toString().toUpperCase();
	}

	public Object retrieve(String key) throws Exception {
		if (key.equals("help")) return help();
		throw new Exception("Unknown key: " + key);
	}

	private String help() {
		StringBuffer b = new StringBuffer();
		b.append("Aide pour CHAR UPPERCASE\n\n");
		b.append("Transformation textuelle qui permet de mettre en majuscule tous les caractères du texte\n");
		return b.toString();
	}		

}
