/*
 * Static front that forwards every call to one pluggable LanguageHandler, installed through
 * setHandler. When no handler is set, each method reports an error through Services.sendE and
 * returns without doing anything, and isAvailable returns false. getLanguage is the one exception:
 * it returns an empty string and reports nothing.
 */
package gus04.com.services.language;

import gus04.com.services.Services;

public class LanguageManager {
    private static Class selfClass = LanguageManager.class;

    private static LanguageHandler handler;

    public static void setHandler(LanguageHandler value) {
        handler = value;
    }

    public static LanguageHandler getHandler() {
        return handler;
    }

    public static void addListener(LanguageListener listener) {
        // A listener added while no handler is set is dropped, not queued. Install the handler
        // before any LanguageAdapter subclass is built, because the adapter constructor calls this
        // method.
        if (handler == null) {
            Services.sendE(selfClass, "addListener(LanguageListener)",
                           new Exception("handler null"));
            return;
        }
        handler.addListener(listener);
    }

    public static void removeListener(LanguageListener listener) {
        if (handler == null) {
            Services.sendE(selfClass, "removeListener(LanguageListener)",
                           new Exception("handler null"));
            return;
        }
        handler.removeListener(listener);
    }

    public static void setLanguage(String language) {
        if (handler == null) {
            Services.sendE(selfClass, "setLanguage(String)",
                           new Exception("handler null"));
            return;
        }
        handler.setLanguage(language);
    }

    /**
     * No error is reported here, so callers simply see "" as the language until a handler exists.
     */
    public static String getLanguage() {
        if (handler == null) {
            return "";
        }
        return handler.getLanguage();
    }

    public static boolean isAvailable(String language) {
        if (handler == null) {
            Services.sendE(selfClass, "isAvailable(String)",
                           new Exception("handler null"));
            return (false);
        }
        return (handler.isAvailable(language));
    }

    public static void refresh() {
        if (handler == null) {
            Services.sendE(selfClass, "refresh()",
                           new Exception("handler null"));
            return;
        }
        handler.refresh();
    }

}
