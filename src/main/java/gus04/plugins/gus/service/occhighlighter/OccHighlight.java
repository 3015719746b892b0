package gus04.plugins.gus.service.occhighlighter;

import gus04.com.features.basic.Filter;
import gus04.com.features.basic.Give;
import gus04.com.services.Services;

import java.awt.Color;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * Highlights every occurrence of the text selected when it is switched on, and keeps them
 * highlighted while the text is edited.
 */
public class OccHighlight implements Give,Filter,DocumentListener{

	private JTextComponent comp;
	private DefaultHighlighter.DefaultHighlightPainter painter;
	private String occ;
	private boolean activated = false;

	public OccHighlight(JTextComponent comp,Color color){
		this.comp = comp;
		painter = new DefaultHighlighter.DefaultHighlightPainter(color);
	}

	/**
	 * "change" switches the highlighting on (with the current selection) or off.
	 */
	public void give(Object obj) throws Exception{
		if (activated){
			comp.getDocument().removeDocumentListener(this);
			removeHighlights();
		}else{
			occ = comp.getSelectedText();
			comp.getDocument().addDocumentListener(this);
			update();
		}
		activated = !activated;
	}

	public boolean filter(Object obj) throws Exception{ return activated; }

	private void update(){
		removeHighlights();
		// With nothing selected there is no occurrence to highlight.
		if (occ == null) return;
		String text = comp.getText();
		try{
			for (int i = text.indexOf(occ); i >= 0; i = text.indexOf(occ,i+occ.length()))
				comp.getHighlighter().addHighlight(i,i+occ.length(),painter);
		}catch(Exception e){
			Services.sendE(this,"update()",e);
		}
	}

	//remove the highlights of this painter only; others on the shared highlighter stay
	private void removeHighlights(){
		Highlighter high = comp.getHighlighter();
		Highlighter.Highlight[] h = high.getHighlights();
		for (int i=0;i<h.length;i++)
			if (h[i].getPainter() == painter) high.removeHighlight(h[i]);
	}

	public void insertUpdate(DocumentEvent e){ update(); }
	public void removeUpdate(DocumentEvent e){ update(); }
	public void changedUpdate(DocumentEvent e){}
}
