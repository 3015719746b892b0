/*
 * Removes spaces and tabs at the end of each line after reducing every line break to a bare
 * newline, with help available through retrieve.
 */
package gus04.plugins.gus.transform.transformcharnormalizewhite;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformCharNormalizeWhite implements Plugin, Transform, Retrieve {

	public String getDate() {
		return "2006.03.04";
	}
	
	public String getID() {
		return "GUS_TRANSFORMCHARNORMALIZEWHITE";
	}
	
	public double getVersion() {
		return 1.0;
	}
	
	public String getUse() {
		return "service";
	}
	
	public String getDescription() {
		return "Character transformation which normalizes white characters";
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
    // Carriage returns go first so that in "a \r\n" the space ends up right before the newline and
    // the next pattern can match it; a lone carriage return is deleted too, joining its two lines.
    str = str.replaceAll("\r", "");
    // Runs of spaces and tabs are dropped only when a newline follows, so the last line keeps its
    // trailing blanks if the text does not end with a newline.
    str = str.replaceAll("[ \t]+\n", "\n");
		return str;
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
    result.append("Aide pour CHAR NORMALIZEWHITE\n\n");
    result.append("Transformation textuelle qui permet de supprimer les caractères blancs en fin de ligne\n");
    return result.toString();
  }
}
