/*
 * Loads text icons when constructed. These cover editing actions such as undo, style, clipboard,
 * alignment and wrapping, plus UI decoration icons for lock and selection modes. The icon location
 * is pointed at this plugin's package path before any load.
 */
package gus04.plugins.gus.loader.texticon;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * It loads a set of icons for text actions
 *
 */
public class Loader_textIcon implements Plugin {

	/**
	 * Equals this class's package path, so the icon files live alongside the class.
	 */
	public static final String ICON_LOCATION="/gus04/plugins/gus/loader/texticon";
	
	public String getDate(){return "2005.05.15";}
	public String getID(){return "GUS_LOADER_TEXTICON";}
	public double getVersion(){return 1.00;}
	public String getUse(){return "loader";}
	public String getDescription(){return "It loads a set of icons for text actions";}
	public double sinceGus04ver(){return 1.00;}
	public boolean isStandalone(){return true;}
	public String toString(){return getID();}
	
	public Loader_textIcon()throws Exception{
		// Comes first, since every load below passes only a bare name.
		Services.setIconLocation(ICON_LOCATION);
		//--------------- TEXT icon --------------------------
		Services.loadIcon("TEXT_redo");
		Services.loadIcon("TEXT_undo");
		Services.loadIcon("TEXT_bold");
		Services.loadIcon("TEXT_italic");
		Services.loadIcon("TEXT_underline");
		Services.loadIcon("TEXT_copy");
		Services.loadIcon("TEXT_cut");
		Services.loadIcon("TEXT_paste");
		Services.loadIcon("TEXT_right");
		Services.loadIcon("TEXT_center");
		Services.loadIcon("TEXT_left");
		Services.loadIcon("TEXT_columnCaret");
		Services.loadIcon("TEXT_lineWrap");
		//--------------- UI DECOR ICONS ----------------------
		Services.loadIcon("TEXT_lock");
		Services.loadIcon("TEXT_extendedSelection");
		Services.loadIcon("TEXT_fastTransform");
		Services.loadIcon("TEXT_insideSelection");
		Services.loadIcon("TEXT_outsideSelection");
	}
}//class
