/*
 * Runs text through two stages. The first replaces each line starting with "@" by the content of
 * the named file. The second treats each line starting with "#" as a file to create and writes the
 * following lines into it. The read stage's output is the write stage's input, so included content
 * can itself hold "#" lines. The returned text is the write stage's echo of what it processed.
 */
package gus04.plugins.gus.transform.transformgeneratefiles;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformGenerateFiles implements Plugin, Transform, Retrieve {

	public String getDate() { return "2006.03.05"; }
	public String getID() { return "GUS_TRANSFORMGENERATEFILES"; }
	public double getVersion() { return 1.0; }
	public String getUse() { return "service"; }
	public String getDescription() { return "Generation transformation which creates text files"; }
	public double sinceGus04ver() { return 1.45; }
	public boolean isStandalone() { return true; }
	public String toString() { return getID(); }

  /**
   * These instances live as long as this plugin. The writer closes its files at the end of each
   * transform call.
   */
  private TransformGenerateReadfiles readFiles = new TransformGenerateReadfiles();
  private TransformGenerateWritefiles writeFiles = new TransformGenerateWritefiles();

	public Object transform(Object object) throws Exception {
    // Reading must come first so included contents reach the written files; in the other order,
    // "@" lines would be written literally into the files.
    object = readFiles.transform(object);
    return writeFiles.transform(object);
	}

	public Object retrieve(String key) throws Exception {
		if (key.equals("help")) return help();
		throw new Exception("Unknown key: " + key);
	}

	private String help() throws Exception {
		StringBuffer b = new StringBuffer();
		b.append("Aide pour GENERATE FILES\n\n");
    // The help text joins both stages' fixed help texts.
    b.append(readFiles.retrieve("help") + "\n");
    b.append(writeFiles.retrieve("help") + "\n");
		return b.toString();
	}		

}
