/*
 * Loads ten icons for text-highlight actions when the plugin is constructed. The constructor sets
 * Services' icon location to this plugin's package folder, then calls loadIcon for each
 * "HIGHLIGHTEDTEXT_" name in a fixed order. The other methods return constant plugin metadata, and
 * toString returns the ID.
 */
package gus04.plugins.gus.loader.highlightedtexticon;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * 
 * <p>It loads a set of icons for text highlight actions</p>
 * <p>Since : 1.0</p>
 */

// -------------------------------------------------------------------
public class Loader_highlightedTextIcon implements Plugin 
// -------------------------------------------------------------------
{
    /**
     * Classpath-style folder for this plugin's icons, set as the Services icon location before any
     * load.
     */
    public static final String ICON_LOCATION = "/gus04/plugins/gus/loader/highlightedtexticon";

    // --------------------------------
    public String getDate()
    // --------------------------------
    {
        return "2006.03.23";
    }
    // --------------------------------
    public String getID()
    // --------------------------------
    {
       return "GUS_LOADER_HIGHLIGHTEDTEXTICON";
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
       return "It loads a set of icons for text highlight actions";
    }
    // --------------------------------
    public double sinceGus04ver()
    // --------------------------------
    {
       // The leading zero has no effect in a floating-point literal, so this returns 1.0, matching
       // "Since : 1.0" in the class Javadoc.
       return 01.00;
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
    public Loader_highlightedTextIcon() throws Exception
    // ------------------------------
    {    
        // The icon location is shared Services state that other loaders also set, so it must be
        // set here before the loads that depend on it.
        Services.setIconLocation(ICON_LOCATION);
        
        // The six highOcc names are separate icons loaded one by one. An exception from any load
        // leaves the constructor and skips the icons after it.
        Services.loadIcon("HIGHLIGHTEDTEXT_highOcc1");
        Services.loadIcon("HIGHLIGHTEDTEXT_highOcc2");
        Services.loadIcon("HIGHLIGHTEDTEXT_highOcc3");
        Services.loadIcon("HIGHLIGHTEDTEXT_highOcc4");
        Services.loadIcon("HIGHLIGHTEDTEXT_highOcc5");
        Services.loadIcon("HIGHLIGHTEDTEXT_highOcc6");
        // The remaining four names cover line, single-line, character and single-word
        // highlighting, loaded after the occurrence icons.
        Services.loadIcon("HIGHLIGHTEDTEXT_highlightedLine");
        Services.loadIcon("HIGHLIGHTEDTEXT_highlightedSingleLine");
        Services.loadIcon("HIGHLIGHTEDTEXT_highlightedChars");       
        Services.loadIcon("HIGHLIGHTEDTEXT_highlightedSingleWord"); 
    }
}
