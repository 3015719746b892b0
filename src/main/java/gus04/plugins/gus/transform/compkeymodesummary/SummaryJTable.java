package gus04.plugins.gus.transform.compkeymodesummary;

import java.util.Map;

import javax.swing.JTable;

/**
 * JTable avec le model synthèse et une modification du renderer
 */
public class SummaryJTable extends JTable{
	public SummaryJTable(Map map){
		super(new SummaryTableModel(map));
		// The model reports String.class for every column, so this renderer applies to all cells.
		setDefaultRenderer(String.class,new SummaryCellRenderer());
	}
}
