/*
 * Plugin that turns a text component into a toggle action for single-line highlighting. transform
 * wraps the component in a LineAction that holds its own HighlightSingleLine, which starts
 * inactive; each perform switches highlighting on or off, and state reports whether it is on.
 */
package gus04.plugins.gus.service.highlightsinglelineactions;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;
import gus04.com.services.action.Action1;

import java.awt.Color;

import javax.swing.text.JTextComponent;

public class HighlightSingleLineActions implements Plugin,Transform,Register{
	public String getDate(){ return "2006.03.18"; }
	public String getID(){ return "GUS_HIGHLIGHTSINGLELINEACTIONS"; }
	public double getVersion(){ return 1; }	
	public String getUse(){ return "service"; }
	public String getDescription(){ return "It highlights single lines in a JTextComponent"; }
	public double sinceGus04ver(){ return 1.46; }
	public boolean isStandalone(){ return true; }
	public String toString(){ return getID(); }
	private Color lineColor = Color.LIGHT_GRAY; //default color
	
	public void register(String key,Object value) throws Exception{
		// The value goes through Services.convert, so it need not already be a Color; any other
		// key is rejected.
		if (key.equals("lineColor")) lineColor = (Color)Services.convert(Color.class,value);
		else throw new Exception("Unknown key: "+key);
	}
	
	public Object transform(Object obj) throws Exception{
		// The color is read at this point, so registering a new one later leaves existing actions
		// unchanged.
		return new LineAction((JTextComponent)obj,lineColor);
	}

	public class LineAction extends Action1{
		private HighlightSingleLine highlight;
		
		public LineAction(JTextComponent comp,Color color){
			super("HIGHLIGHTEDTEXT_highlightedSingleLine");
			highlight = new HighlightSingleLine(comp,color);
		}	
		
		public void perform(){ highlight.changeActivation(); }
		public boolean state(){ return highlight.isActivated(); }
	}
}
