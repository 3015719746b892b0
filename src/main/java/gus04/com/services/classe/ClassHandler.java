/*
 * Contract behind ClassManager: a keyed registry of Class objects, filled directly or by class
 * name.
 */
package gus04.com.services.classe;

import java.util.Map;

public interface ClassHandler {

  public Class get(String key);
  public boolean has(String key);

  public void put(String key, Class c);
  public void load(String key, String nameAsClass);
  public Map map();
}
