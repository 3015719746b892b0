/*
 * Shows scheduled tasks in two tabs: a live table of their state, and an append-only text history.
 * It registers for timer events and maps each action command to an add, remove or modify of a row.
 * Tasks that already exist are listed at construction. Each change is logged with a timestamp
 * before the model is updated.
 */
package gus04.plugins.gus.gui.timermonitor;

import gus04.com.features.basic.Plugin;
import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 *
 * Affiche les tâches du scheduler et leur état en temps réel,
 * il affiche aussi l'historique
 *
 */


public class TimerMonitor
  implements Plugin, ActionListener, SwingProvider {
  
  private JTabbedPane tabbedPane = new JTabbedPane();
  private JTextArea   textArea = new JTextArea();
  private JTable      table;
  private MonitorTableModel model;
  private MonitorTableCellRenderer renderer;

  
  public String getDate() {
    return "2005.11.23";
  }
  public String getID() {
    return "GUS_TIMERMONITOR";
  }
  public double getVersion() {
    return 1.0;
  }
  public String getUse() {
    return "gui";
  }
  public String getDescription() {
    return "It displays a monitor for scheduled tasks";
  }
  public double sinceGus04ver() {
    return 1.43;
  }
  public boolean isStandalone() {
    return false;
  }
  public String toString() {
    return getID();
  }
  
  
  public TimerMonitor() {
    textArea.setEditable(false);
    
    model    = new MonitorTableModel();
    // The same renderer is shared by the String and Date columns; the Boolean column keeps the
    // default checkbox.
    renderer = new MonitorTableCellRenderer(model);
    
    table    = new JTable(model);
    table.setDefaultRenderer(Date.class, renderer);
    table.setDefaultRenderer(String.class, renderer);
    
    tabbedPane.addTab("Monitor", new JScrollPane(table));
    tabbedPane.addTab("Historic", new JScrollPane(textArea));
    
    // Registered before taskKeys is read, so tasks scheduled earlier get rows through the loop
    // below.
    Services.registerToTimer(this);

    // tasks already scheduled before registration
    List keys = Services.taskKeys();
    for (int i=0; i<keys.size(); i++) {
      taskAdded((String)keys.get(i));
    }
  }
  
  
  // Behaviour
  
  
  public void actionPerformed(ActionEvent e) {
    String action  = e.getActionCommand();
    // The key comes from the last task touched, not from the event itself; cancelAll leaves none
    // and every row goes.
    String key = Services.getLastTaskKey();
    
    // The prefix tests run in order, and "cancelAll" must come before "cancel" because
    // "cancelAll".startsWith("cancel") is true. Reversed, a cancelAll would remove just one key.
    // The cancelAll loop removes row 0 until none remain, logging and stopping each follower.
    if (action.startsWith("schedule")) {
      taskAdded(key);
    }
    else if (action.startsWith("cancelAll")) {
      while (model.getRowCount() > 0) taskRemoved(model.keyAt(0));
    }
    else if (action.startsWith("cancel")) {
      taskRemoved(key);
    }
    else {
      // Any other command is only logged; the table picks up the change through follower events
      // and the clock refresh.
      taskModified(key);
    }
  }
  
  private void taskAdded(String key) {
    // Each entry is the default Date text, a tab, the event and the key.
    textArea.append(new Date() + "\ttask added: " + key + "\n");
    model.addTask(key);
  }
  
  private void taskRemoved(String key) {
    textArea.append(new Date() + "\ttask removed: " + key + "\n");
    model.removeTask(key);
  }
  
  private void taskModified(String key) {
    textArea.append(new Date() + "\ttask modified: " + key + "\n");
  }
  
  
  // Interfaces
  
  
  public JComponent provideSwing() {
    return tabbedPane;
  }
  
}
