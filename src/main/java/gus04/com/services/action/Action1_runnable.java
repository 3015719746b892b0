/*
 * Action whose perform starts the given Runnable on a new thread for each firing.
 */
package gus04.com.services.action;

public class Action1_runnable extends Action1 {

	private Runnable runnable;

  

  public Action1_runnable(String actionID, Runnable runnable) {
    super(actionID);
    this.runnable =runnable;
  }


  public void perform() {
    new Thread(runnable).start();
  }

 	
}
