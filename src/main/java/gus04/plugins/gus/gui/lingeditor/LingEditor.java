/*
 * Builds a panel with a list of resource names on the left and a translation table in the centre.
 * Each selection event in the list reloads the table for the selected name. The constructor also
 * declares the tooltip service optional and hands it the table, logging only a warning if that
 * hand-off throws.
 */
package gus04.plugins.gus.gui.lingeditor;

import gus04.com.features.basic.Plugin;
import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class LingEditor
  implements Plugin, SwingProvider {

  private JPanel          panel;
  /**
   * Built at field initialisation, before the constructor body runs, so an exception from the
   * list's directory scan propagates out of LingEditor().
   */
  private ResourcesJList  resourcesJList = new ResourcesJList();
  private LingJTable      lingJTable;
  
  
  public String getDate() {
    return "2005.07.03";
  }
  public String getID() {
    return "GUS_LINGEDITOR";
  }
  public double getVersion() {
    return 1.0;
  }
  public String getUse() {
    return "gui";
  }
  public String getDescription() {
    return "Mechanism for editing linguistic ressources";
  }
  public double sinceGus04ver() {
    return 1.06;
  }
  public boolean isStandalone() {
    return false;
  }
  public String toString() {
    return getID();
  }
  
  
  public LingEditor()
    throws Exception {
    
    // Fires on every selection event without checking whether the selection is still adjusting, so
    // one click may reload the table more than once.
    resourcesJList.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent evt) {
        newResourceSelected();
      }
    });
    
    lingJTable = new LingJTable();
    
    panel = new JPanel(new BorderLayout());
    panel.add(new JScrollPane(resourcesJList), BorderLayout.WEST);
    panel.add(new JScrollPane(lingJTable), BorderLayout.CENTER);
    
    // Marking the service optional is what lets a failing give below end in a warning rather than
    // stop the plugin.
    Services.optional(this, "GUS_TABLETOOLTIP");
    
    try {
      Services.give("GUS_TABLETOOLTIP", lingJTable);
    }
    catch(Exception e) {
      Services.sendW(this, "LingEditor()", "optional failed: " + e.getMessage());
    }
  }
  
  
  // Behaviour
  
  
  private void newResourceSelected() {
    // The name is null when nothing is selected and is passed to the table unchanged.
    String name = resourcesJList.getSelectedResourceName();
    lingJTable.updateContent(name);
  }
  
  
  
  // Interfaces
  
  
  public JComponent provideSwing() {
    return panel;
  }
}
