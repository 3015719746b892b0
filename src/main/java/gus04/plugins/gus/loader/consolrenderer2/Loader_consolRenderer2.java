/*
 * Configures the shared console table when the plugin is constructed. The constructor fetches the
 * table from Services, sets ConsolRenderer2 as the default renderer for Object cells, sets the
 * grid color to white, and fixes the widths of the first two columns. Only after that does it hand
 * the table to the optional GUS_TABLETOOLTIP service. The other methods return constant plugin
 * metadata.
 */
package gus04.plugins.gus.loader.consolrenderer2;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

import java.awt.Color;

import javax.swing.JTable;

/**
 * 
 * <p>It provides a renderer for the table consol</p> 
 * <p>Since : 1.2</p>
 */

// -------------------------------------------------------------------
public class Loader_consolRenderer2 implements Plugin 
// -------------------------------------------------------------------
{
    /**
     * Set once in the constructor and read by resizeColumns, which must run after it is assigned.
     */
    private JTable consolTable;
    
    // --------------------------------
    public String getDate()
    // --------------------------------
    {
        return "2005.08.13";
    }
    // --------------------------------
    public String getID()
    // --------------------------------
    {
       return "GUS_LOADER_CONSOLRENDERER2";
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
       return "It provides a renderer for the table consol";
    }
    // --------------------------------
    public double sinceGus04ver()
    // --------------------------------
    {
       return 1.2;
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
        
    // ------------------------------
    public Loader_consolRenderer2()
    // ------------------------------
    {
        // Declares GUS_TABLETOOLTIP as an optional service for this plugin, before give_optional
        // passes the table to it at the end of the constructor.
        Services.optional(this, "GUS_TABLETOOLTIP");  
        
        // The cast requires the component registered as "consolTable" to be a JTable; otherwise
        // ClassCastException leaves the constructor.
        consolTable = (JTable)Services.getComponent("consolTable");
         
        // rend l'affichage zebree
        consolTable.setDefaultRenderer(Object.class, new ConsolRenderer2());
        // pas de quadrillage
        consolTable.setGridColor(Color.WHITE);
        // resize columns
        resizeColumns();
        
        // Comes last, so the tooltip service gets the table with its renderer, grid color and
        // widths already set.
        Services.give_optional("GUS_TABLETOOLTIP", consolTable);
    }
    
    // ------------------------------
    private void resizeColumns()
    // ------------------------------
    {
        // Equal minimum and maximum widths lock column 0 at 30 pixels, enough for its icon alone.
        // Column 1 is locked at 125 the same way, so any extra width goes to later columns. The
        // table needs at least two columns, or getColumn throws.
        consolTable.getColumnModel().getColumn(0).setMinWidth(30);
        consolTable.getColumnModel().getColumn(0).setMaxWidth(30);
        
        consolTable.getColumnModel().getColumn(1).setMinWidth(125);
        consolTable.getColumnModel().getColumn(1).setMaxWidth(125);
    }
    
}
