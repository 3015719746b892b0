/*
 * Puts each character of the text on its own line, so n input characters give n lines each ending
 * with "\n"; line-break characters in the input get their own lines too. retrieve gives the help
 * text for "help" and throws for any other key.
 */
package gus04.plugins.gus.transform.transformcuttingchar;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformCuttingChar implements Plugin, Transform, Retrieve {

	public String getDate() { return "2006.03.04"; }
	public String getID() { return "GUS_TRANSFORMCUTTINGCHAR"; }
	public double getVersion() { return 1.0; }
	public String getUse() { return "service"; }
	public String getDescription() { return "Character transformation which cuts characters"; }
	public double sinceGus04ver() { return 1.45; }
	public boolean isStandalone() { return true; }
	public String toString() { return getID(); }

	public Object transform(Object object) throws Exception {
		String text = object.toString();
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < text.length(); i++) {
      // Adding a char to a String concatenates them as text, so "ab" yields "a\nb\n"; an empty
      // input yields an empty string.
      b.append(text.charAt(i) + "\n");
    }
    return b.toString();
	}

	public Object retrieve(String key) throws Exception {
		if (key.equals("help")) return help();
		throw new Exception("Unknown key: " + key);
	}

	private String help() {
		StringBuffer b = new StringBuffer();
		b.append("Aide pour CUTTING CHAR\n\n");
		b.append("Transformation textuelle qui découpe le texte en mettant un caractère par ligne\n");
		return b.toString();
	}		

}
