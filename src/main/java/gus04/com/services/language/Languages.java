/*
 * Keeps a fixed array of language codes and a lazily built Vector copy of it; codes reported as
 * not found are removed from the copy.
 */
package gus04.com.services.language;

import java.util.Vector;

public class Languages {

    public static final String[] languages = {"fr", "en", "ge", "sp", "ja",
                                             "ch", "ko"};

    public static int number() {
        return languages.length;
    }

    public static boolean isSupported(String s) {
        for (int i = 0; i < languages.length; i++) {
            if (languages[i].equals(s)) {
                return (true);
            }
        }
        return (false);
    }

    /**
     * Linear search that returns the array position, or -1 for an unknown code or null. For
     * example, getIndex("en") is 1.
     */
    public static int getIndex(String s) {
        for (int i = 0; i < languages.length; i++) {
            if (languages[i].equals(s)) {
                return (i);
            }
        }
        return ( -1);
    }

    private static Vector languageList;

    private static void initLanguageList() {
        languageList = new Vector();
        for (int i = 0; i < number(); i++) {
            languageList.add(languages[i]);
        }
    }

    /**
     * Removes the code only from the shared Vector, so later getLanguageList calls leave it out
     * while the array and isSupported are unchanged. Removing an unknown code does nothing.
     */
    public static void notFound(String language) {
        if (languageList == null) {
            initLanguageList();
        }

        languageList.remove(language);
    }

    /**
     * Returns the live Vector rather than a copy, so any change a caller makes to it is seen by
     * later callers and by notFound.
     */
    public static Vector getLanguageList() {

        if (languageList == null) {
            initLanguageList();
        }

        return (languageList);
    }

}
