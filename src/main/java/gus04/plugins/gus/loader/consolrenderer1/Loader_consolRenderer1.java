package gus04.plugins.gus.loader.consolrenderer1;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

import java.awt.Color;

import javax.swing.JTable;

/** It provides a cell renderer for the Console
 * The consolTable is in Services with key "consolTable".
 */

public class Loader_consolRenderer1 implements Plugin {
	
	// plugin
	public String getDate() {return "2005.03.16";}
	public String getID() {return "GUS_LOADER_CONSOLRENDERER1";}
	public double getVersion() {return 1;}
	public String getUse() {return "loader";}
	public String getDescription() {return "It provides a renderer for the table consol";}
	public double sinceGus04ver() {return 1.1;}
	public boolean isStandalone() {return false;}
	public String toString() {return getID();}
	
	// plugin ready
	
	private JTable consolTable;
	
	public Loader_consolRenderer1() {
		
		// tooltip
		Services.optional(this,"GUS_TABLETOOLTIP");
		
		// Services must hold a JTable under "consolTable", or this cast fails.
		consolTable = (JTable)Services.getComponent("consolTable");
		// Registered for Object.class, so it covers every column without a more specific renderer.
		consolTable.setDefaultRenderer(Object.class,new ConsolRenderer1());
		// A white grid blends with the white columns.
		consolTable.setGridColor(Color.WHITE);
		
		// set column widths
		resizeColumns();
		
		// pass consolTable to GUS_TABLETOOLTIP
		Services.give_optional("GUS_TABLETOOLTIP", consolTable);
		
	}
	
	/**
	 * Column 0 holds only an icon, so it is fixed at 30 pixels.
	 */
	private void resizeColumns() {
		
		consolTable.getColumnModel().getColumn(0).setMinWidth(30);
		consolTable.getColumnModel().getColumn(0).setMaxWidth(30);
	}
	
}
