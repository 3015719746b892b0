/*
 * Keeps the selected tab of a JTabbedPane in a PersistentInteger under the given key. The
 * constructor restores it, and the change listener records each new selection.
 */
package gus04.plugins.gus.register.swingpersistence;

import gus04.com.services.persistence.PersistentInteger;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Warning: this class is a state holder.
 */

class Persistence_JTabbedPane implements ChangeListener
{	
	private JTabbedPane             tabbedPane;
	private String                  key;
	private PersistentInteger       value;
	
	public Persistence_JTabbedPane(String key,JTabbedPane tabbedPane)
	{
		this.tabbedPane = tabbedPane;
		this.key        = key;
		
		this.value = new PersistentInteger(key,tabbedPane.getSelectedIndex());
		// Skips the restore when the pane now has too few tabs, e.g. a stored index 4 with 4 tabs
		// fails the 4 > 4 test.
		if (tabbedPane.getTabCount() > value.get()) { tabbedPane.setSelectedIndex(value.get()); }
		
		// Added after the restore, so the restore's own selection change is not written back.
		tabbedPane.addChangeListener(this);
	}
	
	public void stateChanged(ChangeEvent e)
	{
		value.set(tabbedPane.getSelectedIndex());
	}
}
