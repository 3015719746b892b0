/*
 * Requests the single resource GUI1 from the GUS_LINGLOADER service when constructed; the other
 * methods return fixed plugin metadata.
 */
package gus04.plugins.gus.loader.linggui1;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * This class ensures the loading of linguistic resources : GUI1
 */
public class Loader_lingGui1 implements Plugin {

	public String getDate() {
		return "2005.10.29";
	}

	public String getID() {
		return "GUS_LOADER_LINGGUI1";
	}

	public double getVersion() {
		return 1.0;
	}

	public String getUse() {
		return "loader";
	}

	public String getDescription() {
		return "It loads linguistic ressource : GUI1";
	}

	public double sinceGus04ver() {
		return 1.42;
	}

	public boolean isStandalone() {
		return false;
	}

	public String toString() {
		return getID();
	}

	public Loader_lingGui1() {
		loadResource("GUI1");
	}

	/**
	 * GUS_LINGLOADER is the ID that LingLoader2 reports, and its give loads the named resource for
	 * every language. Errors from the log call or from give are caught and passed to sendE, so
	 * construction does not fail on them.
	 */
	private void loadResource(String name) {
		Services.required(this, "GUS_LINGLOADER");
		try {
			Services.sendI(this, "loadResource(String)",
					"call service GUS_LINGLOADER with " + name);
			Services.give("GUS_LINGLOADER", name);

		} catch (Exception e) {
			Services.sendE(this, "loadResource(String)", e);
		}
	}

}
