/*
 * Expands include lines: each line beginning with "@" is replaced by the text of the file whose
 * path follows the "@". Other lines are copied, and every line break is rebuilt as "\n".
 */
package gus04.plugins.gus.transform.transformgeneratefiles;

import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class TransformGenerateReadfiles implements Transform, Retrieve {

	public Object transform(Object object) throws Exception {
    // Limit -1 keeps trailing empty strings, so a final line break survives. Each "\r\n" splits
    // twice and adds an empty line: "a\r\nb" becomes "a\n\nb".
    String[] lines = object.toString().split("[\n\r]", -1);
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < lines.length; i++) {
      if (lines[i].startsWith("@")) {
        try {
          // The file content replaces the line, ending with one "\n" as the line did.
          String content = contentFromFile(lines[i].substring(1));
          b.append(content.endsWith("\n") ? content : content + "\n");
        }
        catch (Exception exc) {
          // A file that cannot be read leaves its line prefixed by "@ERR@", as in "@ERR@@x.txt",
          // and the remaining lines are still processed.
          b.append("@ERR@" + lines[i] + "\n");
        }
      }
      else b.append(lines[i] + "\n");
    }
    // Removes the "\n" appended after the last line.
    b.deleteCharAt(b.length()-1);
    return b.toString();
	}

  private String contentFromFile(String path) throws IOException {
    File file = new File(path);
    FileReader fr = new FileReader(file);
    // FileReader decodes with the platform default charset; an empty file gives an empty string,
    // which the caller turns into a single empty line.
    char[] chars = new char[(int)file.length()];
    // the byte length is only an upper bound of the char count
    int count = 0;
    int n;
    while (count < chars.length && (n = fr.read(chars, count, chars.length - count)) > 0) count += n;
    fr.close();
    return new String(chars, 0, count);
  }

	public Object retrieve(String key) throws Exception {
		if (key.equals("help")) return help();
		throw new Exception("Unknown key: " + key);
	}

	private String help() {
		StringBuffer b = new StringBuffer();
		b.append("Toutes les lignes du texte qui commencent par le caratère @ suivi d'un chemin de fichier\n");
		b.append("sont remplacées par le contenu texte du fichier\n\n");
		return b.toString();
	}		

}
