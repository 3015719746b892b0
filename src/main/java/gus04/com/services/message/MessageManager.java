/*
 * Static front for one pluggable MessageHandler. While no handler is set, every call is ignored or
 * returns null or false, so reporting never fails because of setup order. The sendX helpers fix
 * the type tag passed to send: E, I, M, W or A. Only sendE does more than forward: it sends
 * e.toString() and may also print through Debug.
 */
package gus04.com.services.message;

public class MessageManager {

    private static MessageHandler handler;

    public static void setHandler(MessageHandler value) {
        handler = value;
    }

    public static MessageHandler getHandler() {
        return handler;
    }

    public static void set(String name, Object output) {

        if (handler == null) {
            return;
        }

        handler.set(name, output);
    }

    public static Object get(String name) {

        if (handler == null) {
            return null;
        }

        return handler.get(name);
    }

    public static boolean has(String name) {

        if (handler == null) {
            return false;
        }

        return handler.has(name);
    }

    public static void send(Class source, String method, String type, String message) {
        if (handler == null) {
            return;
        }
        handler.send(source, method, type, message);
    }

    public static void send(Object source, String method, String type, String message) {
        if (handler == null) {
            return;
        }
        handler.send(source, method, type, message);
    }

    /**
     * Sends only e.toString(). The full exception goes to Debug.printE only when Constants.debug
     * is true, and that happens even with no handler. A null e throws NullPointerException.
     */
    public static void sendE(Class source, String method, Exception e) {
        send(source, method, "E", e.toString());

        if (gus04.com.core.Constants.debug) {
            gus04.com.core.Debug.printE(source, method, e);
        }
    }

    public static void sendE(Object source, String method, Exception e) {
        send(source, method, "E", e.toString());

        if (gus04.com.core.Constants.debug) {
            gus04.com.core.Debug.printE(source, method, e);
        }
    }

    public static void sendI(Class source, String method, String message) {
        send(source, method, "I", message);
    }

    public static void sendI(Object source, String method, String message) {
        send(source, method, "I", message);
    }

    public static void sendM(Class source, String method, String message) {
        send(source, method, "M", message);
    }

    public static void sendM(Object source, String method, String message) {
        send(source, method, "M", message);
    }

    public static void sendW(Class source, String method, String message) {
        send(source, method, "W", message);
    }

    public static void sendW(Object source, String method, String message) {
        send(source, method, "W", message);
    }


    /**
     * The A type has only an Object-source variant; a Class source would pick no sendA overload.
     */
    public static void sendA(Object source, String method, String message) {
        send(source, method, "A", message);
    }

    public static void setActivated(String type, boolean value) {

        if (handler == null) {
            return;
        }

        handler.setActivated(type, value);
    }

    /**
     * Returns false with no handler, so every type counts as inactive until one is installed.
     */
    public static boolean isActivated(String type) {

        if (handler == null) {
            return false;
        }

        return handler.isActivated(type);
    }

}
