/*
 * Label that shows the caret's line and column and, when there is a selection, its length. It
 * listens to the component only when the document is a PlainDocument. Otherwise it sends a warning
 * and its text stays empty. Each caret event and mouse drag reruns update.
 */
package gus04.plugins.gus.transform.caretposition;

import gus04.com.services.Services;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JLabel;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**

un Jlabel capable d'afficher des informations sur la position du curseur d'un JTextComponent aupres duquel il s'enregistre

**/

public class CaretPositionJLabel extends JLabel implements CaretListener,MouseMotionListener
{
	private JTextComponent comp;
	private PlainDocument document;
	
	
	
	public CaretPositionJLabel(JTextComponent comp)
	{
		this.comp=comp;
		if(comp.getDocument()instanceof PlainDocument)
		{
			comp.addCaretListener(this);
			comp.addMouseMotionListener(this);
			document=(PlainDocument)comp.getDocument();
			update();
		}
		else Services.sendW(this,"CaretPositionJLabel(JTextComponent)","caret position is not computable");
	}
	
	/** 
	 * Met à jour le label 
	 */
	private void update()
	{
		int p=comp.getCaretPosition();
		Element line=document.getParagraphElement(p);

		int start=line.getStartOffset();
		// The line is the root element index plus one, while the column is a 0-based offset. For
		// "ab\ncd" with the caret at 4, the line starts at 3, giving " 2:1 ".
		int lineIndex=document.getDefaultRootElement().getElementIndex(start)+1;
		int columnIndex=p-start;
		StringBuffer b=new StringBuffer(" ");
		b.append(lineIndex);
		b.append(":");
		b.append(columnIndex);
		b.append(" ");
		
		// selection si existante
		int m=comp.getCaret().getMark();
		if(m!=p)
		{
			// The mark is the selection's other end. With the mark at 1 and the caret at 4, " [3]
			// " is appended.
			int selection=Math.abs(m-p);
			b.append("  [");
			b.append(selection);
			b.append("] ");
		}
		
		setText(b.toString());
	}
	
	public void caretUpdate(CaretEvent e)
	{
		update();
	}
	
	public void mouseDragged(MouseEvent e)
	{
		update();
	}
	
	public void mouseMoved(MouseEvent e){}
	
}
