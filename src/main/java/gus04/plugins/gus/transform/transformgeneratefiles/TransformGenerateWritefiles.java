/*
 * Splits text into files. A line starting with "#" names a path, and each later line up to the
 * next "#" line is written to that file. The returned text echoes every input line, with "#" lines
 * marked to show whether their file was opened. retrieve gives the help text for "help" and throws
 * for any other key.
 */
package gus04.plugins.gus.transform.transformgeneratefiles;

import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

import java.io.PrintStream;

public class TransformGenerateWritefiles implements Transform, Retrieve {

	public Object transform(Object object) throws Exception {
    String[] lines = object.toString().split("[\n\r]", -1);
    StringBuffer b = new StringBuffer();
    // Lines before the first "#" go to no file.
    PrintStream out = null;
    for (int i = 0; i < lines.length; i++) {
      if (lines[i].startsWith("#")) {
        try {
          String path = lines[i].substring(1);
          // The previous file ends here. PrintStream(String) creates the file or truncates it.
          if (out != null) out.close();
          // Cleared before opening, so that if the constructor throws, the following lines are not
          // printed to the previous, already closed stream.
          out = null;
          out = new PrintStream(path);
          // Since lines[i] keeps its "#", success is echoed as "##path" and failure as
          // "#ERR##path".
          b.append("#" + lines[i] + "\n");
        }
        catch (Exception exc) {
          // When opening fails, the lines up to the next "#" go to no file.
          b.append("#ERR#" + lines[i] + "\n");
        }
      }
      else {
        if (out != null) {
          // println ends each line with the platform line separator, so the last line of a file
          // also gets one.
          out.println(lines[i]);
        }
        b.append(lines[i] + "\n");
      }
    }
    // Each stream stays open until the next "#" line, so this closes the last file and flushes its
    // content.
    if (out != null) out.close();
    // Drops the final "\n". split always returns at least one line and each iteration appends one,
    // so the buffer is never empty here.
    b.deleteCharAt(b.length()-1);
    return b.toString();
	}

	public Object retrieve(String key) throws Exception {
		if (key.equals("help")) return help();
		throw new Exception("Unknown key: " + key);
	}

	private String help() {
		StringBuffer b = new StringBuffer();
		b.append("Toutes les lignes du texte qui commencent par le caratère # suivi d'un chemin de fichier\n");
		b.append("désignent le début de l'écriture dans le fichier jusqu'à l'initialisation d'écriture suivante ou la fin du texte\n");
		b.append("Les zones de textes comprises entre ces balises sont écrites dans les fichiers correspondants\n\n");
		b.append("Exemple:\n");
		b.append("#c:\\a.txt\na\n#c:\\b.txt\nb\n");
		b.append("Un fichier a.txt est crée sur le C: avec a\n");
		b.append("Un fichier b.txt est crée sur le C: avec b\n\n");
		return b.toString();
	}		

}
