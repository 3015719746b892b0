package gus04.plugins.gus.instance.compcolormodehandler;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;

import java.awt.Color;
import java.util.HashMap;

import javax.swing.text.JTextComponent;

/**
 * Colours per mode on a JTextComponent: each mode registers {background, color}; giving the mode
 * name paints the background, and the text and caret in the mode's color.
 */
public class CompColorModeHandler implements Plugin, Give, Register {
	
	// plugin
	public String getDate() {return "2006.03.13";}
	public String getID() {return "GUS_COMPCOLORMODEHANDLER";}
	public double getVersion() {return 1;}
	public String getUse() {return "instance";}
	public String getDescription() {return "It handles color modes on a JTextComponent";}
	public double sinceGus04ver() {return 1.45;}
	public boolean isStandalone() {return true;}
	public String toString() {return getID();}
	
	private JTextComponent comp;
	private HashMap modes = new HashMap();
	
	/**
	 * A JTextComponent is the component to paint; any other object is a mode name. An unknown
	 * mode changes nothing.
	 */
	public void give(Object obj) throws Exception {
		if (obj instanceof JTextComponent) {
			comp = (JTextComponent)obj;
			return;
		}
		Color[] colors = (Color[])modes.get(obj);
		if (colors==null) return;
		comp.setBackground(colors[0]);
		comp.setForeground(colors[1]);
		comp.setCaretColor(colors[1]);
	}
	
	/**
	 * key is the mode name, obj a Color[] {background, color}.
	 */
	public void register(String key, Object obj) throws Exception {
		modes.put(key,(Color[])obj);
	}
}
