/*
 * Highlights each word of a text component that occurs exactly once, and keeps this current while
 * active. activate hooks this object to the document and runs update. On each insert or removal,
 * update scans the full text twice: first to sort words into seen and repeated sets, then to
 * highlight the unrepeated matches at their offsets. disactivate unhooks the listener and removes
 * this painter's highlights.
 */
package gus04.plugins.gus.service.highlightsinglewordactions;

import gus04.com.services.Services;

import java.awt.Color;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

public class HighlightSingleWord implements DocumentListener{
	class HighlightPainter extends DefaultHighlighter.DefaultHighlightPainter{
		public HighlightPainter(Color color){
			super(color);
		}
	}
	
	private JTextComponent comp;
	private PlainDocument document; //jtext-component 'document'
	private Highlighter high; //the general highlighter
	private HighlightPainter painter;
	private Color wordColor;
	private HashSet pool;
	private HashSet multi; //equal words
	private Pattern p;
	private Matcher m;
	
	private boolean activated = false;
	public boolean isActivated(){ return activated; }
	
	public HighlightSingleWord(JTextComponent comp,Color color){
		this.comp = comp;
		this.wordColor = color;
		document = (PlainDocument)comp.getDocument();
		painter = new HighlightPainter(color);
		high = comp.getHighlighter();
		pool = new HashSet();
		multi = new HashSet();
		//only characters to recognize words
		p = Pattern.compile("[a-zA-Z0-9èàçéùèêâîûôäëüïö_]+");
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
		 //find all
		m = p.matcher(comp.getText());
		while (m.find()){
			String word = m.group();
			// Comparison is exact and case-sensitive, so "Foo" and "foo" count as different words.
			if (pool.contains(word)) multi.add(word); //multi-word
			else pool.add(word);
		}
		//all multi-words in 'multi'
		removeHighlights();
		
		// Match offsets from getText serve directly as document offsets; for "foo bar foo" only
		// "bar" is highlighted, from 4 to 7.
		m = p.matcher(comp.getText());
		while (m.find()){
			String word = m.group();
			if (!multi.contains(word)) highlightWord(m.start(),m.end());
		}
	}
	
	//add a highlight
	private void highlightWord(int start,int end){
		try{
			high.addHighlight(start,end,painter);
		}catch(Exception e){
			Services.sendE(this,"highlightWord(int,int)",e);
		}
	}
	
	//remove all highlights of this painter
	public void removeHighlights(){
		Highlighter.Highlight[] h = high.getHighlights();
		for (int i=0;i<h.length;i++){
			if (h[i].getPainter().equals(painter)){
				high.removeHighlight(h[i]);
			}
		}
	}
	
	public void insertUpdate(DocumentEvent e){ update(); }
	public void removeUpdate(DocumentEvent e){ update(); }
	public void changedUpdate(DocumentEvent e){}
}
