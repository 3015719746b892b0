package gus04.plugins.gus.gui.timermonitor;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 *
 * Colore chaque ligne selon l'état de sa tâche:
 * vert si elle tourne, gris si elle est désactivée
 *
 */


public class MonitorTableCellRenderer
  extends DefaultTableCellRenderer {
  
  private Color running = new Color(207,237,211);
  private Color disactivated = Color.LIGHT_GRAY;
  
  private MonitorTableModel model;
  
  public MonitorTableCellRenderer(MonitorTableModel model) {
    this.model = model;
  }
  
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
      boolean hasFocus, int row, int column) {
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    // Same order as TaskFollower.state(): running wins over deactivated.
    if (!isSelected) {
      if (model.isRunning(row)) setBackground(running);
      else if (!model.isActivated(row)) setBackground(disactivated);
      else setBackground(table.getBackground());
    }
    return this;
  }
}
