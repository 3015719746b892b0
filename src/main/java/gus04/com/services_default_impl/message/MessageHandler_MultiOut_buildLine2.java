/*
 * Prints each line, in the MessageHandler_Abstract_buildLine2 format, to every PrintStream
 * registered under a name. set ignores other kinds of value, so outs holds only PrintStreams and
 * the casts in println and print hold. With nothing registered, messages go nowhere.
 */
package gus04.com.services_default_impl.message;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;

/**
 * implements output to multiple printstreams
 */
public class MessageHandler_MultiOut_buildLine2
	extends MessageHandler_Abstract_buildLine2
{
	protected HashMap<String,Object> outs = new HashMap<String,Object>();
	
	// ::::::::
	
	public boolean has( String sc ) 
	{
		return (outs.containsKey(sc));
	}

	public void set( String sc , Object v )
	{
		if (v instanceof PrintStream)
			outs.put(sc,v);
	}

	public Object get( String sc )
	{
		return outs.get(sc);
	}
	
	// ::::::::
				
	public MessageHandler_MultiOut_buildLine2() 
	{
	}

	/**
	 * With debug true, System.out is registered under the name "debug".
	 */
	public MessageHandler_MultiOut_buildLine2( boolean debug ) 
	{
		// just for debug
		if (debug)
		{
			set("debug",System.out);
		}
	}
	
	// ::::::::
	
	protected void println( String line )
	{
		// Streams are visited in HashMap order, which is unspecified.
		Iterator<?> it = outs.keySet().iterator();
		while( it.hasNext() )
		{
			PrintStream out = (PrintStream) outs.get( (String) it.next() );
			out.println(line);
		}
	}
	protected void print(String line)
	{
		Iterator<?> it = outs.keySet().iterator();
		while( it.hasNext() )
		{
			PrintStream out = (PrintStream) outs.get( (String) it.next() );
			out.print(line);
		}
	}
	
	// ::::::::
	
}
