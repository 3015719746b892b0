/*
 * Plugin that wraps one JToolBar3 and offers it as its Swing component, adding items as they are
 * registered. The arg string selects the kind of item. A null value always adds a separator.
 * "toggle" and "action" take a single Action or a List of Actions, "comp" takes a Component, and
 * any other key throws an exception.
 */
package gus04.plugins.gus.instance.toolbar3;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.features.providers.SwingProvider;

import java.awt.Component;
import java.util.List;

import javax.swing.Action;
import javax.swing.JComponent;

/**
 * An instance of toolbar3.
 */
public class ToolBar3 implements Plugin, SwingProvider, Register
{
	//-----------------------------------------------------------
	// Plugin
	//-----------------------------------------------------------
	
	//-- PlugInfo
	public String getDate(){return "2006.02.27";}
	public String getID(){return "GUS_TOOLBAR3";}
	public double getVersion(){return 1;}
	public String getUse(){return "instance";}
	public String getDescription(){return "It handles a JToolBar";}
	public double sinceGus04ver(){return 1.45;}
	
	//-- PlugFunction
	public boolean isStandalone(){return true;}
	public String toString(){return getID();}
	
	//-----------------------------------------------------------
	// Constructor
	//-----------------------------------------------------------
	public ToolBar3()
	{
		// One toolbar per plugin instance, created with the default height H.
		toolbar=new JToolBar3();
	}
	
	//-----------------------------------------------------------
	// Link to real code
	//-----------------------------------------------------------
	public JComponent provideSwing(){return toolbar;}
	
	//-----------------------------------------------------------
	// Agreements
	//-----------------------------------------------------------
	public void register(String arg,Object some) throws Exception
	{
		// separators
		if(some==null)
		{
			// The null check runs before any key test, so a null value adds a separator whatever
			// the key is.
			toolbar.addSeparator();
			return;
		}
		
		// toggle button
		if(arg.equals("toggle"))
		{
			// A value that is neither an Action nor a List matches neither test and is ignored
			// without error.
			if(some instanceof Action)toolbar.addToggleButton((Action)some);
			// A List goes through the batch method, so its buttons form one exclusive group.
			if(some instanceof List)toolbar.addToggleButton(((List)some));
			return;
		}
		
		// just a component
		if(arg.equals("comp"))
		{
			// A value that is not a Component throws ClassCastException here.
			toolbar.add((Component)some);
			return;
		}
		
		// just an action
		if(arg.equals("action"))
		{
			if(some instanceof Action)toolbar.add((Action)some);
			// Each action in the List becomes a separate plain button.
			if(some instanceof List)toolbar.add(((List)some));
			return;
		}
		
		// unknown
		throw new Exception("Unknown key: "+arg);
	};
	
	//-----------------------------------------------------------
	// Fields
	//-----------------------------------------------------------
	private JToolBar3 toolbar;
}
