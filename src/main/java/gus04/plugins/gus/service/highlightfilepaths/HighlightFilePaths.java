package gus04.plugins.gus.service.highlightfilepaths;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Transform;

import java.awt.Color;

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
		return;
	}
	
	public Object transform(Object obj) throws Exception{
		return null;
	}
}
