/*
 * Sets the icon location to ICON_LOCATION and then loads a fixed list of twenty-one icon names
 * through Services, all from the constructor, so creating the plugin is what loads the icons. The
 * other methods return fixed plugin metadata, and toString returns the ID.
 */
package gus04.plugins.gus.loader.japaneseicon;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * This class provides icons for japanese applications.
 * 
 * 
 */
public class Loader_japaneseIcon implements Plugin {

	/**
	 * Passed to Services.setIconLocation before any loadIcon call; the names loaded below are bare
	 * names with no folder or extension.
	 */
	public static final String ICON_LOCATION = "/gus04/plugins/gus/loader/japaneseicon";

	public String getDate() {
		return "2006.02.19";
	}

	public String getID() {
		return "GUS_LOADER_JAPANESEICON";
	}

	public double getVersion() {
		return 1.0;
	}

	public String getUse() {
		return "loader";
	}

	public String getDescription() {
		return "It loads a set of icons for japanese language applications";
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
	 * Nothing here catches exceptions, so a failing Services call leaves the constructor and the
	 * icons after it are not loaded.
	 */
	public Loader_japaneseIcon() throws Exception {
		Services.setIconLocation(ICON_LOCATION);

		Services.loadIcon("JAP_kanji");

		Services.loadIcon("JAP_sk01_a1");
		Services.loadIcon("JAP_sk02_a");
		Services.loadIcon("JAP_sk03_i1");
		Services.loadIcon("JAP_sk04_i");
		Services.loadIcon("JAP_sk05_u1");
		Services.loadIcon("JAP_sk06_u");
		Services.loadIcon("JAP_sk07_e1");
		Services.loadIcon("JAP_sk08_e");
		Services.loadIcon("JAP_sk09_o1");
		Services.loadIcon("JAP_sk10_o");
		Services.loadIcon("JAP_sk11_ka");
		Services.loadIcon("JAP_sk12_ga");
		Services.loadIcon("JAP_sk13_ki");
		Services.loadIcon("JAP_sk14_gi");
		Services.loadIcon("JAP_sk15_ku");
		Services.loadIcon("JAP_sk16_gu");
		Services.loadIcon("JAP_sk17_ke");
		Services.loadIcon("JAP_sk18_ge");
		Services.loadIcon("JAP_sk19_ko");
		Services.loadIcon("JAP_sk20_go");
	}

}
