/*
 * Table model backed by a String[][] in which each row is {name, value}. Column 0 is read-only and
 * column 1 is editable. Both whole-form replacement and single-cell edits are reported to the
 * dispatcher and to table listeners.
 */
package gus04.plugins.gus.instance.form;

import gus04.com.dispatcher.Dispatcher;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * Model to store the values of the form
 */
class FormTableModel extends AbstractTableModel
{
	public FormTableModel(Dispatcher dispatcher, String[][] form)
	{
		// The caller's array is kept by reference, so cell edits change it directly; each row
		// needs at least two entries.
		this.form = form;
		this.dispatcher = dispatcher;
	}

	public void initForm(String[][] form)
	{
		this.form = form;
		// The dispatcher is told before the table repaints from the new array.
		dispatcher.dispatch(this,"initForm(String[][])","formTable modified");
		fireTableChanged(new TableModelEvent(this));
	}

	public int getRowCount(){return form.length;}
	public int getColumnCount(){return 2;}
	public Object getValueAt(int row, int col){return form[row][col];}
	public boolean isCellEditable(int row, int col){if(col==1) return true; else return false;}
	public Class getColumnClass(int col)
	{
		return String.class;}
	public void setValueAt(Object value, int row, int col)
	{
		if (col==0) return;
		// A null value throws NullPointerException here, after the column check.
		form[row][col] = value.toString();
		fireTableCellUpdated(row,col);
		// The message encodes the cell as row_col, for example "2_1" for the value in row 2.
		dispatcher.dispatch(this,
			"setValueAt(Object,int,int",
			new StringBuffer().append(row).append("_").append(col).toString());
	}

	public String getValueAt(int index)
	{
		return form[index][1];
	}
	public String getFieldAt(int index)
	{
		return form[index][0];
	}
	public String getValueAt(String name) throws Exception
	{
		for(int i=0;i<form.length;i++)
		{
			// The first row with a matching name wins when names are duplicated.
			if (form[i][0].equals(name))
				return form[i][1];
		}
		throw new Exception("unknown field "+name);
	}
	public String[] getValues()
	{
		String[] values = new String[form.length];
		for(int i=0;i<form.length;i++)
		{
			values[i] = form[i][1];
		}
		return values;
	}
	public int getFieldCount(){return form.length;}

	private String[][] form;
	private Dispatcher dispatcher;
}
