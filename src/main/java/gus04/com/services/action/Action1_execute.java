/*
 * Action whose perform runs the given Execute through an Execute1 adapter on a new thread for each
 * firing.
 */
package gus04.com.services.action;

import gus04.com.features.basic.Execute;
import gus04.com.features.tools.adapter.Execute1;

public class Action1_execute extends Action1 {


  private Execute execute;


  public Action1_execute(String actionID, Execute execute) {
    super(actionID);
    this.execute =execute;
  }


  public void perform() {
    new Thread(new Execute1(execute)).start();
  }


}
