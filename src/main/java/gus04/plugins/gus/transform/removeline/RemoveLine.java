/*
 * Plugin that builds a RemoveLineTransform from the string form of its transform argument, and
 * returns a help text for the "help" key.
 */
package gus04.plugins.gus.transform.removeline;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class RemoveLine implements Plugin, Transform, Retrieve {

  public String getDate() {
    return "2006.03.05";
  }

  public String getID() {
    return "GUS_REMOVELINE";
  }

  public double getVersion() {
    return 1.0;
  }

  public String getUse() {
    return "service";
  }

  public String getDescription() {
    return "It handles a text transformation on a JTextComponent to remove lines";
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
    // Only toString of the argument is passed on, so a null argument throws NullPointerException.
    return new RemoveLineTransform(obj.toString());
  }

  public Object retrieve(String key) throws Exception {
    // Other keys throw an exception carrying the key; a null key throws NullPointerException.
    if (key.equals("help"))
      return help();
    else throw new Exception(new StringBuffer("Unknown key: ").append(key).toString());
  }

  /**
   * The French help text says every line holding at least one occurrence of the selected text is
   * removed.
   */
  private String help() {
    StringBuffer b = new StringBuffer("Aide pour REMOVE LINE\n\n");
    b.append("Transformation textuelle qui permet de supprimer dans le texte toutes les lignes qui contiennent au moins une occurrence du texte sélectionné\n");
    return b.toString();
  }
  
}
