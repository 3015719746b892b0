/*
 * Splits the text on runs of whitespace and punctuation and writes each remaining word on its own
 * line, each ending with "\n". retrieve gives the help text for "help" and throws for any other
 * key.
 */
package gus04.plugins.gus.transform.transformcuttingword;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformCuttingWord implements Plugin, Transform, Retrieve {

	public String getDate() { return "2006.03.04"; }
	public String getID() { return "GUS_TRANSFORMCUTTINGWORD"; }
	public double getVersion() { return 1.0; }
	public String getUse() { return "service"; }
	public String getDescription() { return "Character transformation which cuts words"; }
	public double sinceGus04ver() { return 1.45; }
	public boolean isStandalone() { return true; }
	public String toString() { return getID(); }

  /**
   * Public and static, so any class can reassign it and every later transform call uses the new
   * pattern; the trailing + makes a run of delimiters count as one split.
   */
  public static String wordDelimRegexp = "[\n\r\t/\\[\\] ,;(){}!:=\\-\"\\*\\.\\?\\+]+";

	public Object transform(Object object) throws Exception {
		String[] words = object.toString().split(wordDelimRegexp);
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < words.length; i++) {
      // split keeps a leading empty string when the text starts with a delimiter, so " a,b" gives
      // "", "a", "b"; skipping it yields "a\nb\n".
      if (! words[i].equals("")) b.append(words[i] + "\n");
    }
    return b.toString();
	}

	public Object retrieve(String key) throws Exception {
		if (key.equals("help")) return help();
		throw new Exception("Unknown key: " + key);
	}

	private String help() {
		StringBuffer b = new StringBuffer();
		b.append("Aide pour CUTTING WORD\n\n");
		b.append("Transformation textuelle qui découpe le texte en mettant un mot par ligne\n");
		return b.toString();
	}		

}
