/*
 * Abstract listener that registers itself with LanguageManager when constructed and prefixes each
 * StringManager translation with a settable offset.
 */
package gus04.com.services.language;

import gus04.com.services.string.StringManager;

public abstract class LanguageAdapter implements LanguageListener {

    public LanguageAdapter() {
        LanguageManager.addListener(this);
    }

    private String offset = "";

    public void offset(String word) {
        offset = word;
    }

    protected String ling(String key) {
        return offset + StringManager.ling(key);
    }

}
