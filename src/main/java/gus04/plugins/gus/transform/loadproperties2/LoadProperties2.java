/*
 * Turns a file, given as a File or a path string, into a Properties2 map that loads the file at
 * once and writes it back on exit events, using an empty header comment.
 */
package gus04.plugins.gus.transform.loadproperties2;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

import java.io.File;

public class LoadProperties2 implements Plugin, Transform {

  public String getID() {
    return "GUS_LOADPROPERTIES2";
  }

  public double getVersion() {
    return 1.0;
  }

  public String getDate() {
    return "2005.08.06";
  }

  public String getUse() {
    return "service";
  }

  public String getDescription() {
    return "It builds a persistent properties object from a file";
  }

  public double sinceGus04ver() {
    return 1.1;
  }

  public boolean isStandalone() {
    return true;
  }

  public String toString() {
    return getID();
  }

  public Object transform(Object obj) throws Exception {
    // A String is taken as a file path. Any other type throws an exception naming its class, and a
    // null argument throws NullPointerException at getClass.
    if (obj instanceof File)
      return buildProperties((File) obj);
    else if (obj instanceof String)
      return buildProperties(new File((String) obj));
    else throw new Exception(new StringBuffer("Unsupported type: ").append(obj.getClass().getName()).toString());
  }

  private Object buildProperties(File file) {
    return new Properties2(file, "");
  }
  
}
