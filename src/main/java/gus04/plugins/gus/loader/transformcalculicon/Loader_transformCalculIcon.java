/*
 * Loads ten TRANSFORM_calcul_ icons for numeric text transformations, such as sum, average and
 * sort, as soon as the plugin is constructed. Before any load, it points the icon location at this
 * plugin's package path.
 */
package gus04.plugins.gus.loader.transformcalculicon;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * It loads a set of icons for text calcul transformations
 */
public class Loader_transformCalculIcon implements Plugin {
	
	/**
	 * Equals this class's package path, where its icon files sit.
	 */
	public static final String ICON_LOCATION="/gus04/plugins/gus/loader/transformcalculicon";
	
	public String getDate(){return "2006.03.05";}
	public String getID(){return "GUS_LOADER_TRANSFORMCALCULICON";}
	public double getVersion(){return 1.00;}
	public String getUse(){return "loader";}
	public String getDescription(){return "It loads a set of icons for text calcul transformations";}
	public double sinceGus04ver(){return 1.45;}
	public boolean isStandalone(){return true;}
	public String toString(){return getID();}
	
	public Loader_transformCalculIcon()throws Exception{
		// Must run before the loads, which pass bare names without a directory.
		Services.setIconLocation(ICON_LOCATION);
		//---------------  Transformations ---------------
		Services.loadIcon("TRANSFORM_calcul_addrandom");
		Services.loadIcon("TRANSFORM_calcul_average");
		Services.loadIcon("TRANSFORM_calcul_ecartType");
		Services.loadIcon("TRANSFORM_calcul_formatNumber");
		Services.loadIcon("TRANSFORM_calcul_formula");
		Services.loadIcon("TRANSFORM_calcul_normalize");
		Services.loadIcon("TRANSFORM_calcul_pattern");
		Services.loadIcon("TRANSFORM_calcul_simplifyExp");
		Services.loadIcon("TRANSFORM_calcul_sort");
		Services.loadIcon("TRANSFORM_calcul_sum");
	}
}//class
