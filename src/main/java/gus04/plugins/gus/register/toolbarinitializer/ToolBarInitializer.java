/*
 * Fills a JToolBar from a resource text file. register finds the file named after the key, reads
 * it as an array of strings and walks it in order. Each "separator" entry adds a separator; any
 * other entry adds the Action registered under that ID in the ActionManager map. The file's order
 * becomes the toolbar's order.
 */
package gus04.plugins.gus.register.toolbarinitializer;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.services.Services;
import gus04.com.services.action.ActionManager;

import java.io.File;

import javax.swing.Action;
import javax.swing.JToolBar;

/**
 * It initializes a JToolBar by adding a set of action defined in a ressource file.
 */

public class ToolBarInitializer implements Plugin,Register
{
	public String getDate() { return "2006.02.16"; }
	public String getID() { return "GUS_TOOLBARINITIALIZER"; }
	public double getVersion() { return 1.0; }
	public String getUse() { return "service"; }
	public String getDescription() { return "It initializes a JToolBar by adding a set of action defined in a ressource file"; }
	public double sinceGus04ver() { return 1.45; }
        public boolean isStandalone() { return true; }
	public String toString() { return getID(); }

 	/**
 	 * Reads the resource file key + ".txt". A null key gives "null.txt".
 	 */
 	public void register(String key,Object view) throws Exception
        {
        	JToolBar toolbar = (JToolBar)view;
        	File file = Services.findRessourceFile(this,key+".txt");

        	String[] ss = Services.loadStringArray(file);
        	for (int i=0;i<ss.length;i++)
        	{
        		String action = ss[i];
        	
        		// The match is exact and case-sensitive, so an entry such as "Separator" is looked
        		// up as an action ID.
        		if (action.equals("separator"))
        		{
        			toolbar.addSeparator();
         		}
         		else
         		{
         			toolbar.add(findAction(action));	
         		}
        	}
        }
	
	private Action findAction(String id)
	{ 
		return(Action)ActionManager.map().get(id);
	}
}
