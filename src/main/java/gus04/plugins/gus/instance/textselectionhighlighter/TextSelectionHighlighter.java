/*
 * Keeps a map of named selections and draws them as rounded highlights on a text component. Each
 * selection is an Object[] of a Transform rule, a fill color and a frame color. give attaches the
 * component, caches its Highlighter and fetches a shared "highlightDispatcher" through Services.
 * It must run before register or any document event, because update uses all three. Registering,
 * removing or editing the text calls update, which clears only this class's highlights, recomputes
 * every selection from the full text, and then notifies the shared dispatcher.
 */
package gus04.plugins.gus.instance.textselectionhighlighter;

import gus04.com.dispatcher.DefaultDispatcher;
import gus04.com.dispatcher.Dispatcher;
import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.View;

public class TextSelectionHighlighter extends DefaultDispatcher implements Plugin, Give, Register, DocumentListener
{
	//-----------------------------------------------------------
	// Plugin
	//-----------------------------------------------------------
	
	//-- PlugInfo
	public String getDate(){return "2006.02.17";}
	public String getID(){return "GUS_TEXTSELECTIONHIGHLIGHTER";}
	public double getVersion(){return 1;}
	public String getUse(){return "instance";}
	public String getDescription(){return "It handles highlight multi-selections in a JTextArea";}
	public double sinceGus04ver(){return 1.45;}
	
	//-- PlugFunction
	public boolean isStandalone(){return true;}
	public String toString(){return getID();}
	
	//-----------------------------------------------------------
	// Highlight painter
	//-----------------------------------------------------------
	/**
	 * Paints rounded highlights with an optional frame.
	 */
	class HighlightPainter extends DefaultHighlighter.DefaultHighlightPainter
	{
		public HighlightPainter(Color paint,Color frame)
		{
			super(paint);
			
			arcWidth=10;
			arcHeight=10;
			
			this.paint=paint;
			this.frame=frame;
		}
		
		//-----------------------------------------------------------
		// Logic
		//-----------------------------------------------------------
		public Shape paintLayer(Graphics g,int offs0,int offs1,Shape bounds,JTextComponent c,View view)
		{
			// super draws the standard rectangular highlight and returns the area it covered, and
			// its bounds are reused so the rounded shape fills exactly the same box.
			Shape r = super.paintLayer(g, offs0, offs1, bounds, c, view);
			Rectangle r2 = r.getBounds();
			
			// clear the default highlight
			g.setColor(c.getBackground());
			// Painting the background over the square highlight drawn by super keeps its corners
			// from showing outside the rounded fill.
			g.fillRect(r2.x, r2.y, r2.width, r2.height);
			
			g.setColor(paint);
			g.fillRoundRect(r2.x, r2.y, r2.width, r2.height, arcWidth, arcHeight);
			
			// A null frame color gives a fill with no outline.
			if(frame!=null)
			{
				g.setColor(frame);
				g.drawRoundRect(r2.x, r2.y, r2.width, r2.height, arcWidth, arcHeight);
			}
			
			// return shape
			return r;
		}
		
		//-----------------------------------------------------------
		// arc width and height, fill and frame colors
		//-----------------------------------------------------------
		private int arcWidth;
		private int arcHeight;
		private Color paint;
		private Color frame;
	};
	
	//-----------------------------------------------------------
	// Agreement Features
	//-----------------------------------------------------------
	public void give(Object aComponent) throws Exception
	{
		// On the first call comp is null; later calls detach from the previous document so its
		// edits no longer trigger updates.
		if(comp!=null)comp.getDocument().removeDocumentListener(this);
		comp=(JTextComponent)aComponent;
		high=comp.getHighlighter();
		comp.getDocument().addDocumentListener(this);
		
	    highlightDispatcher=(Dispatcher)Services.retrieveForObject(comp,"highlightDispatcher",DefaultDispatcher.class);
	}
	
