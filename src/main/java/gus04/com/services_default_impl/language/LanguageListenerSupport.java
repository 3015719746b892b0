/*
 * Keeps a list of language listeners with no duplicates and calls each one in the order they were
 * added when the language changes, logging how many are notified.
 */
package gus04.com.services_default_impl.language;

import gus04.com.services.Services;
import gus04.com.services.language.LanguageListener;

import java.util.Vector;

public class LanguageListenerSupport {
	private Vector listeners = new Vector();

	public synchronized void addListener(LanguageListener listener) {
		// A listener added twice is still stored once, so it is notified only once.
		if (listeners.contains(listener)) return;
		listeners.add(listener);
	}
	public synchronized void removeListener(LanguageListener listener) {
		if (!listeners.contains(listener)) return;
		listeners.remove(listener);
	}
	public synchronized void notifyLanguageChange(){
		Services.sendI(this,"notifyLanguageChange()","notify language change for "+listeners.size()+" listeners");
		// The loop runs while the lock is held, so adding or removing listeners from another
		// thread waits until every listener has been called.
		for (int i = 0; i < listeners.size(); i++) {
			LanguageListener listener = (LanguageListener) listeners.elementAt(i);
			listener.languageChanged();
		}
	}
}
