/*
 * Contract behind ActionManager: keeps actions by ID and may veto an Action1 run through
 * notifyActionStart.
 */
package gus04.com.services.action;

import java.util.Map;

import javax.swing.Action;

public interface ActionHandler {
  
  public boolean isHandled(String actionID);
  public Map map();
  
  public void handle(String actionID, Action action);  

  public boolean notifyActionStart(Action1 action);
  public void notifyActionEnd(Action1 action);
}
