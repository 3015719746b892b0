/*
 * Loads one flag icon for each language known to Languages. The constructor points Services' icon
 * location at this plugin's folder and then loads the name "FLAG_" plus each language entry. The
 * other methods return constant plugin metadata.
 */
package gus04.plugins.gus.loader.flagicon;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;
import gus04.com.services.language.Languages;

/**
 * 
 * <p>It loads a set of flag icons for languages</p>
 * <p>Since : 1.00</p>
 */

// -------------------------------------------------------------------
public class Loader_flagIcon implements Plugin 
// -------------------------------------------------------------------
{
    public static final String ICON_LOCATION = "/gus04/plugins/gus/loader/flagicon";

    // --------------------------------
    public String getDate()
    // --------------------------------
    {
        return "2005.03.16";
    }
    // --------------------------------
    public String getID()
    // --------------------------------
    {
       return "GUS_LOADER_FLAGICON";
    }
    // --------------------------------
    public double getVersion()
    // --------------------------------
    {
        return 1.00;
    }
    // --------------------------------
    public String getUse()
    // --------------------------------
    {
       return "loader";
    }
    // --------------------------------
    public String getDescription()
    // --------------------------------
    {
       return "It loads a set of flag icons for languages";
    }
    // --------------------------------
    public double sinceGus04ver()
    // --------------------------------
    {
       return 1.0;
    }
    // --------------------------------
    public boolean isStandalone()
    // --------------------------------
    {
       return true;
    }
    // --------------------------------
    public String toString()
    // --------------------------------
    {
        return getID();
    }
        
    // ------------------------------
    public Loader_flagIcon() throws Exception
    // ------------------------------
    {    
        // Set before the loop so that every flag load uses this folder and not the location left
        // by another loader.
        Services.setIconLocation(ICON_LOCATION);
        
        // Languages.number() bounds the loop, so it must not exceed the length of
        // Languages.languages. If it returns zero, no icon is loaded.
        for(int i = 0; i < Languages.number() ; i++)
        {
            // The name is built from each entry, e.g. an entry "en" gives "FLAG_en". An exception
            // from loadIcon stops the loop and leaves the constructor.
            Services.loadIcon("FLAG_"+ Languages.languages[i]);
        }
    }
}
