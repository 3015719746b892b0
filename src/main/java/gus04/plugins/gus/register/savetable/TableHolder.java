package gus04.plugins.gus.register.savetable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JTable;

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
	
	public void loadTable()
	{
		// TODO
	}
	
	public void saveTable()
	{
		// TODO
	}
}
