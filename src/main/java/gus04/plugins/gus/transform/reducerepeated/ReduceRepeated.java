/*
 * Plugin that builds a ReduceRepeatedTransform from the string form of whatever transform
 * receives, and answers the "help" key with a help text.
 */
package gus04.plugins.gus.transform.reducerepeated;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class ReduceRepeated implements Plugin, Transform, Retrieve {

  public String getDate() {
    return "2006.03.13";
  }

  public String getID() {
    return "GUS_REDUCEREPEATED";
  }

  public double getVersion() {
    return 1.0;
  }

  public String getUse() {
    return "service";
  }

  public String getDescription() {
    return "It handles a text transformation on a JTextComponent to reduce repeated patterns";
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
    // Only toString of the argument is used, so a null argument throws NullPointerException here.
    return new ReduceRepeatedTransform(obj.toString());
  }

  public Object retrieve(String key) throws Exception {
    // Other keys throw an exception carrying the key; a null key throws NullPointerException.
    if (key.equals("help"))
      return help();
    else throw new Exception(new StringBuffer("Unknown key: ").append(key).toString());
  }

  /**
   * The French help text says runs made of several occurrences of the selected text are reduced to
   * a single occurrence.
   */
  private String help() {
    StringBuffer b = new StringBuffer("Aide pour REDUCED REPEATED\n\n");
    b.append("Transformation textuelle qui permet de réduire à une occurrence les séquences composées de plusieurs occurrences du texte sélectionné\n");
    return b.toString();
  }
  
}
