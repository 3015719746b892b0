/*
 * Highlights in light gray every pair of same-index lines whose text differs between two text
 * areas. The constructor caches each area's PlainDocument, root element and highlighter, then
 * listens on both documents and runs a first comparison. Every comparison goes through update: it
 * clears this class's own highlights, then hands each line pair to compareLines up to the shorter
 * line count. The highlights are told apart from any others by their painter type.
 */
package gus04.plugins.gus.service.textareacomparator2;

import gus04.com.services.Services;

import java.awt.Color;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Element;
import javax.swing.text.Highlighter;
import javax.swing.text.PlainDocument;

/**
 * 
 * D&eacute;livre un service permettant de la archicher les différences de contenu existantent entre deux zones de texte 
 * 
 **/


public class Comparator2 implements DocumentListener 
{
	// éléments principaux
	private JTextArea comp1,comp2;
	private PlainDocument doc1,doc2;
	private Element root1,root2;
	private Highlighter high1,high2;
	private HighlightPainter painter;
	
	/**
	 * Its own subclass lets removeHighlights pick out this comparator's highlights by type and
	 * leave other painters' highlights alone.
	 */
	class HighlightPainter extends DefaultHighlighter.DefaultHighlightPainter
	{
		public HighlightPainter(Color c)
		{
			super(c);
		}	
	}
	
		
	
	/**	construction... */
	public Comparator2(JTextArea comp1,JTextArea comp2)
	{
		this.comp1=comp1;
		this.comp2=comp2;
		// The cast throws ClassCastException when an area's document is not a PlainDocument.
		this.doc1=(PlainDocument) (comp1.getDocument());
		this.doc2=(PlainDocument) (comp2.getDocument());
		this.root1=doc1.getDefaultRootElement();
		this.root2=doc2.getDefaultRootElement();
		this.high1=comp1.getHighlighter();
		this.high2=comp2.getHighlighter();
		this.painter=new HighlightPainter(Color.LIGHT_GRAY);
		// The areas are compared at once, then again on any insert or removal in either.
		doc1.addDocumentListener(this);
		doc2.addDocumentListener(this);
		update();
	}
	
	// DocumentListener methods
	public void insertUpdate(DocumentEvent e)
	{
		update();
	}

	public void removeUpdate(DocumentEvent e)
	{
		update();
	}

	/**
	 * Attribute changes leave the text unchanged, so they trigger no comparison.
	 */
	public void changedUpdate(DocumentEvent e){}
	
	
	private void update()
	{
		// With either area empty it returns before clearing, so highlights from the previous
		// comparison stay.
		if(comp1.getText().equals("") || comp2.getText().equals(""))return;
		
		// retrieve informations on lines in both compo
		int n1=root1.getElementCount();
		int n2=root2.getElementCount();
		Element[] lines1=new Element[n1];
		Element[] lines2=new Element[n2];
		for(int i=0;i<n1;i++)lines1[i]=root1.getElement(i);
		for(int i=0;i<n2;i++)lines2[i]=root2.getElement(i);
		
		// remove highlights in both components
		removeHighlights(high1);
		removeHighlights(high2);
		
		// compare and hightlight each line
		int nb=Math.min(n1,n2);
		for(int i=0;i<nb;i++)
		{
			Element line1=root1.getElement(i);
			Element line2=root2.getElement(i);
			compareLines(line1,line2);
		}
	}
	
	
	private void compareLines(Element line1,Element line2)
	{
		try
		{
			int start1=line1.getStartOffset();
			int start2=line2.getStartOffset();
			int end1=line1.getEndOffset();
			int end2=line2.getEndOffset();
			// Each line runs from its start offset to its end offset, so for every line but the
			// last the compared text includes its newline.
			String t1=comp1.getText(start1,end1-start1);
			String t2=comp2.getText(start2,end2-start2);
			if(!t1.equals(t2))
			{
				// Both highlights use the line's own offsets in its own area, and identical lines
				// get none.
				high1.addHighlight(start1,end1,painter);
				high2.addHighlight(start2,end2,painter);
			}
		}
		catch(Exception e)
		{
			// A failure is reported through Services.sendE instead of being thrown to the document
			// listener.
			Services.sendE(this,"compareLines(Element,Element)",e);
		}
	}
	
	private void removeHighlights(Highlighter high)
	{
		Highlighter.Highlight[] h = high.getHighlights();
		for (int i = 0; i < h.length; i++)
		{
			if (h[i].getPainter() instanceof HighlightPainter) 
			{
				high.removeHighlight(h[i]);
			}
		}
	}
	
	
}
