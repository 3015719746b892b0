/*
 * Shows a text area's tag lines as a tree whose nesting comes from how many '@' signs start each
 * line, and moves the caret to the chosen tag. give attaches to a JTextArea's document, and every
 * insert or removal rescans the text into parallel vectors of names and offsets. It then rebuilds
 * an IteratingTreeModel by feeding it each tag's level and name in text order. Selecting a node
 * maps it back to a tag index and moves the caret to that tag's offset.
 */
package gus04.plugins.gus.instance.textbrowser2;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;

import java.awt.EventQueue;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.Document;

public class TextBrowser2 implements Plugin,SwingProvider,Give,DocumentListener{

	private JTextArea textArea;
	private Document doc;
	private JTree tree = new JTree();
	private IteratingTreeModel model;
	private Vector tagPositions;
	private Vector tagNames;
	
	public String getDate() {
		return "2005.10.26";
	}
	public String getID() {
		return "GUS_TEXTBROWSER2";
	}
	public double getVersion() {
		return 1.0;
	}
	public String getUse() {
		return "instance";
	}
	public String getDescription() {
		return "It allows to browse throw a textArea using a JTree";
	}
	public double sinceGus04ver() {
		return 1.41;
	}
	public boolean isStandalone() {
		return true;
	}
	public String toString() {
		return getID();
	}

	public TextBrowser2(){
		// The "root" node made in updateTree is hidden, so top-level tags appear as the tree's
		// roots.
		tree.setRootVisible(false);
		tree.addTreeSelectionListener(new TreeSelectionListener(){
			public void valueChanged(TreeSelectionEvent evt) {
				// setModel clears the selection during a rebuild, which fires this listener with
				// nothing selected.
				if ( tree.isSelectionEmpty() ) return;
				newTagSelected();
			}
		});
	}

	public JComponent provideSwing() {
		return tree;
	}

	public void give(Object obj) throws Exception {
		this.textArea = (JTextArea)obj;
		if ( doc != null )
			doc.removeDocumentListener(this);
		doc = textArea.getDocument();
		doc.addDocumentListener(this);
		updateTree();
	}

	private void updateTree(){
		String text = textArea.getText();
		tagPositions = new Vector();
		tagNames = new Vector();
		Vector v = new Vector();
		StringBuilder b = new StringBuilder();
		boolean newLine = true;
		boolean insideTag = false;
		int position = 0;
			
		// A line starting with '@' is a tag whose name is the rest of the line, without that first
		// '@'; tagPositions keeps the offset of that '@'.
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

		//Create the IteratingTreeModel
		model = new IteratingTreeModel("root");
		iterateModel(model);
		//Pass the TreeModel to the JTree
		tree.setModel(model);
	}
	
	private void iterateModel(IteratingTreeModel model){
		try{
			for ( int i=0; i<tagNames.size();i++){
				// Put the first '@' back and split on runs of '@'. Example: line "@@Sub" has the
				// name "@Sub", so tag is "@@Sub", tab is ["", "Sub"], name is "Sub" and level is
				// 5-3=2. A line with only '@' signs leaves name empty, so level equals the number
				// of '@' signs.
				String tag = new StringBuffer("@").append((String)tagNames.get(i)).toString();
				String[]tab = tag.split("@+");
				String name = "";
				if ( tab.length > 1 ) 
					name = tab[1];
				int level = (tag.length() - name.length());
				model.nextNode(level,name);
			}	
		}catch(Exception e){
			// The exception is reported rather than thrown, so updateTree still installs the model
			// built so far.
			Services.sendE(this,"iterateModel(IteratingTreeModel)",e);
		}
	}

	private void newTagSelected(){
		Object node = tree.getLastSelectedPathComponent();
		// The node index is used directly as an index into tagPositions, so the model must number
		// its nodes in the order nextNode received them.
		int index = model.getNodeIndex(node);
		if ( tagPositions.size() < index ) return;
		Integer position = (Integer)tagPositions.get(index);
		int p = position.intValue();
		textArea.setCaretPosition(textArea.getText().length());
		EventQueue.invokeLater(new MoveCaretThread(this,p));
	}

	//Moves the caret of the text area to the given position
	private static class MoveCaretThread extends Thread{
		
		private int p;
		final TextBrowser2 owner;
		
		public MoveCaretThread(TextBrowser2 browser,int p){
			this.owner = browser;
			this.p = p;
		}
		
		public void run(){
			owner.textArea.setCaretPosition(p);	
		}
		
	}
	
	//The change of the document will cause the tree to refresh
	public void insertUpdate(DocumentEvent evt) { updateTree(); }
	public void removeUpdate(DocumentEvent evt) { updateTree(); }
	/**
	 * Attribute-only changes leave the text and tags as they are, so the tree is not rebuilt.
	 */
	public void changedUpdate(DocumentEvent evt) {  }
	
}
