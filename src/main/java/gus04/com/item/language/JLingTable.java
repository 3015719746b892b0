package gus04.com.item.language;

import gus04.com.services.language.LanguageListener;
import gus04.com.services.language.LanguageManager;
import gus04.com.services.string.StringManager;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * A JTable without columns. User defines linguistics columns 
 * headers at construction time.
 */
public class JLingTable extends JTable implements LanguageListener {

	private DefaultTableModel model;
	
	private String[] lingKeys;
	private int number;
	
	
	public JLingTable(String[] lingKeys, DefaultTableModel model){
		super();
		this.lingKeys = lingKeys;
		this.model = model;
		// The column count is fixed from the keys, so the model must have at least this many
		// columns.
		this.number = lingKeys.length;
		this.setModel(model);
		update();
		LanguageManager.addListener(this);
		
	}
	
	public JLingTable(String[] lingKeys){
		// With no rows, the keys themselves act as headers until update swaps in their
		// translations.
		this(lingKeys, new DefaultTableModel(lingKeys,0));
	}

	public JLingTable(String[] lingKeys, String[][] data){
		this(lingKeys, new DefaultTableModel(data,lingKeys));
	}

	protected String ling(String s){
		return StringManager.ling(s);
	}
	
	
	protected void update(){
		String[] headers = new String[number];
		for(int i=0; i<number; i++){
			headers[i] = ling(lingKeys[i]);
		}
		
		// Setting identifiers makes the table rebuild its columns with default sizes, so each
		// column's min and max widths are saved here and put back afterwards.
		int[] minWidth = new int[number];
		for(int i=0; i<number; i++){
			minWidth[i] = getColumnModel().getColumn(i).getMinWidth();
		}
		int[] maxWidth = new int[number];
		for(int i=0; i<number; i++){
			maxWidth[i] = getColumnModel().getColumn(i).getMaxWidth();
		}
		
		model.setColumnIdentifiers(headers);
		
		for(int i=0; i<number; i++){
			getColumnModel().getColumn(i).setMinWidth(minWidth[i]);
			getColumnModel().getColumn(i).setMaxWidth(maxWidth[i]);		
		}
		
	}

	
	public void languageChanged(){
		update();
	}	
}
