package gus04.plugins.gus.register.swingpersistence;

import gus04.com.services.persistence.PersistentString;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Warning: this class is a state holder.
 */

class Persistence_JTable implements TableModelListener
{	
	private TableModel            model;
	private String                key;
	private PersistentString      value;
	
	/**
	 * The cells are stored as one text, rows split by \n and cells by \t. Only editable cells
	 * that exist in the current model are restored, and the listener is added after the restore.
	 * It follows the model present now.
	 */
	public Persistence_JTable(String key,JTable table)
	{
		this.model = table.getModel();
		this.key   = key;
		this.value = new PersistentString(key,cells());
		
		String[] rows = value.get().split("\n",-1);
		for (int i=0; i<rows.length && i<model.getRowCount(); i++)
		{
			String[] cells = rows[i].split("\t",-1);
			for (int j=0; j<cells.length && j<model.getColumnCount(); j++)
				if (model.isCellEditable(i,j)) model.setValueAt(cells[j],i,j);
		}
		
		model.addTableModelListener(this);
	}
	
	public void tableChanged(TableModelEvent e)
	{
		value.set(cells());
	}
	
	private String cells()
	{
		StringBuffer b = new StringBuffer();
		for (int i=0; i<model.getRowCount(); i++)
		{
			if (i>0) b.append("\n");
			for (int j=0; j<model.getColumnCount(); j++)
			{
				if (j>0) b.append("\t");
				// A null cell is stored as empty text.
				Object cell = model.getValueAt(i,j);
				if (cell!=null) b.append(cell);
			}
		}
		return b.toString();
	}
}
