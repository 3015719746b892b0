/*
 * Turns objects into PrintStreams through a Transform chosen by class: the one registered for that
 * exact class, otherwise a PrintStreamTransform. An OutputStream result is wrapped in a new
 * PrintStream; any other result is cast, so it must be a PrintStream or null.
 */
package gus04.com.services_default_impl.printstream;

import gus04.com.features.basic.Transform;
import gus04.com.item.output.PrintStreamTransform;
import gus04.com.services.printstream.PrintStreamHandler;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Map;

public class PrintStreamHandler0 implements PrintStreamHandler
{
	private Hashtable<Class<?>,Transform> map = new Hashtable<Class<?>,Transform>();
	private Transform defaultFactory;
	
	public PrintStreamHandler0()
	{
		defaultFactory = new PrintStreamTransform();
	}
	
	// ::::::::
	
	private Transform factory( Class<?> clazz )
	{
		// Lookup is by exact class, so a factory registered for a superclass or interface is not
		// used.
		if (map.containsKey(clazz)) 
			return (Transform) map.get(clazz);
		else
			return defaultFactory;
	}
	
	// ::::::::

	public Map<?,?> map()
	{
		return map;
	}
	
	public void registerPrintStreamFactory( Class<?> c , Transform f )
	{
		map.put( c , f );
	}
	
	public PrintStream printStreamFor( Object obj ) throws Exception
	{
		return printStreamFor( obj.getClass() , obj );
	}
	
	public PrintStream printStreamFor( Class<?> c , Object obj ) throws Exception
	{
		Object result = factory(c).transform( obj );
		if (result instanceof OutputStream)
			return new PrintStream( (OutputStream) result );
		else
			return (PrintStream) result;
	}

}
