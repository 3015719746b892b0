/*
 * Builds a Properties3 map from an Object array holding the value type at index 0 and the backing
 * File at index 1, with an empty header comment.
 */
package gus04.plugins.gus.transform.loadproperties3;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

import java.io.File;

public class LoadProperties3 implements Plugin, Transform {

  public String getID() {
    return "GUS_LOADPROPERTIES3";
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
    return "It builds a persistent map object from a file";
  }

  public double sinceGus04ver() {
    return 1.31;
  }

  public boolean isStandalone() {
    return true;
  }

  public String toString() {
    return getID();
  }

  public Object transform(Object obj) throws Exception {
    // A wrong array length or element type throws ArrayIndexOutOfBoundsException or
    // ClassCastException before any file is touched.
    Object[] infos = (Object[]) obj;
    Class dataType = (Class) infos[0];
    File file = (File) infos[1];
    return new Properties3(dataType, file, "");
  }

}
