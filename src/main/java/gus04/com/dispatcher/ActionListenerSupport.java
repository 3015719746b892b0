package gus04.com.dispatcher;

import java.awt.event.ActionListener;
import java.util.List;

/**
 * <p> Support for registering and managing <code>ActionListener</code>s.
 * </p>
 */
public interface ActionListenerSupport {
	
	/**
	 * <p> Adds the given listener.
	 * </p>
	 */
	public void addActionListener(ActionListener listener);

	/**
	 * <p> Removes the listener if it is part of.
	 * </p>
	 */	
	public void removeActionListener(ActionListener listener);	
	
	/**
	 * <p> Removes all listeners
	 * </p>
	 */
	public void removeAllListeners();
	
	/**
	 * <p> Number of listeners
	 * </p>
	 */	
	public int listenersCount();
	
	/**
	 * <p> The list of listeners
	 * </p>
	 */
	public List getListeners();

	/**
	 * <p> Provide <code>true</code> if the given listener is already added
	 * <code>false</code> otherwise.
	 * </p>
	 */	
	public boolean hasListener(ActionListener listener);
	
}
