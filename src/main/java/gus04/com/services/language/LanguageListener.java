/*
 * Callback interface whose one method, languageChanged, signals a language change.
 */
package gus04.com.services.language;

public interface LanguageListener {
    void languageChanged();
}
