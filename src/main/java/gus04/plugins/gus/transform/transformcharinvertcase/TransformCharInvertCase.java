/*
 * Swaps the case of every character in a text, working one char at a time into a new buffer, and
 * offers a help text through retrieve.
 */
package gus04.plugins.gus.transform.transformcharinvertcase;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformCharInvertCase implements Plugin, Transform, Retrieve {

	public String getDate() {
		return "2006.03.04";
	}
	
	public String getID() {
		return "GUS_TRANSFORMCHARINVERTCASE";
	}
	
	public double getVersion() {
		return 1.0;
	}
	
	public String getUse() {
		return "service";
	}
	
	public String getDescription() {
		return "Character transformation which invert char case in the text";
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
	  StringBuffer result = new StringBuffer();
	  char c;
	  for( int i = 0; i < str.length(); i++ ) {
	    // Working on single chars means surrogate pairs pass through without a case change, since
	    // the char versions of the Character case methods leave surrogates as they are.
	    c = str.charAt(i);
	    // Anything not upper case, including digits and punctuation, goes to toUpperCase, which
	    // leaves non-letters unchanged, so "aB1" becomes "Ab1".
	    if( Character.isUpperCase(c) ) {
	      result.append( Character.toLowerCase(c) );
	    }
	    else {
	      result.append( Character.toUpperCase(c) );
	    }
	  }
	  return result.toString();
	}
  
	public Object retrieve(String key) throws Exception {
	  // Any key other than help throws, and a null key throws a NullPointerException from equals.
	  if( key.equals("help") ) {
	    return help();
	  }
	  throw new Exception("Unknown key: "+key);
  }
	

  
  /**
   * Retourne l'aide pour cette transformation
   */
  private String help() {
    StringBuffer result = new StringBuffer();
    result.append("Aide pour CHAR INVERTCASE\n\n");
    result.append("Transformation textuelle qui permet d'inverser la casse des caractères\n");
    result.append("Les minuscules passent en majuscule et inversement\n");
    return result.toString();
  }
	
}
