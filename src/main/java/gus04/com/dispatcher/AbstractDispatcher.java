/*
 * Base dispatcher that logs each request, forwards it to message subscribers through
 * MessageManager, and then calls the subclass hook performDispatching. Two flags gate the work:
 * activated stops everything after the log line, and silent suppresses both the log and the
 * MessageManager notice. Every dispatch method and setter is synchronized on the dispatcher. The
 * dispatchLater variants queue a RunnableDispatcher on the AWT event queue, which later re-enters
 * dispatch(Object,String,String) on the event thread.
 */
package gus04.com.dispatcher;

import gus04.com.services.Services;
import gus04.com.services.message.MessageManager;

import java.awt.EventQueue;
import java.util.EventObject;
import java.util.Observable;

/**
 * <p>
 * This particular dispatcher dispatches messages to message subscribers 
 * and then hands the dispatching over to <code>performDispatching</code>,
 * implemented by subclasses.
 * <br>The <code>dispatchLater</code> methods perform the dispatching
 * later on the AWT event queue.
 * </p>
 */

public abstract class AbstractDispatcher extends Observable implements Dispatcher {
//_____________________________________________________________________________	

	protected boolean activated = true;
	
	/**
	 * Synchronized like dispatch, so a change waits for any dispatch in progress to finish.
	 */
	public synchronized void setActivated( boolean value ){
		activated = value;
	}
	
	public boolean isActivated(){
		return activated;
	}
//_____________________________________________________________________________	

	protected boolean silent = false;
	
	public synchronized void setSilent( boolean value ){
		silent = value;
	}
	
	public boolean isSilent(){
		return silent;
	}
//_____________________________________________________________________________	
	
	protected abstract void performDispatching(Object source, String method);

//_____________________________________________________________________________	
	
	public synchronized void dispatch( Object source, String method, String message) {
		// Logged before the activation check, so a deactivated dispatcher still reports the
		// request unless it is silent.
		if ( !silent ){
			Services.sendI(this, "dispatch(Object,String,String)",message);
		}
		if (!activated) return;
		// --
		if ( !silent ) MessageManager.sendA(source, method, message);
		// Runs while this dispatcher's lock is held; a hook that blocks stalls every other
		// dispatch and setter call.
		performDispatching(source, method);
	}

//____________________________________________________________________________

	public synchronized void dispatchLater( Object source, String method, String message) {
		if ( !silent ){
			Services.sendI(this, "dispatchLater(Object,String,String)",message);
		}
		// The queued runnable calls dispatch again, which rechecks activation (deactivating in
		// between drops the request) and logs the message a second time unless silent.
		if ( !activated) return;
		// --
		EventQueue.invokeLater(new RunnableDispatcher(source, method, message));
	} 
//_____________________________________________________________________________
	
	public synchronized void dispatch(Class source, String method, String message) {
		if ( !silent ){
			Services.sendI(this, "dispatch(Class,String,String)",message);
		}
		if (!activated) return;
		// --
		if ( !silent) MessageManager.sendA(source, method, message);
		// The Class goes only to MessageManager; the hook receives this dispatcher as its source.
		performDispatching(this, method);
	}
//_____________________________________________________________________________
	
	public synchronized void dispatchLater(Class source,String method,String message) {
		if ( !silent ){
			Services.sendI(this, "dispatchLater(Class,String,String)",message);
		}
		// The queued runnable carries this dispatcher rather than the Class, so the later
		// MessageManager notice also names the dispatcher.
		if (!activated) return;
		// --
		EventQueue.invokeLater(new RunnableDispatcher(this, method, message));
	}
//_____________________________________________________________________________
	
	public synchronized void dispatch(EventObject evt, String method) {
		// The event's toString becomes the message, and getSource supplies the source for both the
		// notice and the hook.
		String message = evt.toString();
		if ( !silent  ){
			Services.sendI(this, "dispatch(EventObject,String,String)",message);
		}
		if ( !activated) return;
		// --
		if ( !silent ) MessageManager.sendA( evt.getSource(), method, message );
		performDispatching(evt.getSource(), method);
	}
//_____________________________________________________________________________
	
	public synchronized void dispatchLater(EventObject evt, String method) {
		String message = evt.toString();
		if (!silent) Services.sendI(this, "dispatchLater(EventObject,String,String)", message);
		if ( !activated) return;
		// --
		EventQueue.invokeLater(new RunnableDispatcher(evt.getSource(), method,message));
	}

//____________________________________________________________________________
// utilities

	private class RunnableDispatcher implements Runnable {

		/**
		 * Captured at queue time and handed back unchanged to dispatch.
		 */
		private Object source;
		private String method;
		private String message;

		public RunnableDispatcher(Object src, String methodName, String msg) {
			source = src;
			method = methodName;
			message = msg;
		}

		public void run() {
			// Runs on the AWT event thread and takes the dispatcher's lock there.
			AbstractDispatcher.this.dispatch(source, method, message);
		}
	}
//_____________________________________________________________________________
// end
}
