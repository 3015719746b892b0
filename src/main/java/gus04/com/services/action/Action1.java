/*
 * Base for Swing actions that run perform(), guarded by ActionManager, and then tell their
 * listeners. Each instance registers itself under its ID when built, and keeps its listeners in
 * its own DefaultDispatcher.
 */
package gus04.com.services.action;

import gus04.com.dispatcher.ActionListenerSupport;
import gus04.com.dispatcher.DefaultDispatcher;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.AbstractAction;

public abstract class Action1 extends AbstractAction 
                              implements ActionListenerSupport {
  
  
  private String actionID;
  protected DefaultDispatcher d;


  
  public String getActionID() {
    return actionID;
  }


  public String toString() {
    return actionID;
  }



  public Action1(String actionID) {
    this.actionID =actionID;
    // ActionManager drops this registration when no handler is set.
    ActionManager.handle(actionID, this);
    d =new DefaultDispatcher();
  }
  
  
  
  public void actionPerformed(ActionEvent e) {

    // A refusal skips perform, the listener dispatch and the end notification alike.
    if (!ActionManager.notifyActionStart(this))
      return; //action cancelled
    
    perform();
    
    // Listeners run only after perform returns; the shipped subclasses start a thread in perform,
    // so their work may still be running here.
    d.dispatch(this, "actionPerformed(ActionEvent)",
    	new StringBuffer("action ")
    		.append(actionID)
        .append(" performed")
        .toString());

    ActionManager.notifyActionEnd(this);
  }


  public abstract void perform();     


  /**
   * Defaults to false; subclasses may override it.
   */
  public boolean state() {
    return false;
  }
  

  public void addActionListener(ActionListener listener) {
    d.addActionListener(listener);
  }


  public void removeActionListener(ActionListener listener) {
    d.removeActionListener(listener);
  }


  public void removeAllListeners() {
    d.removeAllListeners();
  }


  public int listenersCount() {
    return d.listenersCount();
  }


  public List getListeners() {
    return d.getListeners();
  }


  public boolean hasListener(ActionListener listener) {
    return d.hasListener(listener);
  }
  
  
}
