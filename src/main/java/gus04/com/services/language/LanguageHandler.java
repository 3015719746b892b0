/*
 * Contract behind LanguageManager: holds the current language and its listeners, and checks
 * whether a language is available.
 */
package gus04.com.services.language;

public interface LanguageHandler {
    void addListener(LanguageListener listener);

    void removeListener(LanguageListener listener);

    void setLanguage(String language);

    String getLanguage();

    boolean isAvailable(String language);

    void refresh();

}
