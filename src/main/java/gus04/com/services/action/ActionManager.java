/*
 * Static front for one shared ActionHandler; with no handler set, registrations are dropped,
 * isHandled answers false and every action is allowed to start.
 */
package gus04.com.services.action;

import java.util.Map;

import javax.swing.Action;

public class ActionManager {
  
  
  /**
   * Shared by every caller; setHandler replaces it for all of them.
   */
  private static ActionHandler handler;


  public static void setHandler(ActionHandler value) {
    handler =value;
  }


  public static ActionHandler getHandler() {
    return handler;
  }

  
  public static void handle(String actionID, Action action) {
    if (handler !=null)
      handler.handle(actionID, action);
  }


  public static boolean isHandled(String actionID) {
  	if (handler ==null)
      return false;

    return handler.isHandled(actionID);
  }


  public static Map map() {
    return handler.map();
  }

  
  /**
   * true lets Action1.actionPerformed go on to perform; false stops it there.
   */
  public static boolean notifyActionStart(Action1 action) {
  	if (handler ==null)
      return true;

    return handler.notifyActionStart(action);
  }


  public static void notifyActionEnd(Action1 action) {
  	if (handler ==null)
      return;

    handler.notifyActionEnd(action);
  }

  
}
