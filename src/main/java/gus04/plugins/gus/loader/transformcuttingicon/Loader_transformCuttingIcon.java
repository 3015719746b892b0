/*
 * Loads four icons for text cutting and ASCII-code display through Services when constructed,
 * while the other methods return fixed plugin metadata. The icon location is set once, before the
 * four loads in the same constructor.
 */
package gus04.plugins.gus.loader.transformcuttingicon;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * GUS_LOADER_TRANSFORMCUTTINGICON is the loader for a set of 
 * icons for text cutting transformations.<BR>
 */
public class Loader_transformCuttingIcon implements Plugin {

	public static final String ICON_LOCATION=
		"/gus04/plugins/gus/loader/transformcuttingicon";

	public String getDate() {
		return "2006.03.05";
	}
	public String getID() {
		return "GUS_LOADER_TRANSFORMCUTTINGICON";
	}
	public double getVersion() {
		return 1.0;
	}
	public String getUse() {
		return "loader";
	}
	public String getDescription() {
		return "It loads a set of icons for text cutting transformations";
	}
	public double sinceGus04ver() {
		return 1.45;
	}
	public boolean isStandalone() {
		return true;
	}
	/**
	 * Returning the ID makes the plugin print as the same text that getID reports.
	 */
	public String toString() {
		return getID();
	}

	/**
	 * Creates a new Loader_transformCuttingIcon
	 */
	public Loader_transformCuttingIcon() throws Exception {
		// Any exception from this call or a later load leaves the constructor and skips the
		// remaining loads.
		Services.setIconLocation(ICON_LOCATION);

		Services.loadIcon("TRANSFORM_cutting_char");
		Services.loadIcon("TRANSFORM_cutting_charCode");
		Services.loadIcon("TRANSFORM_cutting_word");
		Services.loadIcon("TRANSFORM_display_asciiCode");
	}
	
}
