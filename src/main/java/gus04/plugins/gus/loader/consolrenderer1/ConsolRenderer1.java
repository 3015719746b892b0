/*
 * Renders console table cells as new opaque JLabels and ignores selection and focus. Columns 0, 2,
 * 4 and 6 get white and the others light green. Column 0 shows only an icon chosen by a tag in its
 * text, while the other columns show the text in a plain font.
 */
package gus04.plugins.gus.loader.consolrenderer1;

import gus04.com.services.Services;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

class ConsolRenderer1 implements TableCellRenderer {
	
	private Color color1 = Color.WHITE;
	private Color color2 = new Color(207,237,211);
	private Color color3 = new Color(255,242,222);
	
	public ConsolRenderer1() {}
	
	public Component getTableCellRendererComponent(
		JTable table,
		Object value,
		boolean isSelected,
		boolean hasFocus,
		int row,
		int column) {
		
		// Values are expected to be Strings; any other type throws ClassCastException here.
		String text = (String)value;
		JLabel label = new JLabel();
		label.setOpaque(true);
		
		if (column==0 || column==2 || column==4 || column==6) {
			label.setBackground(color1);
		} else {
			label.setBackground(color2);
		}
		
		if (column==0) {
			// A leading asterisk overrides the white background of column 0 with light orange.
			if (text.startsWith("*")) label.setBackground(color3);
			Icon icon = findIcon(text);
			if (icon!=null) label.setIcon(icon);
			
		} else {
			label.setFont(label.getFont().deriveFont(java.awt.Font.PLAIN));
			label.setText(" "+text);
		}
		
		return label;
	}
		
	
	
	/**
	 * The first tag found wins, so text containing both "[E]" and "[W]" gets the error icon.
	 */
	private Icon findIcon(String text) {
		if (text.contains("[E]")) return Services.getIcon("UTIL_error");
		if (text.contains("[W]")) return Services.getIcon("UTIL_warning");
		if (text.contains("[M]")) return Services.getIcon("UTIL_message");
		if (text.contains("[I]")) return Services.getIcon("UTIL_info");
		if (text.contains("[A]")) return Services.getIcon("UTIL_action");
		return null;
	}
	
}
