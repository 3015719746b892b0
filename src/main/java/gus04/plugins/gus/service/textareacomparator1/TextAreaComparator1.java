/*
 * Plugin that starts a line comparison between two text areas. register sets the two highlight
 * colors, which default to gray and yellow. give builds a Comparator1 on the first two areas of
 * the given array with those colors.
 */
package gus04.plugins.gus.service.textareacomparator1;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;

import java.awt.Color;

import javax.swing.JTextArea;

public class TextAreaComparator1 implements Plugin,Give,Register{
	public String getDate(){ return "2006.02.07"; }
	public String getID(){ return "GUS_TEXTAREACOMPARATOR1"; }
	public double getVersion(){ return 1; }	
	public String getUse(){ return "service"; }
	public String getDescription(){ return "It handles two text components for line comparison"; }
	public double sinceGus04ver(){ return 1.45; }
	public boolean isStandalone(){ return true; }
	public String toString(){ return getID(); }
	private Color color = Color.GRAY;
	private Color color_ending = Color.YELLOW;
	
	public void register(String key,Object value) throws Exception{
		// Values are cast straight to Color with no conversion, so any other type fails at this
		// cast.
		if (key.equals("color")) color = (Color)value;
		else if (key.equals("color_ending")) color_ending = (Color)value;
		else throw new Exception("Unknown key: "+key);
	}
	
	public void give(Object obj) throws Exception{
		JTextArea[] comps = (JTextArea[])obj;
		// Only the first two areas are used; any further entries are ignored.
		if (comps.length < 2) throw new Exception("wrong table size");
		new Comparator1(comps[0],comps[1],color,color_ending);
	}
}
