package gus04.com.services.properties;

import gus04.com.services.Services;

import java.io.File;
import java.util.Map;

/**
 * Static front for the installed PropertiesHandler. While no handler is set, each call is logged
 * and returns false, null or nothing instead of throwing.
 */
public class PropertiesManager
{
    static private Class managerClass = PropertiesManager.class;

    static private PropertiesHandler handler = null;

    /**
     * One handler is shared by every caller; null brings back the log-and-return behaviour.
     */
    public static void setHandler(PropertiesHandler value)
    {
        handler = value;
    }

    public static PropertiesHandler getHandler()
    {
        return handler;
    }

    /**
     * Does the manager has a property named name ?
     */
    public static boolean has(String name)
    {
        // Without a handler, every property reads as absent.
        if(null == handler) {
            Services.sendW(managerClass,"has(String)","has : handler null");
            return false;
        }
        return handler.has(name);
    }

    /**
     * Sets the property named name as value.
     */
    public static void set(String name, String value)
    {
        if(null == handler) {
            Services.sendW(managerClass,"set(String,String)","set : handler null");
            return;
        }
        handler.set(name, value);
    }

    /**
     * Returns the property value of a named property.
     */
    public static String get(String name)
    {
        // Logged as an error, unlike the warnings elsewhere, and the caller receives null.
        if(null == handler) {
            Services.sendE(managerClass,"get(String)",new Exception("get : handler null"));
            return null;
        }
        return handler.get(name);
    }

    /**
     * If no property named name exists sets a new one registered by name and with default value.
     */
    public static void check(String name, String value)
    {
        if(null == handler) {
            Services.sendW(managerClass,"check(String,String)","check : handler null");
            return;
        }
        handler.check(name, value);
    }

    /**
     * Returns a Map containing all stored properties.
     */
    public static Map map()
    {
        // Null, not an empty map, when no handler is set.
        if(null == handler) {
            Services.sendE(managerClass,"map()",new Exception("map : handler null"));
            return null;
        }
        return handler.map();
    }

    /**
     * Load properties.
     */
    public static void load()
    {
        // With no handler, nothing is read and the call only logs.
        if(null == handler) {
            Services.sendW(managerClass,"load()","load : handler null");
            return;
        }
        handler.load();
    }

    /**
     * Set the store and load file.
     */
    public static void setPropertiesFile(File value)
    {
        if(null == handler) {
            Services.sendW(managerClass,"setPropertiesFile(File)","setPropertiesFile : handler null");
            return;
        }
        handler.setPropertiesFile(value);
    }
}