	//-----------------------------------------------------------
	// Logic
	//-----------------------------------------------------------
	public void update()
	{
		removeHighlights();
		addHighlights();
		// Listeners on the shared per-component dispatcher are notified later, after this change
		// has been drawn.
		highlightDispatcher.dispatchLater(this,"update()","highlight updated");
	}
	public void register(String selectionName,Object selectionInfo) throws Exception
	{
		// A null info is the removal signal, so the map never stores null values.
		if(selectionInfo==null) removeSelection(selectionName);
		else handleSelection(selectionName,selectionInfo);
	}
	
	//-----------------------------------------------------------
	// Handles selection
	//-----------------------------------------------------------
	private void handleSelection(String name,Object info)
	{
		// put returns the previous value, which is non-null only when the name already existed,
		// because null values are never stored.
		Object r=selections.put(name,info);
		update();
		if(r==null) dispatch(this,"handleSelection(String,Object)","selection added: "+name);
		else dispatch(this,"handleSelection(String,Object)","selection modified: "+name);
	}
	private void removeSelection(String name)
	{
		selections.remove(name);
		update();
		dispatch(this,"removeSelection(String)","selection removed: "+name);
	}
	
	//-----------------------------------------------------------
	// Handles highlight
	//-----------------------------------------------------------
	public void addHighlights()
	{
		 Iterator it = selections.keySet().iterator();
		 while(it.hasNext())
		 {
			String key=(String)it.next();
			highlightSelection(key);
		}
	}
	
	//-----------------------------------------------------------
	// Logic
	//-----------------------------------------------------------
	private void highlightSelection(String key)
	{
		// Any failure, such as a wrong array layout, a non-List result or offsets outside the
		// text, is reported through Services.sendE. It stops only this selection's remaining
		// areas; addHighlights still goes on to the other names.
		try
		{
			// info holds the rule, the paint color and the frame color
			Object[]info=(Object[])selections.get(key);
			Transform rule=(Transform)info[0];
			Color paintColor=(Color)info[1];
			Color frameColor=(Color)info[2];
			
			painter=new HighlightPainter(paintColor,frameColor);
			List borders;
			// The rule sees the whole current text, so offsets are recomputed after each edit
			// instead of being shifted.
			borders=(List)rule.transform(comp.getText());
			// borders is a flat list of start/end pairs: [0,4,10,15] gives nbAreas 2 and
			// highlights 0–4 and 10–15. An odd last element is dropped by the integer division.
			int nbAreas=borders.size()/2;
			for(int i=0;i<nbAreas;++i)
			{
				// Each element must be an Integer; it is auto-unboxed here.
				int start=(Integer)borders.get(2*i);
				int end=(Integer)borders.get(2*i+1);
				high.addHighlight(start,end,painter);
			}
		}
		catch(Exception e){Services.sendE(this,"highlightSelection(String)",e);}
	}
	//-----------------------------------------------------------
	// Remove
	//-----------------------------------------------------------
	public void removeHighlights()
	{
		// Only highlights drawn by HighlightPainter are removed, so other highlights on the same
		// Highlighter, such as the normal selection, stay in place.
		Highlighter.Highlight[]h=high.getHighlights();
		for(int i=0;i<h.length;++i)
		{
			// check for painter class
			if(h[i].getPainter() instanceof HighlightPainter)
			{
				high.removeHighlight(h[i]);
			}
		}
	}
	
	//-----------------------------------------------------------
	// Document Listener
	//-----------------------------------------------------------
	public void insertUpdate(DocumentEvent e){update();}
	/**
	 * Every kind of document change triggers a full redraw of all selections.
	 */
	public void removeUpdate(DocumentEvent e){update();}
	public void changedUpdate(DocumentEvent e){update();}
	
	//-----------------------------------------------------------
	// Fields
	//-----------------------------------------------------------
	private JTextComponent comp;
	private Highlighter high;
	private HighlightPainter painter;
	/**
	 * Maps a selection name to Object[]{Transform, Color, Color}; HashMap order means selections
	 * are drawn in no fixed order.
	 */
	private HashMap selections=new HashMap();
	private Dispatcher highlightDispatcher;
}
