package gus04.plugins.gus.give.tablesort;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * TableModel over another one, showing its rows sorted by the column whose header was last clicked.
 * A second click on the same header reverses the order.
 */
public class TableSorter extends AbstractTableModel implements TableModelListener, Comparator {

  private TableModel model;
  /** rows[i] is the model row shown at row i. */
  private Integer[] rows;
  private int column = -1;
  private boolean ascending = true;

  public TableSorter(TableModel model) {
    this.model = model;
    model.addTableModelListener(this);
    sort();
  }

  public void setTableHeader(final JTableHeader header) {
    header.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        int c = header.getTable().convertColumnIndexToModel(header.columnAtPoint(e.getPoint()));
        // -1: the click was beside the columns.
        if (c < 0) return;
        ascending = c != column || !ascending;
        column = c;
        sort();
        fireTableDataChanged();
      }
    });
  }

  private void sort() {
    rows = new Integer[model.getRowCount()];
    for (int i = 0; i < rows.length; i++) rows[i] = i;
    // Until a header is clicked the model order is kept. The sort is stable, so equal values keep
    // their order.
    if (column >= 0) Arrays.sort(rows, this);
  }

  /**
   * Values of one class that are Comparable use compareTo, others their text.
   */
  public int compare(Object r1, Object r2) {
    Object a = model.getValueAt(((Integer) r1).intValue(), column);
    Object b = model.getValueAt(((Integer) r2).intValue(), column);
    int c = a instanceof Comparable && b != null && a.getClass() == b.getClass()
        ? ((Comparable) a).compareTo(b) : String.valueOf(a).compareTo(String.valueOf(b));
    return ascending ? c : -c;
  }

  /**
   * Any change of the model sorts again; a structure change is passed on as one.
   */
  public void tableChanged(TableModelEvent e) {
    sort();
    if (e.getFirstRow() == TableModelEvent.HEADER_ROW) fireTableStructureChanged();
    else fireTableDataChanged();
  }

  public int getRowCount() { return rows.length; }
  public int getColumnCount() { return model.getColumnCount(); }
  public String getColumnName(int c) { return model.getColumnName(c); }
  public Class getColumnClass(int c) { return model.getColumnClass(c); }
  public boolean isCellEditable(int r, int c) { return model.isCellEditable(rows[r].intValue(), c); }
  public Object getValueAt(int r, int c) { return model.getValueAt(rows[r].intValue(), c); }
  public void setValueAt(Object value, int r, int c) { model.setValueAt(value, rows[r].intValue(), c); }
}
