/*
 * Plugin entry that gives a JTextComponent persistent colours and font. register uses vars as the
 * key and builds a PersistenceHolder, which restores the stored properties immediately and saves
 * them on exit.
 */
package gus04.plugins.gus.register.textcomppersistence;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;

import javax.swing.text.JTextComponent;

/**
 * It gives persistence to JTextComponent.
 */

public class TextCompPersistence implements Plugin,Register
{
	public String getDate() { return "2006.03.06"; }
	public String getID() { return "GUS_TEXTCOMPPERSISTENCE"; }
	public double getVersion() { return 1.0; }
	public String getUse() { return "service"; }
	public String getDescription() { return "It gives persistence to JTextComponent"; }
	public double sinceGus04ver() { return 1.45; }
        public boolean isStandalone() { return true; }
	public String toString() { return getID(); }

 	public void register(String vars,Object view) throws Exception
        {
        	// Throws ClassCastException to the caller when view is not a JTextComponent.
        	new PersistenceHolder(vars,(JTextComponent)view);
        }
	
}
