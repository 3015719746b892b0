/*
 * Remembers which toggle buttons of a JToolBar are selected. Construction creates one
 * PersistentBoolean per toolbar component, keyed by position, and clicks each toggle whose stored
 * value is true. On exit, actionPerformed writes each toggle's selection back into the states
 * array built at load.
 */
package gus04.plugins.gus.register.toolbarpersistence;

import gus04.com.services.Services;
import gus04.com.services.persistence.PersistentBoolean;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;
import javax.swing.JToolBar;

/**
 * PersistenceHolder.java: use to remember Toggle Buttons State for JToolBar.
 * This class is a state holder.
 */

public class PersistenceHolder implements ActionListener
{
    private JToolBar                    bar;
    private String                      key;
    private PersistentBoolean[]         states;
    
    public PersistenceHolder(String key,JToolBar bar)
    {
    	this.bar = bar;
    	this.key  = key;
    	loadToolbarProperties();
    	Services.registerToExitDispatcher(this);
    }
    
    public void actionPerformed(ActionEvent e)
    {
    	saveToolbarProperties();
    }
	
    private void loadToolbarProperties()
    {
    	int count = bar.getComponentCount();
    	states = new PersistentBoolean[count];
    	
    	for (int i=0;i<count;i++)
    	{	
    		// Keys depend on the component's index, e.g. "main_comp_3" for key main, so reordering
    		// toolbar items moves saved states to other buttons. Components that are not toggles
    		// also get an entry, which keeps the indices aligned.
    		states[i] = new PersistentBoolean(key+"_comp_"+i,false);
    		Component child = bar.getComponentAtIndex(i);
    		
    		if (child instanceof JToggleButton)
    		{
    			JToggleButton b = (JToggleButton)child;
    			if (states[i].isTrue())
    			{
    				// Uses doClick rather than setSelected, so the button's action listeners also
    				// run, as if the user had pressed it.
    				b.doClick();
    			}
    		}
    	}
    }
    
    private void saveToolbarProperties()
    {
    	int count = bar.getComponentCount();
    	for (int i=0;i<count;i++)
    	{
    		Component child = bar.getComponentAtIndex(i);
    		if (child instanceof JToggleButton)
    		{
    			JToggleButton b = (JToggleButton)child;
    			states[i].set(b.isSelected());
    		}
    	}
    }	
}
