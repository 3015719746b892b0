package gus04.plugins.gus.instance.form;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer of the form: field names (column 0) are drawn like headers, values as plain cells
 */
class FormTableCellRenderer extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column)
	{
		super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
		// Set for every unselected cell, since the renderer is shared by both columns.
		if (!isSelected)
			setBackground(column==0 ? UIManager.getColor("TableHeader.background") : table.getBackground());
		return this;
	}
}
