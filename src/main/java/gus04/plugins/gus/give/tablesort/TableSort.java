/*
 * Makes a JTable's columns sortable. It wraps the table's current model in a TableSorter, attaches
 * the sorter to the table header, and then installs the sorter as the table's model.
 */
package gus04.plugins.gus.give.tablesort;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;

import javax.swing.JTable;

public class TableSort implements Plugin, Give {

  // "2003.04.02" etc.
  public String getDate () { return "2005.08.27"; }
  // identification
  public String getID () { return "GUS_TABLESORT"; }
  public double getVersion () { return 1.0; }
  // usually service
  public String getUse () { return "service"; }
  // very short description
  public String getDescription () { return "It gives JTables sortable columns"; }
  public double sinceGus04ver () { return 1.31; }
  // must return true if it should be setup using standardSetup
  public boolean isStandalone () { return true; }
  public String toString () { return getID(); }

  public void give(Object object) throws Exception {
    // Any argument that is not a JTable fails here with a ClassCastException.
    JTable table = (JTable) object;
    TableSorter sorter = new TableSorter(table.getModel());
    sorter.setTableHeader(table.getTableHeader());
    // The model read above becomes the sorter's source, so it must be taken before this
    // replacement.
    table.setModel(sorter);
  }
}
