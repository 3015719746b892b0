/*
 * Lower-cases the first character of each word, where a word start is the first character of the
 * text or any character that follows a character which is neither a letter nor a digit; all other
 * characters are copied unchanged. retrieve gives the help text for "help" and throws for any
 * other key.
 */
package gus04.plugins.gus.transform.transformcharwordlowercase;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformCharWordLowercase implements Plugin, Transform, Retrieve {

	public String getDate() { return "2006.03.04"; }
	public String getID() { return "GUS_TRANSFORMCHARWORDLOWERCASE"; }
	public double getVersion() { return 1.0; }
	public String getUse() { return "service"; }
	public String getDescription() { return "Character transformation which puts word beginnings in lowercase"; }
	public double sinceGus04ver() { return 1.45; }
	public boolean isStandalone() { return true; }
	public String toString() { return getID(); }

  public Object transform(Object object) throws Exception {
    String text = object.toString();
    StringBuffer b = new StringBuffer();
    // Starting from a space makes the first character of the text count as a word start.
    char prevChar = ' ';
    for (int i = 0; i < text.length(); i++) {
      // Example: "Hello World-Foo" becomes "hello world-foo"; a separator that follows another
      // separator is also passed through toLowerCase, which leaves it unchanged.
      if (! Character.isLetterOrDigit(prevChar)) b.append(Character.toLowerCase(text.charAt(i)));
      else b.append(text.charAt(i));
      prevChar = text.charAt(i);
    }
    return b.toString();
  }

	public Object retrieve(String key) throws Exception {
		if (key.equals("help")) return help();
		throw new Exception("Unknown key: " + key);
	}

	private String help() {
		StringBuffer b = new StringBuffer();
		b.append("Aide pour CHAR WORDLOWERCASE\n\n");
		b.append("Transformation textuelle qui permet de mettre en minuscule le début de chaque mot\n");
		return b.toString();
	}		

}
