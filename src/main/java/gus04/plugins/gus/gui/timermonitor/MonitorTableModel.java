/*
 * Lists monitored tasks. rows holds the keys in insertion order, and tasks maps each key to a
 * TaskFollower that queries the scheduler live. The four columns are name, activated (editable
 * checkbox), state and creation date. The table refreshes on every clock tick and on every task
 * event a follower receives, and adding or removing a task fires a structure change.
 */
package gus04.plugins.gus.gui.timermonitor;

import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 *
 * Le modèle de la table, il contient un TaskFollower
 * pour chaque tâche du monitor
 *
 */


public class MonitorTableModel
  extends AbstractTableModel
  implements ActionListener {
  
  /**
   * Every key in rows must have a follower in tasks, since followerAt looks each key up there.
   */
  private Vector rows = new Vector();
  private Hashtable tasks = new Hashtable();
  


  public String keyAt(int index) {
    return (String)rows.get(index);
  }
  public TaskFollower followerAt(int index) {
    return (TaskFollower)tasks.get(keyAt(index));
  }
  public boolean isRunning(int index) {
    return followerAt(index).isRunning();
  }
  public boolean isActivated(int index) {
    return followerAt(index).isActivated();
  }
  
  
  public MonitorTableModel() {
    // Registering here means each clock tick repaints all rows, so the state column stays current
    // while no task event arrives.
    Services.registerToClock(this);
  }

  
  // Behaviour

  
  
  public int getRowCount() {
    return rows.size();
  }
  
  public int getColumnCount() {
    return 4;
  }
  
  public Object getValueAt(int x, int y) {
    TaskFollower follower = followerAt(x);
    
    if(y == 0) {
      return keyAt(x);
    }
    if(y == 1) {
      // Boolean matches getColumnClass, so JTable draws and edits this column as a checkbox.
      return new Boolean(follower.isActivated());
    }
    if(y == 2) {
      return follower.state();
    }
    if(y == 3) {
      return follower.getCreationDate();
    }
    
    return null;
  }
  
  public void setValueAt(Object value, int x, int y) {
    TaskFollower follower = followerAt(x);
    if(y == 1) {
      // Writes the toggle straight to the scheduler through the follower; the next refresh then
      // reads it back.
      follower.setActivated(((Boolean)value).booleanValue());
    }
  }

  public boolean isCellEditable(int x, int y) {
    if(y == 1) {
      return true;
    }
    return false;
  }
  
  
  public void addTask(String key) {
    // Adding a key already present replaces its follower in the map and appends a second row with
    // the same key.
    tasks.put(key, new TaskFollower(this, key));
    rows.add(key);
    fireTableStructureChanged();
  }
  
  public void removeTask(String key) {
    ((TaskFollower)tasks.get(key)).stop();
    tasks.remove(key);
    rows.remove(key);
    fireTableStructureChanged();
  }

  
  /**
   * Drives renderer choice: TimerMonitor installs its renderer for String and Date, and Boolean
   * keeps JTable's checkbox.
   */
  public Class getColumnClass(int y) {
    if(y == 0) {
      return String.class;
    }
    if(y == 1) {
      return Boolean.class;
    }
    if(y == 2) {
      return String.class;
    }
    if(y == 3) {
      return Date.class;
    }
    return null;
  }
  
  public String getColumnName(int y) {
    if(y == 0) {
      return "Name";
    }
    if(y == 1) {
      return "Activated";
    }
    if(y == 2) {
      return "State";
    }
    if(y == 3) {
      return "Since";
    }
    return null;
  }
  
  public void actionPerformed(ActionEvent e) {
    // Called on each clock tick.
    fireTableDataChanged();
  }
}
