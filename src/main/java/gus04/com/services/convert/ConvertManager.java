/*
 * Static front for one shared ConvertHandler that converts objects and turns them into display
 * text or icons. Conversion and display calls fall back to simple defaults when no handler is set,
 * reporting an error through Services, while the three setters only send a warning and drop the
 * registration. setHandler therefore has to run before any convertor or displayer is registered.
 */
package gus04.com.services.convert;

import gus04.com.features.basic.Transform;
import gus04.com.services.Services;

import javax.swing.Icon;

public class ConvertManager {
  
  
  private static Class ownerClass =ConvertManager.class;
  private static ConvertHandler handler;


  
  /**
   * value must not be null, since its class name is read for the info message.
   */
  public static void setHandler(ConvertHandler value) {
    handler =value;
    Services.sendI(ownerClass, "setHandler(ConvertHandler)",
                  new StringBuffer("handler loaded ")
                    .append(handler.getClass().getName())
                    .toString());
  }


  public static ConvertHandler getHandler() {
    return handler;
  }
  

  /**
   * Without a handler, obj comes back unchanged, so callers may receive an object that is not an
   * instance of outputType.
   */
  public static Object convert(Class outputType, Object obj) throws Exception {
    if (handler ==null) {
      Services.sendE(ownerClass, "convert(Class,Object)",
                new Exception("convert : handler null"));

    	return obj;
    }
    
    return handler.convert(outputType, obj);
  }
  


  /**
   * The type argument is ignored in the fallback; obj.toString() is used, and a null obj throws
   * NullPointerException.
   */
  public static String displayText(String type, Object obj) throws Exception {
    if (handler ==null) {
      Services.sendE(ownerClass, "display(type,Object)",
                new Exception("display : handler null"));

    	return obj.toString();
    }
    
    return handler.displayText(type, obj);
  }


  /**
   * Same fallback as the typed overload: toString of obj, failing on null.
   */
  public static String displayText(Object obj) throws Exception {
    if (handler ==null) {
      Services.sendE(ownerClass, "display(Object)",
            new Exception("display : handler null"));

    	return obj.toString();
    }
    
    return handler.displayText(obj);
  }


  /**
   * Without a handler, obj must already be an Icon, or the cast throws ClassCastException; a null
   * obj is returned as null.
   */
  public static Icon displayIcon(String type, Object obj) throws Exception {
    if (handler ==null) {
      Services.sendE(ownerClass, "displayIcon(type,Object)",
            new Exception("displayIcon : handler null"));

    	return (Icon)obj;
    }
    
    return handler.displayIcon(type, obj);
  }


  public static Icon displayIcon(Object obj) throws Exception {
    if (handler ==null) {
      Services.sendE(ownerClass, "displayIcon(Object)",
          new Exception("displayIcon : handler null"));

    	return (Icon)obj;
    }
    
    return handler.displayIcon(obj);
  }


  /**
   * Only a warning is sent here, not an error, and the convertor is not kept anywhere, so it must
   * be registered again after setHandler.
   */
  public static void setConvertor(Class outputType, Transform convertor) {
  	if (handler ==null) {
      Services.sendW(ownerClass, "setConvertor(Class,Transform)",
          "setConvertor : handler null");

    	return;
    }
    
    handler.setConvertor(outputType, convertor);
  }


  /**
   * Same as setConvertor: without a handler the displayer is dropped after a warning.
   */
  public static void setTextDisplayer(String type, Transform displayer) {
    if (handler ==null) {
      Services.sendW(ownerClass, "setTextDisplayer(String,Transform)",
          "setTextDisplayer : handler null");

    	return;
    }
    
    handler.setTextDisplayer(type, displayer);
  }


  /**
   * Same rule for icon displayers: dropped with a warning when no handler is set.
   */
  public static void setIconDisplayer(String type, Transform displayer) {
    if (handler ==null) {
      Services.sendW(ownerClass, "setIconDisplayer(String,Transform)",
          "setIconDisplayer : handler null");
        
    	return;
    }
    
    handler.setIconDisplayer(type, displayer);
  }


}
