/*
 * Follows one task by key. It registers for that task's events at construction, and each event
 * makes the owning model refresh. Activation and running state are queried from the scheduler on
 * each call. stop() unregisters it.
 */
package gus04.plugins.gus.gui.timermonitor;

import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

/**
 *
 * Pour une tâche donnée par son key, renseigne
 * sur l'état de cette tâche dans la machine
 *
 */


public class TaskFollower
  implements ActionListener {

  private String key;
  private Date creationDate;
  
  private MonitorTableModel model;

  
  public TaskFollower(MonitorTableModel model, String key) {
    this.key   = key;
    this.model = model;
    Services.registerToTask(key, this);
    // Records when the follower was made, so tasks found at monitor start-up show the start-up
    // time.
    creationDate = new Date();
  }
  
  
  // Behaviour
  
  
  public void stop() {
    Services.unregisterToTask(key, this);
  }
  
  public boolean isActivated() {
    return Services.isTaskActivated(key);
  }
  
  public void setActivated(boolean value) {
    Services.setTaskActivated(key, value);
  }
  
  public boolean isRunning() {
    return Services.isTaskRunning(key);
  }
  
  public Date getCreationDate() {
    return creationDate;
  }
  
  public String state() {
    // A running task reads "running" even when deactivated; "waiting" means activated but not
    // running.
    if(isRunning()) {
      return "running";
    }
    else if(!isActivated()) {
      return "disactivated";
    }
    return "waiting";
  }
  
  public void actionPerformed(ActionEvent e) {
    model.fireTableDataChanged();
  }
}
