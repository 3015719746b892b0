package gus04.com.services.persistence;

import gus04.com.services.Services;

import java.io.File;
import java.util.Map;

/**
 * Static front for the installed PersistenceHandler. Each call is passed on unchanged; while no
 * handler is set, the call is logged and returns false, null or nothing instead of throwing.
 */
public class PersistenceManager
{
    static private Class managerClass = PersistenceManager.class;

    static private PersistenceHandler handler = null;

    /**
     * One handler is shared by every caller in the process; passing null brings back the
     * log-and-return behaviour.
     */
    public static void setHandler(PersistenceHandler value)
    {
        handler = value;
    }

    public static PersistenceHandler getHandler()
    {
        return handler;
    }

    /**
     * Does the manager has a configuration named name ?
     */
    public static boolean has(String name)
    {
        // Without a handler, every name reads as absent.
        if(null == handler) {
            Services.sendW(managerClass,"has(String)","has : handler null");
            return false;
        }
        return handler.has(name);
    }

    /**
     * Sets the configuration named name as value.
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
     * Returns the configuration value of a named configuration.
     */
    public static String get(String name)
    {
        // Unlike set and check, a missing handler is logged as an error here, and the caller
        // receives null.
        if(null == handler) {
            Services.sendE(managerClass,"get(String)",new Exception("get : handler null"));
            return null;
        }
        return handler.get(name);
    }

    /**
     * If no configuration named name exists sets a new one registered by name and with default value.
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
     * Returns a Map containing all stored configurations.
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
     * Load configurations.
     */
    public static void load()
    {
        if(null == handler) {
            Services.sendW(managerClass,"load()","load : handler null");
            return;
        }
        handler.load();
    }

    /**
     * Store configurations.
     */
    public static void store()
    {
        if(null == handler) {
            Services.sendW(managerClass,"store()","store : handler null");
            return;
        }
        handler.store();
    }

    /**
     * Set the store and load file.
     */
    public static void setPersistentFile(File value)
    {
        if(null == handler) {
            Services.sendW(managerClass,"setPersistentFile(File)","setPersistentFile : handler null");
            return;
        }
        handler.setPersistentFile(value);
    }

}
