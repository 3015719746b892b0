package gus04.plugins.gus.transform.transformcalculsum;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;

/**
 * Transformation textuelle qui ajoute une ligne de calcul à la fin du tableau
 * ex:
 * 1 truc 2 0
 * 2 truc 2 0
 * 
 * deviendra
 * 1 truc 2 0
 * 2 truc 2 0
 * 
 * 3 NAN 4 0
 * 
 * une colonne sans aucun nombre donne NAN
 *
 */
public class TransformCalculSum extends TransformCalculColumns implements Plugin ,Retrieve {

	public String getDate() {
		return "2006.03.05";
	}
	
	public String getID() {
		return "GUS_TRANSFORMCALCULSUM";
	}
	
	public double getVersion() {
		return 1.0;
	}
	
	public String getUse() {
		return "service";
	}
	
	public String getDescription() {
		return "Calculation transformation which calculates the sum of numbers";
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
	
	/**
	 * Cells rejected by Double.parseDouble, such as words or empty padding, are skipped. For
	 * {"1","truc","2"} this returns "3.0", since adding the double to "" keeps the decimal. A
	 * column with no parsable cell yields "NAN", not Java's "NaN".
	 */
	protected String treatColumn(String[] column) {
    // faire le calcul ici
    double result = 0.0;
    boolean number = false;
    for( int i = 0; i < column.length; i++ ) {
      try {
        double val = Double.parseDouble(column[i]);
        result += val;
        number = true;
      } catch(Exception e) {
        // pas un nombre
      }
    }
    if( number ) return result+"";
    else return "NAN";
  }
	
	/**
	 * "help" is the only key; any other key, including a differently cased "Help", throws.
	 */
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
    result.append("Aide pour CALCUL SUM\n\n");
    result.append("Transformation textuelle qui calcule la somme de chaque colonne de nombre\n");
    result.append("Les colonnes doivent être séparées par des tabulations\n");
    return result.toString();
  }
	
}
