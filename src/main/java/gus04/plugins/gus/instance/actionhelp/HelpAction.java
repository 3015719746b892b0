package gus04.plugins.gus.instance.actionhelp;

import gus04.com.dispatcher.ActionListenerSupport;
import gus04.com.services.action.Action1;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;

/**
 * Stands for an action on a toolbar: runs it, or shows its help while help is on. It follows the
 * action's enabled state and properties, and its state() is the action's, so a toggle button
 * shows the real state.
 */
public class HelpAction extends Action1 implements PropertyChangeListener {
	
	private ActionHelp help;
	private Action action;
	
	/**
	 * Registered under the action's ID (Action1.toString), so it gets the same name and icon.
	 */
	public HelpAction(ActionHelp help1, Action action1) {
		super(action1.toString());
		help = help1;
		action = action1;
		setEnabled(action.isEnabled());
		action.addPropertyChangeListener(this);
	}
	
	public void actionPerformed(ActionEvent e) {
		if (help.helping()) super.actionPerformed(e);
		else action.actionPerformed(e);
	}
	
	/**
	 * Runs only while help is on; then the listeners are told, so a toggle button reads the
	 * unchanged state again.
	 */
	public void perform() {
		help.showHelp(action);
	}
	
	public boolean state() {
		return action instanceof Action1 && ((Action1)action).state();
	}
	
	/**
	 * Listeners also hear the action itself, so they follow it when it runs from a key.
	 */
	public void addActionListener(ActionListener listener) {
		super.addActionListener(listener);
		if (action instanceof ActionListenerSupport) ((ActionListenerSupport)action).addActionListener(listener);
	}
	
	public void propertyChange(PropertyChangeEvent e) {
		if (e.getPropertyName().equals("enabled")) setEnabled(action.isEnabled());
		else putValue(e.getPropertyName(),e.getNewValue());
	}
}
