/*
 * Prints each line to at most one PrintStream. set replaces it, ignores the name and any value
 * that is not a PrintStream, and messages are dropped until a stream is set.
 */
package gus04.com.services_default_impl.message;

import java.io.PrintStream;

public class MessageHandler_SingleOut_buildLine1 
	extends MessageHandler_Abstract_buildLine1
{
	protected PrintStream out = null;

	public MessageHandler_SingleOut_buildLine1()
	{
	}

	// ::::::::
	
	protected void println(String line)
	{
		if (out != null)
			out.println(line);
	}
	
	protected void print(String line)
	{
		if (out != null)
			out.print(line);
	}
	
	// ::::::::
	
	public boolean has(String sc)
	{
		// Reports whether a stream is set, whatever name is asked for.
		if (out != null) return true;
		return false;
	}
	
	public void set(String sc, Object v)
	{
		if (v instanceof PrintStream)
			this.out = (PrintStream) v;
	}

	public Object get(String sc)
	{
		return out;
	}
	
	// ::::::::

}
