package gus04.plugins.gus.register.savetable;

import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Warning: this class is a state holder.
 */

class TableHolder implements ActionListener
{	
	private JTable table;
	private File file;
	
	public TableHolder(JTable table,File file)
	{
		this.table = table;
		this.file  = file;
		loadTable();
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		saveTable();
	}
	
	/**
	 * The table's model must be a DefaultTableModel: its rows are replaced by those saved in the
	 * file, when the file exists.
	 */
	public void loadTable()
	{
		if (!file.exists()) return;
		try
		{
			Vector rows = (Vector) Services.loadObject(file);
			DefaultTableModel model = (DefaultTableModel) table.getModel();
			model.setRowCount(0);
			for (int i=0;i<rows.size();i++) model.addRow((Vector) rows.get(i));
		}
		catch (Exception e) {Services.sendE(this,"loadTable()",e);}
	}
	
	public void saveTable()
	{
		try {Services.saveObject(((DefaultTableModel) table.getModel()).getDataVector(),file);}
		catch (Exception e) {Services.sendE(this,"saveTable()",e);}
	}
}
