/*
 * Plugin that exposes a JToolBar4, fills it through register calls and switches its visible mode
 * through give. register uses the key to decide whether the object is a toggle, a component, an
 * action or a recording command. give passes a mode name to activateMode.
 */
package gus04.plugins.gus.instance.toolbar4;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.features.providers.SwingProvider;

import java.awt.Component;
import java.util.List;

import javax.swing.Action;
import javax.swing.JComponent;

public class ToolBar4 implements Plugin, SwingProvider, Give, Register {
	
	// plugin
	public String getDate() {return "2006.03.13";}
	public String getID() {return "GUS_TOOLBAR4";}
	public double getVersion() {return 1;}
	public String getUse() {return "instance";}
	public String getDescription() {return "It handles a JToolBar";}
	public double sinceGus04ver() {return 1.45;}
	public boolean isStandalone() {return true;}
	public String toString() {return getID();}
	
	// swing
	
	private JToolBar4 toolbar = new JToolBar4();
	public JComponent provideSwing() {return toolbar;}
	
	public void give(Object obj) throws Exception {
		toolbar.activateMode((String)obj);
	}
	
	
	// register
	public void register(String key, Object obj) throws Exception {
		
		
		// A null object adds a separator whatever the key; JToolBar4 skips that separator while a
		// mode is recording.
		if (obj==null) {
			toolbar.addSeparator();
			return;
		}
		
		if (key.equals("toggle")) {
			if (obj instanceof Action) toolbar.addToggleButton((Action)obj);
			// A List becomes toggle buttons joined in one ButtonGroup; objects of any other type
			// are silently ignored.
			if (obj instanceof List) toolbar.addToggleButton((List)obj);
			return;
		}
		
		if (key.equals("comp")) {
			toolbar.add((java.awt.Component)obj);
			return;
		}
		
		if (key.equals("action")) {
			if (obj instanceof Action) toolbar.add((Action)obj);
			if (obj instanceof List) toolbar.add((List)obj);
			return;
		}
		
		if (key.equals("startRecording")) {
			toolbar.startRecording((String)obj);
			return;
		}
		
		if (key.equals("stopRecording")) {
			toolbar.stopRecording();
			return;
		}
		
		// Keys are compared case-sensitively, and any key not matched above fails here.
		throw new Exception("Unknown key: "+key);
	}
}
