/*
 * A JTable subclass with no members of its own.
 */
package gus04.plugins.gus.gui.timermonitor;

import javax.swing.JTable;

public class MonitorJTable
  extends JTable {

}
