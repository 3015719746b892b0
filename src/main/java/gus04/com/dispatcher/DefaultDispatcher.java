package gus04.com.dispatcher;

import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * <p> Dispatcher telling its <code>ActionListener</code>s and its observers:
 * each listener gets an <code>ActionEvent</code> whose source is the dispatch source
 * and whose action command is the method; observers get the same event.
 * A listener that fails is reported and the others are still told.
 * </p>
 */
public class DefaultDispatcher extends AbstractDispatcher implements ActionListenerSupport {

	private List<ActionListener> listeners = new ArrayList<ActionListener>();

	public DefaultDispatcher() {}

	protected void performDispatching(Object source, String method) {
		ActionEvent e = new ActionEvent(source, ActionEvent.ACTION_PERFORMED, method);
		setChanged();
		notifyObservers(e);
		for(ActionListener l:getListeners()) {
			try {l.actionPerformed(e);}
			catch(Exception ex) {Services.sendE(this,"performDispatching(Object,String)",ex);}
		}
	}

	public synchronized void addActionListener(ActionListener listener) {
		if(!listeners.contains(listener)) listeners.add(listener);
	}

	public synchronized void removeActionListener(ActionListener listener) {listeners.remove(listener);}

	public synchronized void removeAllListeners() {listeners.clear();}

	public synchronized int listenersCount() {return listeners.size();}

	public synchronized List<ActionListener> getListeners() {return new ArrayList<ActionListener>(listeners);}

	public synchronized boolean hasListener(ActionListener listener) {return listeners.contains(listener);}
}
