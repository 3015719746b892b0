/*
 * Plugin that builds a tabbed pane with twelve function-key tabs and offers it as its Swing
 * component, while accepting a text component through register. The constructor declares a
 * dependency on GUS_TEXTCOMPCONTROLHANDLER through Services.required before it creates the pane.
 */
package gus04.plugins.gus.instance.textcompmodehandler;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * It handles modes on a JTextComponent.
 */
public class TextCompModeHandler implements Plugin, SwingProvider, Register, Retrieve
{
	//-----------------------------------------------------------
	// Plugin
	//-----------------------------------------------------------
	
	//-- PlugInfo
	public String getDate(){return "2006.03.09";}
	public String getID(){return "GUS_TEXTCOMPMODEHANDLER";}
	public double getVersion(){return 1;}
	public String getUse(){return "instance";}
	public String getDescription(){return "It handles modes on a JTextComponent";}
	public double sinceGus04ver(){return 1.45;}
	
	//-- PlugFunction
	public boolean isStandalone(){return false;}
	public String toString(){return getID();}
	
	//-----------------------------------------------------------
	// Constructor/Finalize
	//-----------------------------------------------------------
	public TextCompModeHandler()
	{
		// we require an TextCompControlHandler plugin.
		Services.required(this,"GUS_TEXTCOMPCONTROLHANDLER");
		// The pane is built once per instance, so provideSwing returns this same component on
		// every call.
		modeTab=new ModeJTabbedPane();
	}
	
	//-----------------------------------------------------------
	// Agreement features
	//-----------------------------------------------------------
	public void register(String id,Object some) throws Exception
	{
		// The id is ignored, and any registered object is cast to JTextComponent, so registering a
		// non-text object throws ClassCastException.
		comp=(JTextComponent)some;
	}
	public Object retrieve(String id) throws Exception
	{
		// Every id yields null.
		return null;
	}
	
	//-----------------------------------------------------------
	// Link providers interfaces to real code
	//-----------------------------------------------------------
	public JComponent provideSwing(){return modeTab;}
	
	//-----------------------------------------------------------
	// Other
	//-----------------------------------------------------------
	private ModeJTabbedPane modeTab;
	private JTextComponent comp;
}
