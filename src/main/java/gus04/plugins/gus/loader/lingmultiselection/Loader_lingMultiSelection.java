/*
 * Requests the MULTISELECTION resource from the GUS_LINGLOADER service when constructed; the other
 * methods return fixed plugin metadata.
 */
package gus04.plugins.gus.loader.lingmultiselection;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * This class ensures the loading of linguistic resources : MULTISELECTION
 */
public class Loader_lingMultiSelection implements Plugin {

	public String getDate() {
		return "2006.02.21";
	}

	public String getID() {
		return "GUS_LINGMULTISELECTION";
	}

	public double getVersion() {
		return 1.0;
	}

	public String getUse() {
		return "loader";
	}

	public String getDescription() {
		return "It loads linguistic ressource : MULTISELECTION";
	}

	public double sinceGus04ver() {
		return 1.45;
	}

	public boolean isStandalone() {
		return false;
	}

	public String toString() {
		return getID();
	}

	public Loader_lingMultiSelection() {
		loadResource("MULTISELECTION");
	}

	/**
	 * The required check stays outside the try. Failures of the log call or of the give to
	 * GUS_LINGLOADER, the ID LingLoader2 reports, are caught and reported through sendE instead of
	 * leaving the constructor.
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
