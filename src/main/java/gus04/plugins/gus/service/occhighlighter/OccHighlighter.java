package gus04.plugins.gus.service.occhighlighter;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;

import java.awt.Color;

import javax.swing.text.JTextComponent;

public class OccHighlighter implements Plugin,Transform,Register{
	public String getDate(){ return "2006.03.23"; }
	public String getID(){ return "GUS_OCCHIGHLIGHTER"; }
	public double getVersion(){ return 1; }
	public String getUse(){ return "service"; }
	public String getDescription(){ return "It highlights the occurrences of the selected text in a JTextComponent"; }
	public double sinceGus04ver(){ return 1.46; }
	public boolean isStandalone(){ return true; }
	public String toString(){ return getID(); }
	private Color highColor = Color.GREEN; //default color

	public void register(String key,Object value) throws Exception{
		if (key.equals("highColor")){ highColor = (Color)Services.convert(Color.class,value); }
		else throw new Exception("Unknown key: "+key);
	}

	/**
	 * Each call builds a highlighter of its own, in the color registered at that moment: give("change")
	 * switches it on or off, filter(null) tells whether it is on.
	 */
	public Object transform(Object obj) throws Exception{
		return new OccHighlight((JTextComponent)obj,highColor);
	}
}
