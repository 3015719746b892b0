/*
 * Plugin registered as GUS_COMPREPLACEREGEX whose transform wraps the input's string form in a
 * CompReplaceRegexTransform, and whose retrieve serves a French help text. The help explains that
 * the rule is written as two selected lines: a regular expression, then its replacement.
 */
package gus04.plugins.gus.transform.compreplaceregex;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

/**
 * Plugin that builds a text transformation replacing the occurrences of a regex.
 */
public class CompReplaceRegex
    implements Plugin, Transform, Retrieve {

    public String getDate() { return "2006.03.13"; }

    public String getID() { return "GUS_COMPREPLACEREGEX"; }

    public double getVersion() { return 1.0; }

    public String getUse() { return "service"; }

    public String getDescription() {
        return "It handles a text transformation on a JTextComponent to replace regexp"; }

    public double sinceGus04ver() { return 1.45; }

    public boolean isStandalone() { return true; }

    /**
     * The plugin's string form is its ID, so anywhere the plugin is converted to text it shows as
     * GUS_COMPREPLACEREGEX.
     */
    public String toString() { return getID(); }

    /**
     * The transformation is built from the string form of the input object.
     */
    public Object transform(final Object obj) throws Exception {
        // The object is converted with toString, so a null input throws NullPointerException here.
        return new CompReplaceRegexTransform(obj.toString());
    }

    // Retrieve

    /**
     * Retrieve informations, key:
     * <li>"help" ...help about plugin
     */
    public Object retrieve(final String key) throws Exception {
        // The match is exact and case-sensitive, so "Help" is rejected; a null key throws
        // NullPointerException.
        if (key.equals("help")) return help();

        throw new Exception("Unknown key: " + key);
    }

    // Private functions

    private String help() {
        StringBuffer b = new StringBuffer("Aide pour REPLACE REGEXP\n\n");
        b.append("Transformation textuelle qui permet de remplacer dans le texte les occurrences d'une expression régulière par une expression de remplacement\n");
        b.append("Il faut écrire (de préférence en fin de document) la règles de remplacement sur deux lignes, la sélectionner et exécuter la commande\n\n");
        b.append("Exemple1:\n[0-9]+\nNOMBRE\n\n");
        b.append("L'ensemble des nombres du textes sont remplacés par l'expression NOMBRE\n\n");
        // According to the help, <i> in the replacement becomes a running number, giving TAG 1,
        // TAG 2 and so on for successive tags.
        b.append("Exemple2:\n<[^>]+>\nTAG <i>\n\n");
        b.append("L'ensemble des balises du textes sont remplacés par TAG 1, TAG 2, TAG 3...\n\n");
        // According to the help, $ in the replacement stands for the matched text, so A1 becomes
        // [A1 A1].
        b.append("Exemple3:\nA[0-9]\n[$ $]\n\n");
        b.append("L'ensemble des expression A1, A2 ... A9 sont remplacés respectivement par [A1 A1] [A2 A2] [A3 A3]\n\n");
        return b.toString();
    }
}
