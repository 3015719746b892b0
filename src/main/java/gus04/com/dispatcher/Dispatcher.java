package gus04.com.dispatcher;

import java.util.EventObject;

/**
 * <p> Minimum requirements for dispatcher classes implementations
 * </p>
 */
public interface Dispatcher {
	
	/**
	 * Dispatching message about source
	 */
	public void dispatch(Object source, String method, String message);
	
	/**
	 * Dispatching message about source
	 */	
	public void dispatchLater(Object source, String method, String message);
	
	/**
	 * Dispatching message about clazz
	 */	
	public void dispatch(Class clazz, String method, String message);

	/**
	 * Dispatching message about clazz
	 */	
	public void dispatchLater(Class clazz, String method, String message);

	/**
	 * Dispatching message about the source of the given event
	 */	
	public void dispatch(EventObject evt, String method);

	/**
	 * Dispatching message about the source of the given event
	 */	
	public void dispatchLater(EventObject evt, String method);
	
}
