/*
 * Loads sixteen general util icons in four blank-line groups: key and close icons, message-level
 * icons, plugin icons, and four with plain names. Construction does all the work after setting the
 * icon location to this package.
 */
package gus04.plugins.gus.loader.utilicon;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * GUS_LOADER_UTILICON is the loader for util icons.<BR>
 */
public class Loader_utilIcon implements Plugin {

	public static final String ICON_LOCATION=
		"/gus04/plugins/gus/loader/utilicon";

	public String getDate() {
		return "2005.07.09";
	}
	public String getID() {
		return "GUS_LOADER_UTILICON";
	}
	public double getVersion() {
		return 1.0;
	}
	public String getUse() {
		return "loader";
	}
	public String getDescription() {
		return "It loads a set of util icons";
	}
	public double sinceGus04ver() {
		return 1.06;
	}
	public boolean isStandalone() {
		return true;
	}
	public String toString() {
		return getID();
	}

	/**
	 * The location call comes first; an exception from it or from any load ends the constructor
	 * and skips the icons after it.
	 */
	public Loader_utilIcon() throws Exception {
		Services.setIconLocation(ICON_LOCATION);
		Services.loadIcon("UTIL_key1");
		Services.loadIcon("UTIL_close1");
		Services.loadIcon("UTIL_close2");
		
		Services.loadIcon("UTIL_action");
		Services.loadIcon("UTIL_info");
		Services.loadIcon("UTIL_error");
		Services.loadIcon("UTIL_warning");
		Services.loadIcon("UTIL_message");
		
		Services.loadIcon("UTIL_pluginG");
		Services.loadIcon("UTIL_pluginI");
		Services.loadIcon("UTIL_pluginS");
		Services.loadIcon("UTIL_pluginL");
		
		
		// Unlike the names above, these four carry no UTIL_ prefix and are loaded by their bare
		// names.
		Services.loadIcon("ActionHelp");
		Services.loadIcon("language");
		Services.loadIcon("about");
		Services.loadIcon("exit");
	}

}
