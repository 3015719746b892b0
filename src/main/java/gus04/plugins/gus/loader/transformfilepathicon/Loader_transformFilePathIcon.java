/*
 * Loads the two file path listing icons through Services during construction, while every other
 * method returns a constant describing the plugin.
 */
package gus04.plugins.gus.loader.transformfilepathicon;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * GUS_LOADER_TRANSFORMFILEPATHICON is the loader for a set of icons for 
 * text filepath transformations.<BR>
 */
public class Loader_transformFilePathIcon implements Plugin {

	public static final String ICON_LOCATION=
		"/gus04/plugins/gus/loader/transformfilepathicon";

	public String getDate() {
		return "2006.03.16";
	}
	public String getID() {
		return "GUS_LOADER_TRANSFORMFILEPATHICON";
	}
	public double getVersion() {
		return 1.0;
	}
	public String getUse() {
		return "loader";
	}
	public String getDescription() {
		return "It loads a set of icons for text filepath transformations";
	}
	public double sinceGus04ver() {
		// Reports 1.46, one step above the 1.45 that the character, cutting, generation, Japanese
		// and line icon loaders return.
		return 1.46;
	}
	public boolean isStandalone() {
		return true;
	}
	public String toString() {
		return getID();
	}
	
	/**
	 * Any exception from setIconLocation or loadIcon leaves the constructor and so fails creation
	 * of the plugin.
	 */
	public Loader_transformFilePathIcon() throws Exception {
		Services.setIconLocation(ICON_LOCATION);
		
		Services.loadIcon("TRANSFORM_filepath_listing");
		Services.loadIcon("TRANSFORM_filepath_listing2");
	}
}
