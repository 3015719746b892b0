/*
 * JTable that shows a FormTableModel, with a custom renderer for its String columns and
 * single-cell selection. Its form accessors forward directly to the model, so Form and its
 * listeners read the same arrays that the table edits.
 */
package gus04.plugins.gus.instance.form;

import gus04.com.dispatcher.Dispatcher;

import javax.swing.JTable;

/**
 * JTable that manages form
 */
class FormJTable extends JTable
{
	public FormJTable(Dispatcher dispatcher, String[][] formDescription)
	{
		model = new FormTableModel(dispatcher,formDescription);
		setModel(model);
		setDefaultRenderer(
			String.class,
			new FormTableCellRenderer());
		setCellSelectionEnabled(true);
	}
	public FormJTable(Dispatcher dispatcher)
	{
		// Starts with an empty 0x0 array so the model never holds null and shows zero rows until
		// initForm.
		this(dispatcher,new String[0][0]);
	}

	public FormTableModel getFormTableModel()
	{
		return model;
	}
	public void initForm(String[][] formDescription)
	{
		model.initForm(formDescription);
	}
	public String getValueAt(int index)
	{
		return model.getValueAt(index);
	}
	public String getFieldAt(int index)
	{
		return model.getFieldAt(index);
	}
	public String getValueAt(String name) throws Exception
	{
		return model.getValueAt(name);
	}
	public String[] getValues()
	{
		return model.getValues();
	}
	public int getFieldCount(){return model.getFieldCount();}
	private FormTableModel model;
}
