/*
 * Builds a clickable index of a text area's tag lines and moves the caret to the chosen one. give
 * attaches to a JTextArea's document, and every insert or removal rescans the whole text into
 * parallel vectors of tag names and start offsets, which are shown in the JList. Selecting an
 * entry moves the caret to the offset stored at the same index.
 */
package gus04.plugins.gus.instance.textbrowser;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.providers.SwingProvider;

import java.awt.EventQueue;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.Document;

public class TextBrowser implements Plugin,SwingProvider,Give,DocumentListener{

	private JTextArea textArea;
	private Document doc;
	private JList list = new JList();
	/**
	 * Parallel to tagNames: entry i is the offset of the '@' that starts tag i. Both vectors are
	 * replaced on every rescan.
	 */
	private Vector tagPositions;
	private Vector tagNames;
	
	public String getDate() {
		return "2005.09.03";
	}
	public String getID() {
		return "GUS_TEXTBROWSER";
	}
	public double getVersion() {
		return 1.0;
	}
	public String getUse() {
		return "instance";
	}
	public String getDescription() {
		return "It allows to browse throw a textArea";
	}
	public double sinceGus04ver() {
		return 1.31;
	}
	public boolean isStandalone() {
		return true;
	}
	public String toString() {
		return getID();
	}

	public TextBrowser(){
		list.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent evt) {
				newTagSelected();
			}
		});
	}

	public JComponent provideSwing() {
		return list;
	}

	public void give(Object obj) throws Exception {
		this.textArea = (JTextArea)obj;
		// Detach from the previously given document so its edits no longer rebuild this list.
		if ( doc != null )
			doc.removeDocumentListener(this);
		doc = textArea.getDocument();
		doc.addDocumentListener(this);
		updateList();
	}

	private void updateList(){
		String text = textArea.getText();
		tagPositions = new Vector();
		tagNames = new Vector();
		StringBuilder b = new StringBuilder();
		boolean newLine = true;
		boolean insideTag = false;
		int position = 0;
			
		// A tag is a line starting with '@', named by the rest of that line; the '@' itself is not
		// appended because insideTag is still false when it is read. Example:
		// "@Intro\nabc\n@Next\n" gives Intro at 0 and Next at 11.
		for ( int i=0; i<text.length(); i++){
			char c = text.charAt(i);
			if ( insideTag && (c != '\n') ) b.append(c);
			if ( newLine && (c == '@')){
				insideTag = true;
				position = i;
			}	
			if ( c == '\n' ){
				if ( insideTag ){
					String tag = b.toString();
					b = new StringBuilder();
					tagPositions.add(new Integer(position));
					tagNames.add(tag);
				}
				newLine = true;
				insideTag = false;
			}else
				newLine = false;
		}
		//So we have a Vector of all the tags, now pass to the list
		list.setListData(tagNames);

	}

	private void newTagSelected(){
		int index = list.getSelectedIndex();
		if ( index < 0 ) return;
		if ( tagPositions.size() < index ) return;
		Integer position = (Integer)tagPositions.get(index);
		int p = position.intValue();
		// Going to the end first makes the later move back to p scroll upward, which tends to show
		// the tag line near the top; the second move is queued so it runs after the first.
		textArea.setCaretPosition(textArea.getText().length());
		EventQueue.invokeLater(new MoveCaretThread(this,p));
	}

	//Moves the caret of the text area to the given position
	private static class MoveCaretThread extends Thread{
		
		private int p;
		final TextBrowser owner;
		
		public MoveCaretThread(TextBrowser browser,int p){
			this.owner = browser;
			this.p = p;
		}
		
		/**
		 * Runs on the event dispatch thread through invokeLater and is never started as a thread
		 * of its own.
		 */
		public void run(){
			owner.textArea.setCaretPosition(p);	
		}
		
	}
	
	//The change of the document will cause the list to refresh
	public void insertUpdate(DocumentEvent evt) { updateList(); }
	public void removeUpdate(DocumentEvent evt) { updateList(); }
	/**
	 * Attribute-only changes leave the text and offsets as they are, so no rescan is needed.
	 */
	public void changedUpdate(DocumentEvent evt) {  }
	
}
