/*
 * Plugin that hands out a text transformation object. transform builds an OccByLineTransform from
 * the string form of its argument, and retrieve serves a help text under the "help" key.
 */
package gus04.plugins.gus.transform.occbyline;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class OccByLine implements Plugin, Transform, Retrieve {

  public String getDate() {
    return "2006.03.05";
  }

  public String getID() {
    return "GUS_OCCBYLINE";
  }

  public double getVersion() {
    return 1.0;
  }

  public String getUse() {
    return "service";
  }

  public String getDescription() {
    return "It handles a text transformation on a JTextComponent to count occurrences by lines";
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

  public Object transform(Object obj) throws Exception {
    // Only the argument's toString result is passed on, so any type is accepted, but a null
    // argument throws NullPointerException.
    return new OccByLineTransform(obj.toString());
  }

  public Object retrieve(String key) throws Exception {
    // Any other key throws an exception naming it; a null key throws NullPointerException.
    if (key.equals("help"))
      return help();
    else throw new Exception(new StringBuffer("Unknown key: ").append(key).toString());
  }

  /**
   * The French help text says the occurrences of the selected text are counted in each line. The
   * count is put at the start of the line, followed by a tab, and with no selection the line
   * length is given.
   */
  private String help() {
    StringBuffer b = new StringBuffer("Aide pour OCC BY LINE\n\n");
    b.append("Transformation textuelle qui permet de compter les occurrences du texte sélectionné pour chaque ligne du texte\n");
    b.append("Le nombre d'occurrences est ajouté au début de chaque ligne suivi d'une tabulation\n");
    b.append("Si aucune sélection n'est effectuée, la longueur de la ligne est renvoyée\n\n");
    return b.toString();
  }
  
}
