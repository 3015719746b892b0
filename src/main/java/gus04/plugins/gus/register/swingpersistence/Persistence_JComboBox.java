/*
 * Keeps a JComboBox's selected index in a PersistentInteger under the given key. The constructor
 * restores the index, and itemStateChanged stores each later selection.
 */
package gus04.plugins.gus.register.swingpersistence;

import gus04.com.services.persistence.PersistentInteger;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

/**
 * Warning: this class is a state holder.
 */

class Persistence_JComboBox implements ItemListener
{	
	private JComboBox             combo;
	private String                key;
	private PersistentInteger     value;
	
	public Persistence_JComboBox(String key,JComboBox combo)
	{
		this.combo      = combo;
		this.key        = key;
		
		this.value      = new PersistentInteger(key,combo.getSelectedIndex());
		// The stored index is applied only when the combo has enough items, e.g. a stored 5 with 3
		// items leaves the current selection as it is.
		if (combo.getItemCount() > value.get()) { combo.setSelectedIndex(value.get()); }
		
		combo.addItemListener(this);
	}
	
	public void itemStateChanged(ItemEvent e)
	{
		value.set(combo.getSelectedIndex());
	}
}
