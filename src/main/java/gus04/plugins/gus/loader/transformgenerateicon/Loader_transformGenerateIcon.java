/*
 * Loads seven text generation transformation icons as a side effect of construction. First the
 * Services icon location is set to this package, then each icon is loaded by name. The Plugin
 * getters return fixed values that play no part in the loading.
 */
package gus04.plugins.gus.loader.transformgenerateicon;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * GUS_LOADER_TRANSFORMGENERATEICON is the loader for a set of icons for 
 * text generation transformations.<BR>
 */
public class Loader_transformGenerateIcon implements Plugin {

	public static final String ICON_LOCATION=
		"/gus04/plugins/gus/loader/transformgenerateicon";
	
	public String getDate() {
		return "2006.03.05";
	}
	public String getID() {
		return "GUS_LOADER_TRANSFORMGENERATEICON";
	}
	public double getVersion() {
		return 1.0;
	}
	public String getUse() {
		return "loader";
	}
	public String getDescription() {
		return "It loads a set of icons for text generation transformations";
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
	 * Icons load one by one in the listed order; if one throws, the rest are skipped and the
	 * exception reaches whoever creates this loader.
	 */
	public Loader_transformGenerateIcon() throws Exception {
		Services.setIconLocation(ICON_LOCATION);

		Services.loadIcon("TRANSFORM_generate_files");
		Services.loadIcon("TRANSFORM_generate_formula");
		Services.loadIcon("TRANSFORM_generate_lookups");
		Services.loadIcon("TRANSFORM_generate_multiplicate");
		Services.loadIcon("TRANSFORM_generate_multiplicate2");
		Services.loadIcon("TRANSFORM_generate_randoms");
		Services.loadIcon("TRANSFORM_generate_variables");
	}
}
