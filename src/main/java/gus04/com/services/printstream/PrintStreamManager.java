/*
 * Static front for one swappable PrintStreamHandler: each call forwards to the handler given to
 * setHandler. With no handler, registration and stream lookups log a warning and return nothing or
 * null. Map instead logs an error carrying an exception and returns null. Callers must set the
 * handler before use and must be ready for a null stream.
 */
package gus04.com.services.printstream;

import gus04.com.features.basic.Transform;
import gus04.com.services.Services;

import java.io.PrintStream;
import java.util.Map;

public class PrintStreamManager
{
    static private Class managerClass = PrintStreamManager.class;

    /**
     * Null until setHandler runs; the same instance then serves every caller across the program.
     */
    static private PrintStreamHandler handler = null;

    public static void setHandler(PrintStreamHandler value)
    {
        handler = value;
    }
    public static PrintStreamHandler getHandler()
    {
        return handler;
    }

    /**
     * Register a PrintStream factory for a class.
     */
    public static void registerPrintStreamFactory(Class cl, Transform factory)
    {
        if(null == handler) {
            Services.sendW(managerClass,"registerPrintStreamFactory(Class,Transform)","registerPrintStreamFactory : handler null");
            return;
        }
        handler.registerPrintStreamFactory(cl, factory);
    }

    public static Map map()
    {
        if(null == handler) {
            Services.sendE(managerClass,"map()",new Exception("map : handler null"));
            return null;
        }
        return handler.map();
    }

    /**
     * The handler may still throw here; only a missing handler is turned into a null result.
     */
    public static PrintStream printStreamFor(Object caller) throws Exception
    {
        if(null == handler) {
            Services.sendW(managerClass,"printStreamFor(Object)","printStreamFor : handler null");
            return null;
        }
        return handler.printStreamFor(caller);
    }

    /**
     * Transform an Object to a PrintStream.
     */
    public static PrintStream printStreamFor(Class cl, Object caller) throws Exception
    {
        if(null == handler) {
            Services.sendW(managerClass,"printStreamFor(Class,Object)","printStreamFor : handler null");
            return null;
        }
        return handler.printStreamFor(cl, caller);
    }
}
