/*
 * Styles a text component's styled document by applying paragraph attributes wherever registered
 * regular expressions match. give attaches a document listener. register adds or removes a keyed
 * pattern and attribute pair. Each of these, and each insert or remove in the document, schedules
 * run on the Swing event thread through update. run clears the earlier styling when the last pass
 * matched anything, then applies every registered pattern again, so the styling follows the
 * current text and the current set of patterns.
 */
package gus04.plugins.gus.instance.patterndisplay;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.services.Services;

import java.awt.EventQueue;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyledDocument;

public class PatternDisplay
implements Plugin, Give, Register,DocumentListener,Runnable{
	private JTextComponent comp;
	private Document doc;
	/**
	 * The empty set, applied with replace=true in initialize, strips every paragraph's attributes
	 * back to none.
	 */
	private AttributeSet defaultAttr;
	/**
	 * patterns and attributes share their keys: one maps a key to its compiled Pattern, the other
	 * to its attribute object, which may be any Object.
	 */
	private HashMap patterns = new HashMap();
	private HashMap attributes = new HashMap();
	/**
	 * Set by handleAttr whenever a match is styled. It lets run skip the full reset when the
	 * previous pass styled nothing.
	 */
	private boolean patternFound;


	public String getDate(){return "2006.02.23";}
	public String getID(){return "GUS_PATTERNDISPLAY";}
	public double getVersion(){return 1.00;}
	public String getUse(){return "instance";}
	public String getDescription(){
		return "It displays regexp patterns in a JTextComponent";}
	public double sinceGus04ver(){return 1.45;}
	public boolean isStandalone(){return true;}
	public String toString(){return getID();}



	//**************************************************
	// constructor
	//**************************************************

	public PatternDisplay(){
		defaultAttr = SimpleAttributeSet.EMPTY;
		patternFound = false;
	}


	//**************************************************
	// give
	//**************************************************

	public void give(Object obj) throws Exception{
		// Detaches from the previous document before comp is replaced, so edits to the old
		// document stop scheduling passes.
		if(this.comp != null)
			doc.removeDocumentListener(this);

		this.comp = (JTextComponent)obj;
		this.doc = comp.getDocument();
		doc.addDocumentListener(this);
		// Clears any old paragraph styling in the new document before the first pass.
		this.initialize();
		this.update();
	}


	//**************************************************
	// register
	//**************************************************

	public void register(String key, Object obj) throws Exception{
		// A null value unregisters the key; HashMap.remove ignores an absent key.
		if(obj == null){
			patterns.remove(key);
			attributes.remove(key);
			this.update();
			return;
		}

		// Expects an Object[] whose item 0 is the regex String and item 1 the attribute object.
		// DOTALL lets '.' match line ends, so one match can span paragraphs. Registering an
		// existing key replaces both entries.
		Object[] infos = (Object[])obj;
		String exp = (String)infos[0];
		Object attr = infos[1];
		patterns.put(key,Pattern.compile(exp,Pattern.DOTALL));
		attributes.put(key,attr);
		this.update();
	}


	//**************************************************
	// documentListener
	//**************************************************

	public void insertUpdate(DocumentEvent e){
		this.update();
	}

	public void removeUpdate(DocumentEvent e){
		this.update();
	}

	/**
	 * Attribute changes are ignored. This includes those a DefaultStyledDocument reports for run's
	 * own setParagraphAttributes calls, so a styling pass does not schedule another.
	 */
	public void changedUpdate(DocumentEvent e){
	}

	/**
	 * invokeLater runs the pass on the event thread after the triggering document change has
	 * finished. Several quick edits queue several passes.
	 */
	private void update(){EventQueue.invokeLater(this);}

	public void run(){
		if(this.patternFound)
			this.initialize();
		// Keys come in HashMap order, which is not defined. Where two patterns hit the same
		// paragraph, the later key's attributes replace the earlier ones.
		Iterator it = patterns.keySet().iterator();
		patternFound = false;
		while(it.hasNext()){
			String key = (String)it.next();
			Pattern p = (Pattern)patterns.get(key);
			Object attr = attributes.get(key);
			this.handleAttr(key,p,attr);
		}
	}


	//**************************************************
	// privates
	//**************************************************

	private void initialize(){
		// Documents that are not styled are left untouched.
		if(this.doc instanceof StyledDocument){
			StyledDocument styledDoc = (StyledDocument)this.doc;
			styledDoc.setParagraphAttributes(0,doc.getLength(),this.defaultAttr,true);
		}
	}


	/**
	 * Skips entries whose value is not an AttributeSet, and documents that are not styled. The
	 * document's own text is matched, so the offsets are document offsets whatever line separator
	 * comp.getText() would write.
	 */
	private void handleAttr(String key, Pattern p, Object attr){
		if(!(attr instanceof AttributeSet))
			return;
		if(doc instanceof StyledDocument){
			StyledDocument doc = (StyledDocument)this.doc;
			AttributeSet attrSet = (AttributeSet)attr;
			Matcher m;
			// The text is read again on each pass. On BadLocationException the error goes to
			// Services.sendE and this pattern is skipped.
			try{m = p.matcher(doc.getText(0,doc.getLength()));}
			catch(BadLocationException e){Services.sendE(this,"handleAttr(String,Pattern,Object)",e);return;}
			while(m.find()){
				int offset = m.start();
				int length = m.end() - m.start();
				// Paragraph attributes cover whole paragraphs. A three-character match inside a
				// line restyles the entire paragraph that holds it, and replace=true drops the
				// attributes it had before.
				doc.setParagraphAttributes(offset,length,attrSet,true);
				patternFound = true;
			}
			return;
		}
	}

}
