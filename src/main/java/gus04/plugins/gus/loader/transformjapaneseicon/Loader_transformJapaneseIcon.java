/*
 * Loads the hiragana and katakana transformation icons through Services when the object is built,
 * while the remaining methods only return constant plugin data.
 */
package gus04.plugins.gus.loader.transformjapaneseicon;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * GUS_LOADER_TRANSFORMJAPANESEICON is the loader for a set of icons for 
 * text japanese transformations.<BR>
 */
public class Loader_transformJapaneseIcon implements Plugin {

	/**
	 * Same path as this class's own package, used as the icon location.
	 */
	public static final String ICON_LOCATION=
		"/gus04/plugins/gus/loader/transformjapaneseicon";
	
	public String getDate() {
		return "2006.03.05";
	}
	public String getID() {
		return "GUS_LOADER_TRANSFORMJAPANESEICON";
	}
	public double getVersion() {
		return 1.0;
	}
	public String getUse() {
		return "loader";
	}
	public String getDescription() {
		return "It loads a set of icons for text japanese transformations";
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
	 * Sets the location first and then loads both icons; an exception from either stops
	 * construction.
	 */
	public Loader_transformJapaneseIcon() throws Exception {
		Services.setIconLocation(ICON_LOCATION);
		
		Services.loadIcon("TRANSFORM_japanese_hiragana");
		Services.loadIcon("TRANSFORM_japanese_katakana");
	}
}
