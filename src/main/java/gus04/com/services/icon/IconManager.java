/*
 * Static front that forwards every call to one shared IconHandler. Call setHandler before anything
 * else: no method checks the handler field for null, so any call made before a handler is set
 * throws NullPointerException.
 */
package gus04.com.services.icon;

import java.io.File;
import java.net.URL;
import java.util.Map;

import javax.swing.Icon;

public class IconManager {

    public static final String DEFAULT = "DEFAULT";
    private static Class selfClass = gus04.com.services.icon.IconManager.class;

    private static IconHandler handler;

    public static void setHandler(IconHandler value) {
        handler = value;
    }

    public static IconHandler getHandler() {
        return handler;
    }

    public static Icon get(String name) {
        return handler.get(name);
    }

    public static boolean has(String name) {
        return handler.has(name);
    }

    public static void put(String name, Icon icon) {
        handler.put(name, icon);
    }

    public static Map map() {
        return handler.map();
    }

    public static void load(String name, File f) throws Exception {
        handler.load(name, f);
    }

    public static void load(String name, URL iconURL) throws Exception {
        handler.load(name, iconURL);
    }

    public static void load(String name, String path) throws Exception {
        handler.load(name, path);
    }

    /**
     * Uses the name as its own path, so load("a.png") loads from "a.png" and stores the icon under
     * the key "a.png".
     */
    public static void load(String name) throws Exception {
        load(name, name);
    }

    public static void setLocation(String word) {
        handler.setLocation(word);
    }

    public static void load(File f) throws Exception {
        handler.load(f);
    }

}
