/*
 * Builds a fixed set of text character transformation icons as a side effect of construction,
 * while the Plugin methods only return constant descriptive values. The constructor first points
 * Services at this package's resource path, then loads nine icons by name in a fixed order.
 */
package gus04.plugins.gus.loader.transformcharicon;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * GUS_LOADER_TRANSFORMCHARICON is the loader for a set of icons for 
 * text char transformations.<BR>
 */
public class Loader_transformCharIcon implements Plugin {

	/**
	 * Resource path of this package, passed to Services before any icon is loaded.
	 */
	public static final String ICON_LOCATION=
		"/gus04/plugins/gus/loader/transformcharicon";

	public String getDate() {
		return "2006.03.05";
	}
	public String getID() {
		return "GUS_LOADER_TRANSFORMCHARICON";
	}
	public double getVersion() {
		return 1.0;
	}
	public String getUse() {
		return "loader";
	}
	public String getDescription() {
		return "It loads a set of icons for text char transformations";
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
	 * A load that throws ends the constructor, so the icons listed after it are not loaded and the
	 * plugin is not created.
	 */
	public Loader_transformCharIcon() throws Exception {
		Services.setIconLocation(ICON_LOCATION);

		Services.loadIcon("TRANSFORM_char_invert");
		Services.loadIcon("TRANSFORM_char_invertcase");
		Services.loadIcon("TRANSFORM_char_lowercase");
		Services.loadIcon("TRANSFORM_char_uppercase");
		Services.loadIcon("TRANSFORM_char_word_lowercase");
		Services.loadIcon("TRANSFORM_char_word_uppercase");
		Services.loadIcon("TRANSFORM_char_normalize");
		Services.loadIcon("TRANSFORM_char_normalizeWhite");
		Services.loadIcon("TRANSFORM_char_shuffle");
	}
}
