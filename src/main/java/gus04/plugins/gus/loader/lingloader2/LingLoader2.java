/*
 * Loads per-language key/value text resources from the "ling" folder. On construction it scans
 * that folder for files named NAME_xx.properties and collects the distinct NAMEs. For each NAME it
 * tries every language listed by Languages and registers each parsed table with
 * Services.putStringHashtable. The give and transform methods let other plugins run the same
 * loading on request.
 */
package gus04.plugins.gus.loader.lingloader2;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;
import gus04.com.services.language.Languages;

import java.io.File;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * It assumes that ressources are given from the folder "ling" and only from
 * this folder. Moreover, it assumes that ressources to load follow this pattern
 * : "[NAME]_[language].properties".
 * 
 */
public class LingLoader2 implements Plugin, Give, Transform {

	/**
	 * Set before the constructor body runs, so findNames and load can already use it.
	 */
	private File lingDir = Services.getFile("ling");
	private HashSet names;

	public String getDate() {
		return "2006.03.20";
	}

	public String getID() {
		return "GUS_LINGLOADER";
	}

	public double getVersion() {
		return 1.0;
	}

	public String getUse() {
		return "loader";
	}

	public String getDescription() {
		return "It loads all linguistic ressources of the ling folder";
	}

	public double sinceGus04ver() {
		return 1.46;
	}

	public boolean isStandalone() {
		return true;
	}

	public String toString() {
		return getID();
	}

	public LingLoader2() {
		findNames();
		Iterator it = names.iterator();
		while (it.hasNext())
			handleName((String) it.next());
	}

	/**
	 * Keeps the part before a final "_", two characters and ".properties". For example,
	 * "GUI1_fr.properties" (length 18) has '_' at index 18-14=4 and yields "GUI1", while
	 * "X_abc.properties" is skipped because index 2 is 'a'. The HashSet keeps one entry per NAME
	 * however many language files exist.
	 */
	private void findNames() {
		names = new HashSet();
		{
			File[] files = lingDir.listFiles();
			for (int i = 0; i < files.length; i++) {
				String fileName = files[i].getName();
				if (fileName.endsWith(".properties") && fileName.length() >= 14)
					if (fileName.charAt(fileName.length() - 14) == '_')
						// 14 because of : "_XX.properties".length()
						names.add(fileName.substring(0, fileName.length() - 14));
			}
		}
	}

	/**
	 * As the service GUS_LINGLOADER: give(NAME) loads the resource NAME in every language, and
	 * transform({NAME, xx}) gives its "key_xx"-to-value Hashtable.
	 */
	public void give(Object name) {
		handleName((String) name);
	}

	/**
	 * Expects a String[] of {name, language}. Unlike give, the table is only returned and not
	 * registered, and a missing file throws instead of calling Languages.notFound.
	 */
	public Object transform(Object nameLanguage) throws Exception {
		String[] s = (String[]) nameLanguage;
		return load(s[0], s[1]);
	}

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

	/**
	 * Any exception, from a missing file or a read error alike, marks the language with
	 * Languages.notFound, and the loop moves on to the next language.
	 */
	private void handleName(String name) {
		for (int i = 0; i < Languages.number(); i++) {
			String language = Languages.languages[i];
			try {
				Hashtable h = load(name, language);
				Services.putStringHashtable(h);
				Services.sendI(this, "handleName(String)", "language "
						+ language + " loaded for " + name);
			} catch (Exception e) {
				Languages.notFound(language);
				Services.sendI(this, "handleName(String)", "language "
						+ language + " not found for " + name);
			}
		}
	}

	private Hashtable load(String name, String language) throws Exception {
		Hashtable hashtable = new Hashtable();
		String filename = name + "_" + language + ".properties";
		File file = new File(lingDir, filename);
		if (!file.exists())
			throw new Exception("no resource");
		// Load String
		String text = readFile(file, language);

		// Splitting on runs of CR and LF drops blank lines; each line is then split on '='
		// together with its surrounding tabs and spaces. "title = Hello" in language fr stores
		// "title_fr" -> "Hello", while "key=" and "a=b=c" give one and three parts and are
		// skipped.
		Pattern pattern = Pattern.compile("[\r\n]+");
		String[] lines = pattern.split(text);

		pattern = Pattern.compile("[\t ]*=[\t ]*");
		for (int i = 0; i < lines.length; i++) {
			String[] el = pattern.split(lines[i]);
			if (el.length == 2) {
				String key = el[0];
				String value = el[1];
				hashtable.put(key + "_" + language, value);
			}
		}
		return hashtable;
	}

	private String readFile(File file, String language) throws Exception {
		// "ja", "ch" and "ko" files are read as UTF-8. All others go through loadString.
		if (isAsiatic(language))
			return Services.loadStringUTF8(file);
		return Services.loadString(file);
	}

	private boolean isAsiatic(String lan) {
		if (lan.equals("ja") || lan.equals("ch") || lan.equals("ko"))
			return true;
		return false;
	}

}
