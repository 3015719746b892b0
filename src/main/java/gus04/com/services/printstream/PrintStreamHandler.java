/*
 * Contract behind PrintStreamManager: it registers a PrintStream factory per class and produces a
 * stream for a caller, optionally under a given class.
 */
package gus04.com.services.printstream;

import gus04.com.features.basic.Transform;

import java.io.PrintStream;
import java.util.Map;

public interface PrintStreamHandler
{
    public Map map();
    public void registerPrintStreamFactory(Class<?> cl,Transform factory);
    public PrintStream printStreamFor(Object caller) throws Exception;
    public PrintStream printStreamFor(Class<?> cl,Object caller) throws Exception;
}
