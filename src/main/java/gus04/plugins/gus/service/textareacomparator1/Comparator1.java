/*
 * Compares two text areas line by line and marks the differences, kept current as either text
 * changes. Each constructor stores both areas, listens on both documents and runs update once.
 * update pairs lines by index and highlights both lines of each unequal pair in one color. It then
 * marks the surplus lines of the longer text in the ending color.
 */
package gus04.plugins.gus.service.textareacomparator1;

import gus04.com.services.Services;

import java.awt.Color;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Element;
import javax.swing.text.Highlighter;
import javax.swing.text.PlainDocument;

public class Comparator1 implements DocumentListener{
	class HighlightPainter extends DefaultHighlighter.DefaultHighlightPainter{
		public HighlightPainter(Color color){
			super(color);
		}
	}
	
	private JTextArea comp1,comp2;
	private PlainDocument doc1,doc2; //comp1,2 document
	private Element root1,root2; //document.getDefaultRootElement()
	private Highlighter high1,high2; //the general highlighters
	private HighlightPainter painter,painter_ending;
	
	public Comparator1(JTextArea comp1,JTextArea comp2){
		init(comp1,comp2);
		painter = new HighlightPainter(Color.LIGHT_GRAY);
		painter_ending = new HighlightPainter(Color.YELLOW);
		// update runs only once both painters exist, because compareLines and endingLine pass them
		// to addHighlight.
		update();
	}
	
	public Comparator1(JTextArea comp1,JTextArea comp2,Color color,Color color_ending){
		init(comp1,comp2);
		painter = new HighlightPainter(color);
		painter_ending = new HighlightPainter(color_ending);
		update();
	}
	
	private void init(JTextArea comp1,JTextArea comp2){
		this.comp1 = comp1;
		this.comp2 = comp2;
		doc1 = (PlainDocument)comp1.getDocument();
		doc2 = (PlainDocument)comp2.getDocument();
		root1 = doc1.getDefaultRootElement();
		root2 = doc2.getDefaultRootElement();
		high1 = comp1.getHighlighter();
		high2 = comp2.getHighlighter();
		
		// The listeners are added here and never removed, so the comparator stays active for as
		// long as the documents hold it.
		doc1.addDocumentListener(this);
		doc2.addDocumentListener(this);
	}
	
	public void insertUpdate(DocumentEvent e){ update(); }
	public void removeUpdate(DocumentEvent e){ update(); }
	public void changedUpdate(DocumentEvent e){}
	
	private void update(){
		// While either area is empty nothing is recomputed, and the highlights from the last pass
		// stay as they are.
		if (comp1.getText().equals("")) return; //no text
		if (comp2.getText().equals("")) return; //no text
		int n1 = root1.getElementCount();
		int n2 = root2.getElementCount();
		int nb = Math.min(n1,n2);
		removeHighlights(high1);
		removeHighlights(high2);
		
		//compare the lines 2 to 2
		for (int i=0;i<nb;i++){
			Element line1 = root1.getElement(i);
			Element line2 = root2.getElement(i);
			compareLines(line1,line2);
		}
		
		//it's not the same number of lines --> only one text has more lines
		if (nb<n1){ //text1 has more lines
			for (int i=nb;i<n1;i++){
				Element line1 = root1.getElement(i);
				endingLine(high1,line1);
			}
		}
		
		if (nb<n2){ //text2 has more lines
			for (int i=nb;i<n2;i++){
				Element line2 = root2.getElement(i);
				endingLine(high2,line2);
			}
		}
	}
	
	//compare two lines
	private void compareLines(Element line1,Element line2){
		try{
			int start1 = line1.getStartOffset();
			int start2 = line2.getStartOffset();
			int end1 = line1.getEndOffset();
			int end2 = line2.getEndOffset();
			// Both lines are read between their element offsets and compared exactly, so case and
			// whitespace count.
			String t1 = comp1.getText(start1,end1-start1);
			String t2 = comp2.getText(start2,end2-start2);
			if (!t1.equals(t2)){
				high1.addHighlight(start1,end1,painter);
				high2.addHighlight(start2,end2,painter);
			}
		}catch(Exception e){
			Services.sendE(this,"compareLines(Element,Element)",e);
		}
	}
	
	private void endingLine(Highlighter high,Element line){
		try{
			int start = line.getStartOffset();
			int end = line.getEndOffset();
			high.addHighlight(start,end,painter_ending);
		}catch(Exception e){
			Services.sendE(this,"endingLine(Highlighter,Element)",e);
		}
	}

	//remove all highlights made by a HighlightPainter
	private void removeHighlights(Highlighter high){
		Highlighter.Highlight[] h = high.getHighlights();
		// The instanceof test matches both painters, and also those of any other Comparator1
		// attached to the same area.
		for (int i=0;i<h.length;i++) if (h[i].getPainter() instanceof HighlightPainter) high.removeHighlight(h[i]);
	}
}
