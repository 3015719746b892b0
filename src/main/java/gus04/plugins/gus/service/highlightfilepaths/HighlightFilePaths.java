package gus04.plugins.gus.service.highlightfilepaths;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Transform;

import java.awt.Color;
import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * Plugin registered under the ID GUS_HIGHLIGHTFILEPATHS; toString returns that ID, so the plugin
 * prints as its ID.
 */
public class HighlightFilePaths implements Plugin,Transform,Register{
	public String getDate(){ return "2006.03.18"; }
	public String getID(){ return "GUS_HIGHLIGHTFILEPATHS"; }
	public double getVersion(){ return 1; }	
	public String getUse(){ return "service"; }
	public String getDescription(){ return "It highlights file paths in a JTextComponent"; }
	public double sinceGus04ver(){ return 1.46; }
	public boolean isStandalone(){ return true; }
	public String toString(){ return getID(); }
	private Color color;
	
	public void register(String key,Object value) throws Exception{
		if (key.equals("color")) color = (Color)value;
		else throw new Exception("Unknown key: "+key);
	}
	
	/**
	 * Each line of the text that is the path of an existing file (spaces around it aside) gets a
	 * highlight in the registered color; with none registered, the selection color is used.
	 */
	public Object transform(Object obj) throws Exception{
		JTextComponent comp = (JTextComponent)obj;
		Highlighter.HighlightPainter painter = new DefaultHighlighter.DefaultHighlightPainter(color);
		Matcher m = Pattern.compile("(?m)^.+$").matcher(comp.getText());
		while (m.find())
			if (new File(m.group().trim()).exists()) comp.getHighlighter().addHighlight(m.start(),m.end(),painter);
		return comp;
	}
}
