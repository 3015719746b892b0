package gus04.plugins.gus.transform.compkeymodesummary;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.KeyStroke;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Modèle synthèse: les touches en lignes, les modes en colonnes
 * chaque mode a une InputMap dont on retient les raccourcis ctrl-touche
 */
public class SummaryTableModel implements TableModel{
	
	/**
	 * There are twelve modes, shown as columns F1 to F12 after the key column.
	 */
	public static final int MODE_NUMBER=12;
	public SummaryTableModel(Map map){
		this.map=map;
		keyActions = new HashMap();
		init();
	}
	private void init(){
		Iterator it = map.keySet().iterator();
		while(it.hasNext()){
			String mode = it.next().toString();
			// The lookup uses the key's string form, so keys are expected to be Strings.
			InputMap input = (InputMap)map.get(mode);
			KeyStroke[] keys = input.allKeys();
			for(int i=0;i<keys.length;i++){
	    		String keyString = keys[i].toString();
	    		// Only single-character ctrl strokes are kept. "ctrl pressed A" has length 14 with
	    		// 'A' at index 13; "ctrl pressed F1" or shifted strokes are skipped.
	    		if (keyString.startsWith("ctrl pressed ") && keyString.length() == 14) {
	    			String keyValue = (new StringBuffer().append(keyString.charAt(13))).toString();
	    			int modeIndex = findModeIndex(mode);
	    			// The row is created before the binding is checked, so a key bound only to
	    			// non-Action values still shows up as an empty row.
	    			Action[] actions = findKeyStrokeActions(keyValue);
	    			Object binding = input.get(keys[i]);
	    			if(binding instanceof Action){
	    				actions[modeIndex]=(Action)binding;
	    			}
	    		}
			}
		}
		sortedKeys = new Vector(keyActions.keySet());
		// keyActions is a HashMap with no order, so rows follow this sorted copy.
		Collections.sort(sortedKeys);
	}	
	
	// convertit le nom du mode en index: le premier caractère est ignoré, la numérotation commence à 1
	private int findModeIndex(String mode){
		StringBuffer b = new StringBuffer(mode);
		b.deleteCharAt(0);
		// "F3" gives 2. A number above 12 makes the array store fail, and a non-numeric tail
		// throws NumberFormatException.
		return Integer.parseInt(b.toString())-1;
	}
	
	// retrouve les actions correspondant à la chaine
	// si il n'y en a pas il les cré en initialisant à null
	private Action[] findKeyStrokeActions(String keyValue){
		if(!keyActions.containsKey(keyValue)){
			Action[] actions = new Action[MODE_NUMBER];
			keyActions.put(keyValue,actions);
		}
		return (Action[])keyActions.get(keyValue);
	}
	
	
	public int getRowCount() {
		return keyActions.size();
	}

	public int getColumnCount() {
		return MODE_NUMBER+1;
	}

	public String getColumnName(int columnIndex) {
		if(columnIndex==0) return "keys";
		else return "F"+columnIndex;
	}

	public Class getColumnClass(int columnIndex){ 
		return String.class; 
	}
	
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		String keyValue = (String)sortedKeys.get(rowIndex);
		if(columnIndex==0){
			return "ctrl-"+keyValue;
		}else{
			Action[] actions = (Action[])keyActions.get(keyValue);
			Action action = actions[columnIndex-1];
			if(action==null)return "";
			else return action.toString();
		}
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		//nothing
	}

	/**
	 * Listeners are not stored. The data is built once in the constructor and never changes, so no
	 * events are sent.
	 */
	public void addTableModelListener(TableModelListener l) {
		//nothing
	}

	public void removeTableModelListener(TableModelListener l) {
		//nothing
	}
	
	private Map map;
	// la map de synthèse, indexée par le caractère de la touche ctrl
	// chaque entrée contient un tableau de 12 actions (pour les 12 modes, F1 à F12)
	private Map keyActions;
	// les clés triées
	private Vector sortedKeys;
}
