package gus04.plugins.gus.transform.caretposition;

import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**

un Jlabel capable d'afficher la longueur du texte et le nombre de lignes d'un JTextComponent aupres duquel il s'enregistre

**/


	
public class TextLengthJLabel extends JLabel implements DocumentListener
{
	private JTextComponent comp;
	private PlainDocument document;
	
	public TextLengthJLabel(JTextComponent comp)
	{
		this.comp=comp;
		// The listener is added for any document type, but the line count is shown only for a
		// PlainDocument.
		comp.getDocument().addDocumentListener(this);
		if(comp.getDocument()instanceof PlainDocument)
		{
			document=(PlainDocument)comp.getDocument();
		}
		update();
	}
	
	public void insertUpdate(DocumentEvent e)
	{
		update();
	}
	public void removeUpdate(DocumentEvent e)
	{
		update();
	}

	public void changedUpdate(DocumentEvent e){}



	/** 
	 * Met à jour le label 
	 */
	private void update()
	{
		int length=comp.getText().length();
		StringBuffer b=new StringBuffer();
		b.append(" char:");
		b.append(length);
		
		if(document!=null)
		{
			// This counts root elements, so empty text still shows one line and a trailing newline
			// adds one. For "a\nb" the label shows " char:3  line:2 ".
			int lines=document.getDefaultRootElement().getElementCount();
			b.append("  line:");
			b.append(lines);
			b.append(" ");
		}
		
		setText(b.toString());
	}



}
