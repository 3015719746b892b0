/*
 * Highlights each line of a text component whose text occurs exactly once, and keeps this current
 * while active. activate hooks this object to the document as a listener and runs update; after
 * any insert or removal, update rebuilds every highlight from scratch. disactivate unhooks the
 * listener and clears the highlights. Only highlights made with this object's own painter are
 * touched.
 */
package gus04.plugins.gus.service.highlightsinglelineactions;

import gus04.com.services.Services;

import java.awt.Color;
import java.util.HashSet;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Element;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

public class HighlightSingleLine implements DocumentListener{
	class HighlightPainter extends DefaultHighlighter.DefaultHighlightPainter{
		public HighlightPainter(Color color){
			super(color);
		}
	}
	
	private JTextComponent comp;
	private PlainDocument document; //jtext-component 'document'
	private Highlighter high; //the general highlighter
	private HighlightPainter painter;
	private Color lineColor;
	private HashSet pool;
	private HashSet multi; //equal lines
	
	private boolean activated = false;
	public boolean isActivated(){ return activated; }
	
	public HighlightSingleLine(JTextComponent comp,Color color){
		this.comp = comp;
		this.lineColor = color;
		// The cast requires the component's document to be a PlainDocument; any other document
		// type fails here with a ClassCastException.
		document = (PlainDocument)comp.getDocument();
		painter = new HighlightPainter(color);
		high = comp.getHighlighter();
		pool = new HashSet();
		multi = new HashSet();
	}
	
	//highlighting is kept up to date
	public void activate(){
		comp.getDocument().addDocumentListener(this);
		activated = true;
		update();
	}
	
	//highlighting isn't kept up to date
	public void disactivate(){
		comp.getDocument().removeDocumentListener(this);
		removeHighlights();
		activated = false;
	}
	
	public void changeActivation(){
		if (activated) disactivate();
		else activate();
	}
	
	private void update(){
		pool.clear();
		multi.clear();
		// The -1 limit keeps trailing empty strings, so indexes line up with the document's line
		// elements; for "a\nb\na" this gives [a,b,a], multi ends as {a}, and only index 1 is
		// highlighted.
		String[] lines = comp.getText().split("[\n\r]",-1); //all lines, without the separators
		String line;
		for (int i=0;i<lines.length;i++){
			line = lines[i]; //no copy
			if (pool.contains(line)) multi.add(line); //it's a multi-line
			else pool.add(line);
		}
		//all multi-lines in 'multi'
		removeHighlights();
		for (int i=0;i<lines.length;i++){
			line = lines[i];
			if (!multi.contains(line)) highlightLine(i);
		}
	}
	
	private void highlightLine(int index){
		try{ //get the Element, then the start-/end-offset, then highlight
			// The root element's children are the lines, and a line's end offset includes its
			// break; any failure is reported through Services.sendE instead of being thrown.
			Element line = document.getDefaultRootElement().getElement(index);
			int start = line.getStartOffset();
			int end = line.getEndOffset();
			high.addHighlight(start,end,painter);
		}catch(Exception e){
			Services.sendE(this,"highlightLine(int)",e);
		}
	}
	
	//remove all highlights of this painter
	public void removeHighlights(){
		Highlighter.Highlight[] h = high.getHighlights();
		for (int i=0;i<h.length;i++){
			// DefaultHighlightPainter does not override equals, so only highlights from this
			// object's painter match.
			if (h[i].getPainter().equals(painter)){
				high.removeHighlight(h[i]);
			}
		}
	}
	
	public void insertUpdate(DocumentEvent e){ update(); }
	public void removeUpdate(DocumentEvent e){ update(); }
	public void changedUpdate(DocumentEvent e){}
}
