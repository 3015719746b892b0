package gus04.plugins.gus.register.swingpersistence;

import gus04.com.services.persistence.PersistentString;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Warning: this class is a state holder.
 */

class Persistence_JTextComponent implements DocumentListener
{	
	private JTextComponent        comp;
	private String                key;
	private PersistentString      value;
	
	/**
	 * Restores the stored text, the current text being the default, then writes back the text
	 * after every edit. The listener follows the document present now.
	 */
	public Persistence_JTextComponent(String key,JTextComponent comp)
	{
		this.comp  = comp;
		this.key   = key;
		this.value = new PersistentString(key,comp.getText());
		
		comp.setText(value.get());
		comp.getDocument().addDocumentListener(this);
	}
	
	public void insertUpdate(DocumentEvent e)
	{
		value.set(comp.getText());
	}
	
	public void removeUpdate(DocumentEvent e)
	{
		value.set(comp.getText());
	}
	
	public void changedUpdate(DocumentEvent e)
	{
	}
}
