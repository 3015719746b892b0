/*
 * Converts a text in one direction or the other through two transforms fetched from Services. Text
 * made only of lowercase letters goes to the GUS_HIRAGANABUILDER transform, and anything else goes
 * to GUS_HIRAGANACONVERTER. The constructor declares each dependency with Services.required and
 * keeps both transforms in fields that every transform call uses. retrieve serves a French help
 * text under "help".
 */
package gus04.plugins.gus.transform.transformjapanesehiragana;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;

/**
 * Text transformation which converts romaji to hiragana and inversly
 */
public class TransformJapaneseHiragana implements Plugin, Transform, Retrieve
{
    public String getDate()        { return  "2006.03.05"; }
    public String getID()          { return  "GUS_TRANSFORMJAPANESEHIRAGANA"; }
    public double getVersion()     { return  1.0; }
    public String getUse()         { return  "service"; }
    public String getDescription() { return  "Text transformation which converts romaji to hiragana and inversly"; }
    public double sinceGus04ver()   { return  1.45; }
    public boolean isStandalone()   { return  false; }
    public String toString()       { return  getID(); }

    private Transform textToHiragana;
    private Transform hiraganaToText;

    public TransformJapaneseHiragana() throws Exception
    {
        Services.required(this, "GUS_HIRAGANABUILDER");
        Services.required(this, "GUS_HIRAGANACONVERTER");

        textToHiragana = Services.getTransform("GUS_HIRAGANABUILDER");
        hiraganaToText = Services.getTransform("GUS_HIRAGANACONVERTER");
    }

    public Object transform(Object obj) throws Exception
    {
        String text = obj.toString();
        if(isRomaji(text)) return textToHiragana.transform(text);
        else return hiraganaToText.transform(text);
    }

    /**
     * Any character that is not a lowercase letter, such as a space, digit, capital or kana, makes
     * the text count as non-romaji, so "sakura" goes to the builder and "sakura desu" to the
     * converter; an empty string counts as romaji.
     */
    private boolean isRomaji(String text)
    {
        for(int i = 0 ; i < text.length() ; i++)
        {
            if(!Character.isLowerCase(text.charAt(i))) return false;
        }
        return true;
    }

    public Object retrieve(String key) throws Exception
    {
        // Only "help" is answered; other keys throw.
        if(key.equals("help")) return help();
        else throw new Exception("Unknown key: "+key);
    }

    private String help()
    {
        StringBuffer b = new StringBuffer();

        b.append("Aide pour JAPANESE HIRAGANA\n\n");
        b.append("Transformation textuelle qui transforme le romaji en hiragana et inversement\n");

        return b.toString();
    }
}
