/*
 * Draws each table header cell as an opaque label showing the header text: column 0 gets a key
 * icon, and every other column gets a flag icon looked up by its header text.
 */
package gus04.plugins.gus.gui.lingeditor;

import gus04.com.services.Services;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

class LingHeaderRenderer
  implements TableCellRenderer {
 
  
  public Component getTableCellRendererComponent(JTable table,
                                                 Object value,
                                                 boolean isSelected,
                                                 boolean hasFocus,
                                                 int row,
                                                 int column) {
    // Headers come from LingJTable.createHeader, so the value is always a String.
    String text = (String)value;
    
    JLabel label = new JLabel(text);
    
    label.setOpaque(true);
    
    // For example, a column headed "en" asks for the icon "FLAG_en"; when no icon is returned, the
    // label shows text only.
    if (column > 0) {
      Icon flag = getFlag(text);
      if (flag != null) label.setIcon(flag);
    }
    else {
      Icon key = getKey();
      if (key != null) label.setIcon(key);
    }
    
    return label;
  }
  
  
  private Icon getFlag(String language) {
    return Services.getIcon("FLAG_" + language);
  }
  
  private Icon getKey() {
    return Services.getIcon("UTIL_key1");
  }
}
