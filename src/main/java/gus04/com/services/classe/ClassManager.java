/*
 * Static front for one shared ClassHandler, a registry of classes by key. Each call checks for a
 * handler first; without one it reports an error through Services and returns nothing, false or
 * null instead of failing. Successful registrations are logged as info, and reused keys as
 * warnings. setHandler must come before any put or load, or those entries are lost.
 */
package gus04.com.services.classe;

import gus04.com.services.Services;

import java.util.Map;

public class ClassManager {

  /**
   * Names this class as the source of every message sent to Services.
   */
  private static Class ownerClass =ClassManager.class;
  private static ClassHandler handler;

  
  public static void setHandler(ClassHandler value) {
    handler =value;
    // value must not be null, since its class name is read for the info message.
    Services.sendI(ownerClass, "setHandler(ClassHandler)",
        new StringBuffer("handler loaded ")
          .append(handler.getClass().getName())
          .toString());
  }



  public static ClassHandler getHandler() {
    return handler;
  }



  public static void put(String key, Class c) {
		if (handler ==null) {
      Services.sendE(ownerClass, "put(String,Class)",
                    new Exception("put: handler null"));
      return;
    }

    // A reused key only draws a warning; the put still goes to the handler, which decides whether
    // the old class is replaced.
    if (has(key))
      Services.sendW(ownerClass, "put(String,Class)",
                    new StringBuffer("put : ")
                      .append(key)
                      .append(" already used")
                      .toString());
      
    handler.put(key, c);
    Services.sendI(ownerClass, "put(String,Class)",
                    new StringBuffer("put : ")
                      .append(key)
                      .append(" added")
                      .toString());
  }



  /**
   * Also used by put and load, so without a handler their check would report this error too, but
   * they return before reaching it.
   */
  public static boolean has(String key) {
    if (handler ==null) {
      Services.sendE(ownerClass, "has(String)", new Exception("has: handler null"));
      return false;
    }

    return handler.has(key);
  }



  public static Class get(String key) {
    if (handler ==null) {
      Services.sendE(ownerClass, "get(String)", new Exception("get: handler null"));
      return null;
    }

    return handler.get(key);
  }



  public static void load(String key, String nameAsClass) {
  	if (handler ==null) {
      Services.sendE(ownerClass, "load(String,String)",
                     new Exception("load: handler null"));
      return;
    }

    // Same rule as put: a duplicate key is reported and the load still runs.
    if ( has(key) )
      Services.sendW(ownerClass, "load(String,String)",
                    new StringBuffer("load : ")
                       .append(key)
                       .append(" already used")
                       .toString());

    handler.load(key, nameAsClass);
    Services.sendI(ownerClass, "load(String,String)",
          new StringBuffer("load : ")
              .append(key)
              .append(" loaded")
              .toString());
  }



  public static Map map() {
  	if (handler ==null) {
      Services.sendE(ownerClass, "map()", new Exception("map: handler null"));
      return null;
    }

    return handler.map();
  }



  /**
   * Any failure, including a null from get when no handler is set or the key is unknown to it, or
   * a class without a usable no-argument constructor, is rethrown as a plain Exception whose
   * message is built as "instantiate " + key + ": " + the original exception text, for example
   * "instantiate foo: java.lang.InstantiationException"; the original exception is not attached as
   * cause.
   */
  public static Object instantiate(String key) throws Exception {
    try {
	    return get(key).newInstance();
    } catch (Exception e) {
	    throw new Exception(
              new StringBuffer("instantiate ")
                  .append(key)
                  .append(": ")
                  .append(e.toString())
                  .toString());
    }
  }
}
