/*
 * Lists each character of the text on its own line as its numeric UTF-16 code, a tab, then the
 * character itself. Newline, carriage return and tab are written as two-character escapes by
 * convert, so each entry stays on one line. retrieve gives the help text for "help" and throws for
 * any other key.
 */
package gus04.plugins.gus.transform.transformcuttingcharcode;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformCuttingCharCode implements Plugin, Transform, Retrieve {

	public String getDate() { return "2006.03.04"; }
	public String getID() { return "GUS_TRANSFORMCUTTINGCHARCODE"; }
	public double getVersion() { return 1.0; }
	public String getUse() { return "service"; }
	public String getDescription() { return "Character transformation which displays characters codes"; }
	public double sinceGus04ver() { return 1.45; }
	public boolean isStandalone() { return true; }
	public String toString() { return getID(); }

	public Object transform(Object object) throws Exception {
		String text = object.toString();
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      // Widening the char gives its code unit value, so 'A' is written as "65", a tab, "A" and a
      // newline; a newline character is written as "10", a tab, a backslash and an 'n'.
      int code = c;
      String val = convert(c);
      b.append(code + "\t" + val + "\n");
    }
    return b.toString();
	}

  private String convert(char c) {
    // Only these three control characters are escaped; every other character, including other
    // control characters, comes back as a one-character string.
    if (c == '\n') return "\\n";
    if (c == '\r') return "\\r";
    if (c == '\t') return "\\t";
    return c + "";
  }

	public Object retrieve(String key) throws Exception {
		if (key.equals("help")) return help();
		throw new Exception("Unknown key: " + key);
	}

	private String help() {
		StringBuffer b = new StringBuffer();
		b.append("Aide pour CUTTING CHARCODE\n\n");
		b.append("Transformation textuelle qui découpe le texte en mettant un caractère par ligne suivi de son code ascii\n");
    b.append("Les caractères de retour à la ligne et de tabulation son représentés par \\n \\r et \\t\n");
		return b.toString();
	}		

}
