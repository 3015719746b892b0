package gus04.plugins.gus.transform.compkeymodesummary;

import gus04.com.services.action.ActionManager;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Affiche le nom et l'icône de l'action de chaque cellule mode
 */
public class SummaryCellRenderer extends DefaultTableCellRenderer{
	public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column){
		super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
		setIcon(null);
		// Mode cells hold the action's ID; it is looked up in the ActionManager map, as
		// ToolBarInitializer does. An action not found there shows its ID alone.
		if(column>0){
			Action action=(Action)ActionManager.map().get(value);
			if(action!=null){
				setText((String)action.getValue(Action.NAME));
				setIcon((Icon)action.getValue(Action.SMALL_ICON));
			}
		}
		return this;
	}
}
