package gus04.com.services_default_impl.language;

import gus04.com.core.Constants;
import gus04.com.services.persistence.PersistentString;

public class LanguageHandler1 extends LanguageHandler0 {
	public static final String KEY_LANGUAGE = "LANGUAGE";

	// attributes
	protected PersistentString languagePer;

	/**
	 * Always read from the persistent string; the private field of the base class is never set
	 * here.
	 */
	public String getLanguage() { return languagePer.get(); }
	/**
	 * Keeps the language in a persistent string, with
	 * {@link Constants#getInitLanguage()} as initial value
	 */
	protected void initLanguage() {
		String initLanguage = Constants.getInitLanguage();
		// This runs from the base constructor, so languagePer must keep having no field
		// initializer, which would reset it afterwards.
		languagePer = new PersistentString(KEY_LANGUAGE,initLanguage);
	}
	/**
	 * Try to set a new language, if the given language
	 * is supported and different from the previous one. 
	 * Then the all listeners which are registered by using
	 * {@link #addListener}
	 * will notified about the change.
	 * @param newLanguage the new language
	 */
	public void setLanguage(String newLanguage) {
		if (!isAvailable(newLanguage)) return;
		if (getLanguage().equals(newLanguage)) return;
		languagePer.set(newLanguage);
		notifyLanguageChange();
	}
}
