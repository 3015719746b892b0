/*
 * Plugin that hands out KeepOcc2Transform with its flag false, so each line holding the selected
 * text keeps only what precedes its first occurrence and other lines are removed; retrieve("help")
 * returns the French help text.
 */
package gus04.plugins.gus.transform.keepocc3;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.plugins.gus.transform.keepocc2.KeepOcc2Transform;

public class KeepOcc3 implements Plugin, Transform, Retrieve {

	public String getDate() { return "2006.03.05"; }
	public String getID() { return "GUS_KEEPOCC3"; }
	public double getVersion() { return 1.0; }
	public String getUse() { return "service"; }
	public String getDescription() { return "It handles a text transformation on a JTextComponent to keep what precedes an occurrence on each line"; }
	public double sinceGus04ver() { return 1.45; }
	public boolean isStandalone() { return true; }
	public String toString() { return getID(); }

	public Object transform(Object obj) throws Exception {
		// With false, "a=b=c" and "=" give "a", since only the first occurrence counts; a line
		// without "=" is dropped, and no line break trails the result.
		return new KeepOcc2Transform(obj.toString(),false);
	}

	public Object retrieve(String key) throws Exception {
		if (key.equals("help")) return help();
		else throw new Exception("Unknown key: " + key);
	}

	private String help() {
		StringBuffer b = new StringBuffer("Aide pour KEEP OCC 3\n\n");
		b.append("Transformation textuelle qui garde, pour chaque ligne contenant le texte sélectionné, ce qui précède sa première occurrence\n");
		b.append("Les lignes qui ne le contiennent pas sont supprimées\n\n");
		return b.toString();
	}
}
