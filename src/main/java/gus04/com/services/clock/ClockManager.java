/*
 * Static front that registers ActionListeners with one shared ClockHandler. When none is set,
 * register and unregister only send a warning through Services and do nothing, so listeners added
 * before setHandler are not kept.
 */
package gus04.com.services.clock;

import gus04.com.services.Services;

import java.awt.event.ActionListener;

public class ClockManager {
  
  private static Class ownerClass =ClockManager.class;
  private static ClockHandler handler;



  /**
   * value must not be null, since its class name is read for the info message.
   */
  public static void setHandler(ClockHandler value) {
    handler =value;
    Services.sendI(ownerClass, "setHandler(ClockHandler)",
            new StringBuffer("handler loaded ")
                .append(handler.getClass().getName())
                .toString());
  }


  public static ClockHandler getHandler() {
    return handler;
  }



  /**
   * The handler decides when and how listeners are called.
   */
  public static void register(ActionListener listener) {
    if (handler ==null) {
      Services.sendW(ownerClass, "register(ActionListener)", "register: handler null");
      return;
    }

    handler.addActionListener(listener);
  }

  
  public static void unregister(ActionListener listener) {
    if (handler ==null) {
      Services.sendW(ownerClass, "unregister(ActionListener)", "unregister: handler null");
      return;
    }

    handler.removeActionListener(listener);
  }

}
