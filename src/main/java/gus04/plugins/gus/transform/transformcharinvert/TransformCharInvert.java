/*
 * Reverses the order of the characters in a text as a standalone plugin service, and answers a
 * help request through retrieve.
 */
package gus04.plugins.gus.transform.transformcharinvert;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformCharInvert implements Plugin, Transform, Retrieve {

	public String getDate() {
		return "2006.03.04";
	}
	
	public String getID() {
		return "GUS_TRANSFORMCHARINVERT";
	}
	
	public double getVersion() {
		return 1.0;
	}
	
	public String getUse() {
		return "service";
	}
	
	public String getDescription() {
		return "Character transformation which invert char order in the text";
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
		
	  // Any object is accepted because it is turned into a string first, but a null text throws a
	  // NullPointerException.
	  StringBuffer result = new StringBuffer( text.toString() );
	  // StringBuffer.reverse treats each surrogate pair as one unit, so "abc" becomes "cba" and
	  // characters outside the basic plane stay readable.
	  result.reverse();
	  
	  return result.toString();
	}
  
	public Object retrieve(String key) throws Exception {
	  // Only the exact key help is served; any other key, even help in another case, throws.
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
    result.append("Aide pour CHAR INVERT\n\n");
    result.append("Transformation textuelle qui permet d'inverser l'ordre des caractères\n");
    return result.toString();
  }
	
}
