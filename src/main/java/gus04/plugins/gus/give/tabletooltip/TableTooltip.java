package gus04.plugins.gus.give.tabletooltip;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;

import javax.swing.JTable;

public class TableTooltip implements Plugin, Give {

  // "2003.04.02" etc.
  public String getDate () { return "2005.07.09"; }
  // identification
  public String getID () { return "GUS_TABLETOOLTIP"; }
  public double getVersion () { return 1.0; }
  // usually service
  public String getUse () { return "service"; }
  // very short description
  public String getDescription () { return "It enables JTables to display tooltips"; }
  public double sinceGus04ver () { return 1.06; }
  // must return true if it should be setup using standardSetup
  public boolean isStandalone () { return true; }
  public String toString () { return getID(); }

  public void give(Object object) throws Exception {
    // Only a JTable is accepted; anything else throws a ClassCastException.
    JTable table = (JTable) object;

    // The handler is not stored, so this plugin keeps no reference to it after the call.
    new TooltipHandler(table);
  }
}
