/*
 * Loads a fixed list of design icons when the plugin is constructed. The constructor sets
 * Services' icon location to this plugin's package folder, then calls loadIcon once for each of 27
 * names with the "DESIGN1_" prefix. The other methods return constant plugin metadata, and
 * toString returns the ID.
 */
package gus04.plugins.gus.loader.design1icon;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

/**
 * 
 * <p>It loads a set of icons for design</p>
 * <p>Since : 1.45</p>
 */

// -------------------------------------------------------------------
public class Loader_design1Icon implements Plugin 
// -------------------------------------------------------------------
{
    /**
     * Classpath-style folder passed to Services.setIconLocation before the loads.
     */
    public static final String ICON_LOCATION = "/gus04/plugins/gus/loader/design1icon";

    // --------------------------------
    public String getDate()
    // --------------------------------
    {
        return "2006.02.05";
    }
    // --------------------------------
    public String getID()
    // --------------------------------
    {
       // Also returned by toString, so the plugin prints as this ID.
       return "GUS_LOADER_DESIGN1ICON";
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
       return "It loads a set of icons for design";
    }
    // --------------------------------
    public double sinceGus04ver()
    // --------------------------------
    {
       // Matches the "Since : 1.45" in the class Javadoc.
       return 1.45;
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
    public Loader_design1Icon() throws Exception
    // ------------------------------
    {    
        // The icon location is shared state on Services, and every loader here sets it to its own
        // folder. It must therefore be set right before the loadIcon calls below, or they would
        // use another loader's location.
        Services.setIconLocation(ICON_LOCATION);
        
        // Loads run in listed order. An exception from any call leaves the constructor, so the
        // names after the failing one are not loaded. A new icon name goes in this list with the
        // same prefix.
        Services.loadIcon("DESIGN1_desc");
        Services.loadIcon("DESIGN1_associations");
        Services.loadIcon("DESIGN1_compdialog");
        Services.loadIcon("DESIGN1_compproc");
        Services.loadIcon("DESIGN1_err");
        Services.loadIcon("DESIGN1_err_folder");
        Services.loadIcon("DESIGN1_folder1");
        Services.loadIcon("DESIGN1_folder2");
        Services.loadIcon("DESIGN1_folder3");
        Services.loadIcon("DESIGN1_folder4");
        Services.loadIcon("DESIGN1_folder5");
        Services.loadIcon("DESIGN1_format");        
        Services.loadIcon("DESIGN1_format_reuse"); 
        Services.loadIcon("DESIGN1_format_listreuse");
        Services.loadIcon("DESIGN1_format_field");
        Services.loadIcon("DESIGN1_ihm_action");
        Services.loadIcon("DESIGN1_ihm_actions");
        Services.loadIcon("DESIGN1_ihm_bloc");
        Services.loadIcon("DESIGN1_ihm_column");
        Services.loadIcon("DESIGN1_ihm_combo");
        Services.loadIcon("DESIGN1_ihm_conversionrule");
        Services.loadIcon("DESIGN1_ihm_data");
        Services.loadIcon("DESIGN1_ihm_displayconfig");
        Services.loadIcon("DESIGN1_ihm_linev");
        Services.loadIcon("DESIGN1_ihm_string");
        Services.loadIcon("DESIGN1_ihm_table");
        Services.loadIcon("DESIGN1_ihm_window");
    }
}
