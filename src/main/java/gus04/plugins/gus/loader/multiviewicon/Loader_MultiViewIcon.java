/*
 * Loads four multiview icons when constructed: column, grid, row and tab views. The icon location
 * is set to this plugin's package path before they are loaded.
 */
package gus04.plugins.gus.loader.multiviewicon;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * It loads a set of icons for each view of the multiview
 */
public class Loader_MultiViewIcon implements Plugin{
	
	/**
	 * Equals this class's package path.
	 */
	public static final String ICON_LOCATION="/gus04/plugins/gus/loader/multiviewicon";
	
	public String getDate(){return "2005.10.07";}
	public String getID(){return "GUS_LOADER_MULTIVIEWICON";}
	public double getVersion(){return 1.00;}
	public String getUse(){return "loader";}
	public String getDescription(){return "It loads a set of icons for each view of the multiview";}
	public double sinceGus04ver(){return 1.40;}
	public boolean isStandalone(){return true;}
	public String toString(){return getID();}
	
	public Loader_MultiViewIcon()throws Exception{
		// Must precede the loads, which pass only names.
		Services.setIconLocation(ICON_LOCATION);
		Services.loadIcon("MULTIVIEW_view_column");
		Services.loadIcon("MULTIVIEW_view_grid");
		Services.loadIcon("MULTIVIEW_view_row");
		Services.loadIcon("MULTIVIEW_view_tab");
	}
}//class
