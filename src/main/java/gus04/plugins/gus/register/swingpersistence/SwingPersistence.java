/*
 * Plugin that gives a Swing component persistent state under a key. register looks at the
 * component's type and builds the matching holder class, which restores the saved state and then
 * keeps it up to date. The holders are not stored here; each constructor does its own wiring to
 * the component.
 */
package gus04.plugins.gus.register.swingpersistence;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

/**
 * It gives persistence to Swings components (JCombobox, JTextComponent, JCheckboxMenuItem, ... )
 */

public class SwingPersistence implements Plugin,Register
{

	public String getID() { return "GUS_SWINGPERSISTENCE"; }
	public double getVersion() { return 1.0; }
	public String getDate() { return "2005.08.06"; }
	public String getUse() { return "service"; }
	public String getDescription() { return "It gives persistence to Swings components"; }
	public double sinceGus04ver() { return 1.32; }
        public boolean isStandalone() { return true; }
	public String toString() { return getID(); }

 	public void register(String vars,Object view) throws Exception
        {
        	// Tests run in this order and stop at the first match, so a JCheckBoxMenuItem, being
        	// an AbstractButton, takes the button path. A view matching none of the five types is
        	// ignored without error.
        	if (view instanceof AbstractButton) { register_AbtractButton(vars,(AbstractButton)view); return; }
                if (view instanceof JComboBox)      { register_JComboBox(vars,(JComboBox)view);           return; }
		if (view instanceof JTabbedPane)    { register_JTabbedPane(vars,(JTabbedPane)view);       return; }
                if (view instanceof JTextComponent) { register_JTextComponent(vars,(JTextComponent)view); return; }
                if (view instanceof JTable)         { register_JTable(vars,(JTable)view);                 return; }
        }
	
	private void register_AbtractButton(String key,AbstractButton button)
	{
		new Persistence_AbstractButton(key,button);
	}
	
	private void register_JComboBox(String key,JComboBox combo)
	{
		new Persistence_JComboBox(key,combo);
	}
	
	private void register_JTabbedPane(String key,JTabbedPane tabbedPane)
	{
		new Persistence_JTabbedPane(key,tabbedPane);
	}
	
	private void register_JTextComponent(String key,JTextComponent comp)
	{
		new Persistence_JTextComponent(key,comp);
	}
	
	private void register_JTable(String key,JTable table)
	{
		new Persistence_JTable(key,table);
	}
}
