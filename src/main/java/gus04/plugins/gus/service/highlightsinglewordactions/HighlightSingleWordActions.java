/*
 * Plugin that turns a text component into a toggle action for single-word highlighting. transform
 * wraps the component in a WordAction that holds its own HighlightSingleWord, which starts
 * inactive; perform switches highlighting on or off, and state reports whether it is on.
 */
package gus04.plugins.gus.service.highlightsinglewordactions;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;
import gus04.com.services.action.Action1;

import java.awt.Color;

import javax.swing.text.JTextComponent;

public class HighlightSingleWordActions implements Plugin,Transform,Register{
	public String getDate(){ return "2006.03.18"; }
	public String getID(){ return "GUS_HIGHLIGHTSINGLEWORDACTIONS"; }
	public double getVersion(){ return 1; }	
	public String getUse(){ return "service"; }
	public String getDescription(){ return "It highlights single words in a JTextComponent"; }
	public double sinceGus04ver(){ return 1.46; }
	public boolean isStandalone(){ return true; }
	public String toString(){ return getID(); }
	private Color wordColor = Color.GRAY; //default color
	
	public void register(String key,Object value) throws Exception{
		// Services.convert turns the value into a Color first; any other key is rejected with an
		// exception.
		if (key.equals("wordColor")){ wordColor = (Color)Services.convert(Color.class,value); }
		else throw new Exception("Unknown key: "+key);
	}
	
	public Object transform(Object obj) throws Exception{
		// The color is read at this point, so a later register call does not affect actions
		// already built.
		return new WordAction((JTextComponent)obj,wordColor);
	}

	public class WordAction extends Action1{
		private HighlightSingleWord highlight;
		
		public WordAction(JTextComponent comp,Color color){
			super("HIGHLIGHTEDTEXT_highlightedSingleWord");
			highlight = new HighlightSingleWord(comp,color);
		}	
		
		public void perform(){ highlight.changeActivation(); }
		public boolean state(){ return highlight.isActivated(); }
	}
}
