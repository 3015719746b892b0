/*
 * Loads twelve TRANSFORM_ icons for transformations applied to selected text, as soon as the
 * plugin is constructed. Before any load, it points the icon location at this plugin's own package
 * path.
 */
package gus04.plugins.gus.loader.textselectedicon;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * It loads a set of icons for string transformations
 */
public class Loader_textSelectedIcon implements Plugin {
	
	/**
	 * Equals this class's package path, so the icons are packaged beside it.
	 */
	public static final String ICON_LOCATION="/gus04/plugins/gus/loader/textselectedicon";
		
	public String getDate(){return "2006.03.05";}
	public String getID(){return "GUS_LOADER_TEXTSELECTEDICON";}
	public double getVersion(){return 1.00;}
	public String getUse(){return "loader";}
	public String getDescription(){return "It loads a set of icons for selected text transformations";}
	public double sinceGus04ver(){return 1.45;}
	public boolean isStandalone(){return true;}
	public String toString(){return getID();}
	
	public Loader_textSelectedIcon()throws Exception{
		// Set before the loads because each one below names an icon without a path.
		Services.setIconLocation(ICON_LOCATION);
		//---------------  Transformations ---------------
		Services.loadIcon("TRANSFORM_keepOcc");
		Services.loadIcon("TRANSFORM_keepOcc2");
		Services.loadIcon("TRANSFORM_keepOcc3");
		Services.loadIcon("TRANSFORM_occByLine");
		Services.loadIcon("TRANSFORM_keepLine");
		Services.loadIcon("TRANSFORM_removeLine");
		Services.loadIcon("TRANSFORM_invertLineParts");
		Services.loadIcon("TRANSFORM_compReplaceRegexp");
		Services.loadIcon("TRANSFORM_compMultiReplace");
		Services.loadIcon("TRANSFORM_reduceRepeated");
		Services.loadIcon("TRANSFORM_lineModifier");
		Services.loadIcon("TRANSFORM_textModifier");
	}
}//class
