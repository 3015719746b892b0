/*
 * Strips accents from French letters by replacing each listed accented lower and upper case
 * character with its plain Latin letter, one replace call per character, and offers a help text
 * with an example through retrieve.
 */
package gus04.plugins.gus.transform.transformcharnormalize;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformCharNormalize implements Plugin, Transform, Retrieve {

	public String getDate() {
		return "2006.03.04";
	}
	
	public String getID() {
		return "GUS_TRANSFORMCHARNORMALIZE";
	}
	
	public double getVersion() {
		return 1.0;
	}
	
	public String getUse() {
		return "service";
	}
	
	public String getDescription() {
		return "Character transformation which normalizes characters";
	}
	
	public double sinceGus04ver() {
		return 1.45;
	}
	
	public boolean isStandalone() {
		return true;
	}
	
	public String toString() {
		return getID();
	}
	
	
	public Object transform(Object text) throws Exception {
		String str = text.toString();
    // Each replace swaps every occurrence of one char, and since every target is a plain ASCII
    // letter absent from the list, the order of these calls never changes the result.
    str = str.replace('é', 'e');
    str = str.replace('è', 'e');
    str = str.replace('ê', 'e');
    str = str.replace('ë', 'e');
    str = str.replace('à', 'a');
    str = str.replace('â', 'a');
    str = str.replace('ä', 'a');
    str = str.replace('ù', 'u');
    str = str.replace('û', 'u');
    str = str.replace('ü', 'u');
    str = str.replace('ô', 'o');
    str = str.replace('ö', 'o');
    str = str.replace('î', 'i');
    str = str.replace('ï', 'i');
    str = str.replace('ç', 'c');
    // Upper case letters are mapped separately so case is kept: "Ça" becomes "Ca", not "ca".
    str = str.replace('É', 'E');
    str = str.replace('È', 'E');
    str = str.replace('Ê', 'E');
    str = str.replace('Ë', 'E');
    str = str.replace('À', 'A');
    str = str.replace('Â', 'A');
    str = str.replace('Ä', 'A');
    str = str.replace('Ù', 'U');
    str = str.replace('Û', 'U');
    str = str.replace('Ü', 'U');
    str = str.replace('Ô', 'O');
    str = str.replace('Ö', 'O');
    str = str.replace('Î', 'I');
    str = str.replace('Ï', 'I');
    str = str.replace('Ç', 'C');
		// Characters not listed, such as ñ or œ, and accents written as a separate combining mark
		// after the letter come back unchanged.
		return str;
	}
	
	// retrieve ----
	
	public Object retrieve(String key) throws Exception {
    if( key.equals("help") ) {
      return help();
    }
    else throw new Exception("Unknown key: "+key);
  }
  
  /**
   * Retourne l'aide pour cette transformation
   */
  private String help() {
    StringBuffer result = new StringBuffer();
    result.append("Aide pour CHAR NORMALIZE\n\n");
    // The two sample lines below show one sentence before and after the transform.
    result.append("Transformation textuelle qui permet de normaliser les caractères accentués en supprimant les accents\n\n");
    result.append("Exemple:\n");
    result.append("le garçon était absent\n");
    result.append("le garcon etait absent\n");
    return result.toString();
  }
	
}
