/*
 * Table model with one key column plus one column per current language, whose row count stays zero
 * and whose every cell is null.
 */
package gus04.plugins.gus.gui.lingeditor;

import gus04.com.services.language.Languages;

import javax.swing.table.AbstractTableModel;

class LingTableModel
  extends AbstractTableModel {

  private int keyNumber = 0;

  public LingTableModel() {}

  // Stupid stuff, just implementation

  
  public int getRowCount() {
    return keyNumber;
  }
  
  public int getColumnCount() {
    // Re-reads the language list on each call, so the count follows its current size.
    return Languages.getLanguageList().size()+1;
  }
  
  public Object getValueAt(int row, int column) {
    return null;
  }
}
