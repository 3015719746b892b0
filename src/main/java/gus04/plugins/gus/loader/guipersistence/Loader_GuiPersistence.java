/*
 * Registers the application's tabbed pane with the GUS_SWINGPERSISTENCE service. The constructor
 * declares that service as required and adds a listener to the Services init dispatcher. When the
 * dispatcher fires, init looks up the "tabbedPane" component and registers it under
 * KEY_GUIAPP_TABBEDPANE. Failures inside init are reported through Services.sendE and are not
 * thrown.
 */
package gus04.plugins.gus.loader.guipersistence;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

/**
 * 
 * <p>It handles the application GUI persistence</p>
 * <p>Since : 1.32</p>
 */

// -------------------------------------------------------------------
public class Loader_GuiPersistence implements Plugin 
// -------------------------------------------------------------------
{  
    /**
     * Key under which the tabbed pane is registered with the persistence service; public, so other
     * code can refer to the same entry.
     */
    public static final String KEY_GUIAPP_TABBEDPANE = "KEY_GUIAPP_TABBEDPANE";
    
    // --------------------------------
    public String getID()
    // --------------------------------
    {    
        return "GUS_LOADER_GUIPERSISTENCE";
    }
    // --------------------------------
    public double getVersion()
    // --------------------------------
    {
        return 1.00;
    }
    // --------------------------------
    public String getDate()
    // --------------------------------
    {
        return "2005.09.10";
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
        return "It handles the application GUI persistence";
    }
    // --------------------------------
    public double sinceGus04ver()
    // --------------------------------
    {
        return 1.32;
    }
    // --------------------------------
    public boolean isStandalone()
    // --------------------------------
    {
        return false;
    }
    // --------------------------------
    public String toString()
    // --------------------------------
    {
        return getID();
    }
        
    // -------------------------------------
    public Loader_GuiPersistence() throws Exception
    // -------------------------------------
    {
        // Service is required at initialization
        Services.required(this, "GUS_SWINGPERSISTENCE");
        
        // init() is called at Services initialization
        Services.registerToInitDispatcher(new ActionListener() 
            {
                // The event itself is ignored; each dispatch simply runs init.
                public void actionPerformed(ActionEvent e) 
                {
                    init();
                }
            }
        );     
    }
    
    // -------------------------------------------------------
    private void init()
    // -------------------------------------------------------
    {
        try 
        {         
            // The lookup runs only when the dispatcher fires, not in the constructor.
            JComponent tabbedPane = Services.getComponent("tabbedPane");
            // The service ID must match the one declared as required in the constructor.
            Services.register("GUS_SWINGPERSISTENCE", KEY_GUIAPP_TABBEDPANE, tabbedPane);
        } 
        catch (Exception exc) 
        {
            // Any exception from the lookup or registration is reported here with this plugin and
            // the method name, so none leaves the listener.
            Services.sendE(this, "init()", exc);
        }
    }
}
