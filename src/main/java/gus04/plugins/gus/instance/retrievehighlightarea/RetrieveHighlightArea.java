/*
 * Reads the highlights painted on a text component and returns the text under them, matched by
 * highlight color. give must come first, because it stores the component and its Highlighter.
 * transform returns the texts for one color. provide returns a map from each color found to all of
 * its texts. Both walk the highlighter's current highlights in its order and read each covered
 * range from the document.
 */
package gus04.plugins.gus.instance.retrievehighlightarea;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;

import java.awt.Color;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

public class RetrieveHighlightArea
implements Plugin, Transform, Give, Provide{
	private JTextComponent comp;
	/**
	 * Captured in give. A highlighter set on the component later is not seen.
	 */
	private Highlighter high;

	public String getDate(){return "2006.03.07";}
	public String getID(){return "GUS_RETRIEVEHIGHLIGHTAREA";}
	public double getVersion(){return 1.00;}
	public String getUse(){return "instance";}
	public String getDescription(){
		return "It retrieves text areas for a highlight color";}
	public double sinceGus04ver(){return 1.45;}
	public boolean isStandalone(){return true;}
	public String toString(){return getID();}


	//**************************************************
	// transform
	//**************************************************

	public Object transform(Object obj) throws Exception{
		// Services.convert turns the argument into a Color. The result is a Vector of Strings,
		// empty when no highlight has that color.
		Color color = (Color)Services.convert(Color.class, obj);
		return this.findAreas(color);
	}



	//**************************************************
	// give
	//**************************************************

	public void give(Object obj)throws Exception{
		this.comp = (JTextComponent)obj;
		this.high = comp.getHighlighter();
	}



	//**************************************************
	// provide
	//**************************************************

	public Object provide()throws Exception{
		HashMap map = new HashMap();
		Highlighter.Highlight[] hs = high.getHighlights();
		for(int i=0;i<hs.length;i++){
			// Assumes every highlight uses a DefaultHighlightPainter. With any other painter the
			// cast throws ClassCastException, which leaves the method.
			DefaultHighlighter.DefaultHighlightPainter painter = (DefaultHighlighter.DefaultHighlightPainter)hs[i].getPainter();
			Color col = painter.getColor();
			// Keys are matched with Color.equals, so highlights with the same RGB and alpha share
			// one Vector. The key is added before the read, so a color whose only read fails maps
			// to an empty Vector.
			if(!map.containsKey(col))
				map.put(col,new Vector());
			int start = hs[i].getStartOffset();
			int end = hs[i].getEndOffset();
			try{
				// Example: a highlight from 4 to 9 yields the 5 characters at offsets 4 to 8. A
				// failed read is reported and only that highlight is skipped.
				String area = this.comp.getDocument().getText(start,end-start);
				Vector vec = (Vector)map.get(col);
				vec.add(area);
			}catch(Exception e){
				Services.sendE(this,"provide()",e);
			}
		}
		return map;
	}


	//**************************************************
	// implements
	//**************************************************

	private Vector findAreas(Color color){
		Vector vec = new Vector();
		Highlighter.Highlight[] hs = high.getHighlights();
		for(int i=0;i<hs.length;i++){
			DefaultHighlighter.DefaultHighlightPainter painter = (DefaultHighlighter.DefaultHighlightPainter)hs[i].getPainter();
			Color col = painter.getColor();
			// Colors compare by RGB and alpha, so equal colors from different Color objects match.
			if(color.equals(col)){
				int start = hs[i].getStartOffset();
				int end = hs[i].getEndOffset();
				try{
					String area = this.comp.getDocument().getText(start,end-start);
					vec.add(area);
				}catch(Exception e){
					Services.sendE(this,"findAreas(Color)",e);
				}
			}
		}
		return vec;
	}


}
