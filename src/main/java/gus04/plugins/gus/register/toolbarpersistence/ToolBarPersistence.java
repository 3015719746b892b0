/*
 * Plugin entry that gives a JToolBar persistent toggle-button states. register uses vars as the
 * key and builds a PersistenceHolder, which restores selected toggles now and records them on
 * exit.
 */
package gus04.plugins.gus.register.toolbarpersistence;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;

import javax.swing.JToolBar;

/**
 * It gives persistence to JToolbar.
 */

public class ToolBarPersistence implements Plugin,Register
{
	public String getDate() { return "2006.03.18"; }
	public String getID() { return "GUS_TOOLBARPERSISTENCE"; }
	public double getVersion() { return 1.0; }
	public String getUse() { return "service"; }
	public String getDescription() { return "It gives persistence to JToolbar"; }
	public double sinceGus04ver() { return 1.46; }
        public boolean isStandalone() { return true; }
	public String toString() { return getID(); }

 	public void register(String vars,Object view) throws Exception
        {
        	// The toolbar should already hold its buttons, because the holder counts the
        	// components only once, at construction.
        	new PersistenceHolder(vars,(JToolBar)view);
        }
	
}
