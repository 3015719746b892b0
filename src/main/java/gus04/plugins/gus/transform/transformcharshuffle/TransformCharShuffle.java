/*
 * Produces a random permutation of the characters of a text and offers a help text through
 * retrieve.
 */
package gus04.plugins.gus.transform.transformcharshuffle;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformCharShuffle implements Plugin, Transform, Retrieve {

	public String getDate() {
		return "2006.03.04";
	}
	
	public String getID() {
		return "GUS_TRANSFORMCHARSHUFFLE";
	}
	
	public double getVersion() {
		return 1.0;
	}
	
	public String getUse() {
		return "service";
	}
	
	public String getDescription() {
		return "Character transformation which shuffles characters";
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
		
	  StringBuffer in = new StringBuffer( text.toString() );
	  StringBuffer result = new StringBuffer();
	  
	  int n;
	  // Each pass draws one of the remaining characters, appends it and removes it, so every
	  // character is used exactly once and the loop stops when the buffer is empty; an empty text
	  // returns an empty string.
	  while( in.length() > 0 ) {
	    // Math.random lies in [0,1), so n ranges from 0 to length minus one; for "abc" a draw of
	    // 0.5 gives 1.5, truncated to index 1, which picks 'b'.
	    n = (int)(Math.random()*in.length());
	    result.append( in.charAt(n) );
	    in.deleteCharAt(n);
	  }
	  
	  return result.toString();
	}
  
  public Object retrieve(String key) throws Exception {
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
    result.append("Aide pour CHAR SHUFFLE\n\n");
    result.append("Transformation textuelle qui permet de mélanger les caractères d'un texte\n");
    return result.toString();
  }
	
}
