/*
 * Asks the GUS_LINGLOADER service to load the APPLI resource and then the LANGUAGE resource, both
 * from the constructor; the other methods return fixed plugin metadata.
 */
package gus04.plugins.gus.loader.ling1;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * This class ensures the loading of linguistic resources : APPLI and LANGUAGE
 */
public class Loader_ling1 implements Plugin {

	public String getDate() {
		return "2005.03.15";
	}

	public String getID() {
		return "GUS_LOADER_LING1";
	}

	public double getVersion() {
		return 1.0;
	}

	public String getUse() {
		return "loader";
	}

	public String getDescription() {
		return "It loads linguistic ressources : APPLI and LANGUAGE";
	}

	public double sinceGus04ver() {
		return 1.0;
	}

	public boolean isStandalone() {
		return false;
	}

	public String toString() {
		return getID();
	}

	public Loader_ling1() {
		loadResource("APPLI");
		loadResource("LANGUAGE");
	}

	/**
	 * Services.required runs outside the try, so only failures of the log message or of give are
	 * caught. Those go to sendE and do not leave the constructor, so LANGUAGE is still requested
	 * when APPLI fails.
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
