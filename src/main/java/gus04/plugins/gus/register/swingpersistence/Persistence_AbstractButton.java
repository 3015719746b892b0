/*
 * Keeps an AbstractButton's selected state in a PersistentBoolean under the given key. The
 * constructor applies the stored state, and the action listener then copies the button's new state
 * back after every action.
 */
package gus04.plugins.gus.register.swingpersistence;

import gus04.com.services.persistence.PersistentBoolean;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/**
 * Warning: this class is a state holder.
 */

class Persistence_AbstractButton implements ActionListener
{	
	private AbstractButton        button;
	private String                key;
	private PersistentBoolean     value;
	
	public Persistence_AbstractButton(String key,AbstractButton button)
	{
		this.button = button;
		this.key    = key;
		this.value  = new PersistentBoolean(key,button.isSelected());
		
		button.setSelected(value.isTrue());
		button.addActionListener(this); 	
	}
	
	public void actionPerformed(ActionEvent e)
	{
		value.set(button.isSelected());
	}
}
