package gus04.plugins.gus.give.tabletooltip;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JTable;

/**
 * Sets the table's tooltip to the text of the cell under the mouse. It stays reachable as a
 * listener of the table.
 */
class TooltipHandler extends MouseMotionAdapter {

  private JTable table;

  public TooltipHandler(JTable table) {
    this.table = table;
    table.addMouseMotionListener(this);
  }

  public void mouseMoved(MouseEvent e) {
    int row = table.rowAtPoint(e.getPoint());
    int column = table.columnAtPoint(e.getPoint());
    // Outside the cells, or on an empty cell, the tooltip is removed.
    Object value = row < 0 || column < 0 ? null : table.getValueAt(row, column);
    table.setToolTipText(value == null || value.toString().equals("") ? null : value.toString());
  }
}
