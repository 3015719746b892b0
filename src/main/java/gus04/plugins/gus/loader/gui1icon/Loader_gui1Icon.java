/*
 * Loads a fixed set of 17 icons for the gui1 interface when the plugin is constructed. The
 * constructor sets Services' icon location to this plugin's package folder, then calls loadIcon
 * once for each "GUI1_" name in a fixed order. The other methods only return constant plugin
 * metadata, with toString returning the ID.
 */
package gus04.plugins.gus.loader.gui1icon;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * 
 * <p>It loads a set of icons for gui1 implementation</p>
 * <p>Since : 1.43</p>
 */

// -------------------------------------------------------------------
public class Loader_gui1Icon implements Plugin 
// -------------------------------------------------------------------
{
    /**
     * Classpath-style folder that setIconLocation receives before the loads.
     */
    public static final String ICON_LOCATION = "/gus04/plugins/gus/loader/gui1icon";

    // --------------------------------
    public String getDate()
    // --------------------------------
    {
        return "2005.11.24";
    }
    // --------------------------------
    public String getID()
    // --------------------------------
    {
       return "GUS_LOADER_GUI1ICON";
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
       return "It loads a set of icons for gui1 implementation";
    }
    // --------------------------------
    public double sinceGus04ver()
    // --------------------------------
    {
       return 1.43;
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
    public Loader_gui1Icon() throws Exception
    // ------------------------------
    {    
        // The location is shared Services state that every loader resets, so it is set right
        // before this plugin's own loadIcon calls.
        Services.setIconLocation(ICON_LOCATION);
        
        // Any exception from a load leaves the constructor, and the icons listed after it are not
        // loaded.
        Services.loadIcon("GUI1_info");
        Services.loadIcon("GUI1_up");
        Services.loadIcon("GUI1_down");
        Services.loadIcon("GUI1_remove");
        Services.loadIcon("GUI1_removeAll");
        // The numbered names, such as full1/full2 and space1 to space6, are separate icons, each
        // loaded under its own name.
        Services.loadIcon("GUI1_full1");
        Services.loadIcon("GUI1_full2");        
        Services.loadIcon("GUI1_dir");
        Services.loadIcon("GUI1_dir2");
        Services.loadIcon("GUI1_camera1");
        Services.loadIcon("GUI1_camera2");
        Services.loadIcon("GUI1_space1");        
        Services.loadIcon("GUI1_space2");
        Services.loadIcon("GUI1_space3");
        Services.loadIcon("GUI1_space4");
        Services.loadIcon("GUI1_space5");
        Services.loadIcon("GUI1_space6");
    }
}
