package gus04.com.services_default_impl.language;

import gus04.com.core.Constants;
import gus04.com.services.language.LanguageHandler;
import gus04.com.services.language.LanguageListener;
import gus04.com.services.language.Languages;

public class LanguageHandler0 implements LanguageHandler {
	private LanguageListenerSupport support = new LanguageListenerSupport();
	private String language;

	/**
	 * initLanguage runs before subclass field initializers, so an override must not rely on them,
	 * and an initializer there would overwrite what the override set.
	 */
	public LanguageHandler0() { initLanguage(); }
	public void addListener(LanguageListener listener) { support.addListener(listener); }
	public void removeListener(LanguageListener listener) { support.removeListener(listener); }
	protected void notifyLanguageChange() { support.notifyLanguageChange(); }
	public String getLanguage() { return language; }

	/**
	 * Initially the language will set to the
	 * {@link Constants#getInitLanguage()}
	 */
	protected void initLanguage() { language = Constants.getInitLanguage(); }
	/**
	 * Try to set a new language, if the given language
	 * is supported and different from the previous one. 
	 * Then the all listeners which are registered by using
	 * {@link #addListener(LanguageListener)}
	 * will notified about the change.
	 * @param newLanguage the new language
	 */
	public void setLanguage(String newLanguage) {
		if (!isAvailable(newLanguage)) return;
		// Unsupported languages are ignored silently, and listeners are only notified on a real
		// change.
		if (language.equals(newLanguage)) return;
		language = newLanguage;
		notifyLanguageChange();
	}

	/**
	 * Notifies the listeners without changing the language, e.g. so they reload their texts.
	 */
	public void refresh() {
		notifyLanguageChange();
	}
	
	public boolean isAvailable(String language) {
		return Languages.isSupported( language );
	}
}
