/*
 * Loads a fixed set of multi-selection icons when constructed, after first setting this plugin's
 * package path as the icon location.
 */
package gus04.plugins.gus.loader.multiselectionicon;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * make some icons for string multi selection
 */
public class Loader_MultiSelectionIcon implements Plugin {
	
	/**
	 * Matches this class's package path, where the icon files are packaged.
	 */
	public static final String ICON_LOCATION="/gus04/plugins/gus/loader/multiselectionicon";
	
	public String getDate(){return "2006.02.21";}
	public String getID(){return "GUS_MULTISELECTIONICON";}
	public double getVersion(){return 1.00;}
	public String getUse(){return "loader";}
	public String getDescription(){return "It loads a set of icons for text multi-selection";}
	public double sinceGus04ver(){return 1.45;}
	public boolean isStandalone(){return true;}
	public String toString(){return getID();}
	
	public Loader_MultiSelectionIcon()throws Exception{
		// Set before the loads below, since they pass bare names rather than paths.
		Services.setIconLocation(ICON_LOCATION);
		//-------------- MULTISELECTION -------------
		Services.loadIcon("MULTISELECTION_create1");
		Services.loadIcon("MULTISELECTION_create2");
		Services.loadIcon("MULTISELECTION_create3");
		Services.loadIcon("MULTISELECTION_create4");
		Services.loadIcon("MULTISELECTION_create5");
		Services.loadIcon("MULTISELECTION_create6");
		Services.loadIcon("MULTISELECTION_create7");
		// Besides the numbered names create1 to create7, an unnumbered create and a remove icon
		// are loaded.
		Services.loadIcon("MULTISELECTION_create");
		Services.loadIcon("MULTISELECTION_remove");
	}
}//class
