/*
 * Action that, for each firing, starts a new thread running a Transfer1 built from the given Give
 * and Provide, so actionPerformed does not wait for the transfer.
 */
package gus04.com.services.action;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Provide;
import gus04.com.features.tools.adapter.Transfer1;

public class Action1_transfer extends Action1 {
  
  
  private Give give;
  private Provide provide;
  
  
  
  public Action1_transfer(String actionID, Give give, Provide provide) {
    super(actionID);

    this.give =give;
    this.provide =provide;
  }



  public void perform() {
    new Thread(new Transfer1(give, provide)).start();
  }


}
