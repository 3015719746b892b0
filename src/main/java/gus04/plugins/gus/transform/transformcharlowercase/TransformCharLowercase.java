/*
 * Lowers the case of a whole text in a single call and offers a help text through retrieve.
 */
package gus04.plugins.gus.transform.transformcharlowercase;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformCharLowercase implements Plugin, Transform, Retrieve {

	public String getDate() {
		return "2006.03.04";
	}
	
	public String getID() {
		return "GUS_TRANSFORMCHARLOWERCASE";
	}
	
	public double getVersion() {
		return 1.0;
	}
	
	public String getUse() {
		return "service";
	}
	
	public String getDescription() {
		return "Character transformation which puts text in lowercase";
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
	
	
	public Object transform( Object text) throws Exception {
		
	  return text.toString().toLowerCase();
	}
	
	// --- retrieve
	
	public Object retrieve(String key) throws Exception {
    // Only help is recognised; every other key falls through to the exception, and a null key
    // fails in equals.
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
    result.append("Aide pour CHAR LOWERCASE\n\n");
    result.append("Transformation textuelle qui permet de mettre en minuscule tous les caractères du texte\n");
    return result.toString();
  }
	
}
