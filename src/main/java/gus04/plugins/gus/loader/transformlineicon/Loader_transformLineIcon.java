/*
 * Loads twelve icons for line transformations such as sorting, shuffling and regrouping, all
 * during construction. The constructor sets the Services icon location to this package and then
 * loads each name in order. The Plugin getters only return constants, such as the ID that toString
 * also reports.
 */
package gus04.plugins.gus.loader.transformlineicon;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * GUS_LOADER_TRANSFORMLINEICON is the loader for a set of 
 * icons for text line transformations.<BR>
 */
public class Loader_transformLineIcon implements Plugin {

	/**
	 * Resource path handed to Services.setIconLocation; it matches this class's package.
	 */
	public static final String ICON_LOCATION=
		"/gus04/plugins/gus/loader/transformlineicon";

	public String getDate() {
		return "2006.03.05";
	}
	public String getID() {
		return "GUS_LOADER_TRANSFORMLINEICON";
	}
	public double getVersion() {
		return 1.0;
	}
	public String getUse() {
		return "loader";
	}
	public String getDescription() {
		return "It loads a set of icons for text line transformations";
	}
	public double sinceGus04ver() {
		return 1.45;
	}
	public boolean isStandalone() {
		return true;
	}
	public String toString() {
		return getID();
	}
	
	/**
	 * Twelve loads follow the location call; a failure in any of them ends the constructor with
	 * the exception and leaves later icons unloaded.
	 */
	public Loader_transformLineIcon() throws Exception {
		Services.setIconLocation(ICON_LOCATION);
		
		Services.loadIcon("TRANSFORM_line_buildtab");
		Services.loadIcon("TRANSFORM_line_doublon");
		Services.loadIcon("TRANSFORM_line_empty");
		Services.loadIcon("TRANSFORM_line_frequency");
		Services.loadIcon("TRANSFORM_line_averageposition");
		Services.loadIcon("TRANSFORM_line_repartitionlisting");
		Services.loadIcon("TRANSFORM_line_repartitionfactor");
		Services.loadIcon("TRANSFORM_line_index");
		Services.loadIcon("TRANSFORM_line_invert");
		Services.loadIcon("TRANSFORM_line_regroup");
		Services.loadIcon("TRANSFORM_line_shuffle");
		Services.loadIcon("TRANSFORM_line_sort");
	}
}
