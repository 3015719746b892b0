package gus04.com.services_default_impl.message;

import gus04.com.services.Services;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract
	class MessageHandler_Abstract_buildLine1
		extends MessageHandler_Abstract
{
	/**
	 * Line format: optional "*", then "[code]", class name, method and message, separated by tabs,
	 * e.g. "[E]\tjava.lang.String\tlength()\ttext".
	 */
	protected void buildLine( 	StringBuffer line , 
								Class<?> cls , 
								String method , String code , String message )
	{
		// build consol line
		boolean consistency = checkConsistency(cls,method);
		// "*" marks a method signature that could not be found on the class.
		if (!consistency) line.append("*");
		line.append("[");
		line.append(code);
		line.append("]");
		line.append("\t");
		
		if (cls == null) 
		{
			line.append("null");
		}
		else
		{
			line.append(cls.getName());
		}
		line.append("\t");
		line.append(method);
		line.append("\t");
		line.append(message);
	}
	protected boolean filterLine( StringBuffer line )
	{
		// With no filter registered, or when the filter throws, the line is printed.
		if (Services.hasObject("GUS_CONSOLFILTER") == false)
			return true;
		
		try
		{
			return Services.filter("GUS_CONSOLFILTER",line.toString());
		}
		catch( Exception e )
		{
			// Printed directly, so this notice bypasses the filter.
			println( "CONSOL FILTER failed" );
			return true;
		}
	}
	
	// :::::::

	// checks that the method or constructor signature named in the message exists on the class
	private boolean checkConsistency(Class<?> cls,String method)
	{
		try
		{
			// "run(String,int)" splits into run, String, int; "run()" gives just run, since split
			// drops trailing empty strings.
			String[] n = method.split("[(,)]");
			String name = n[0];
			Class<?>[] argTypes = new Class<?>[n.length-1];
			for( int i = 0 ; i < argTypes.length ; i++ )
			{
				argTypes[i] = getClassFromName(n[i+1]);
			}
			// Any exception, including a null class or method, an empty name or an unknown
			// argument type, makes the result false.
			if (Character.isUpperCase(name.charAt(0)))
			{
				// maybe constructor
				Constructor<?> m = cls.getDeclaredConstructor(argTypes);
				if (m != null) return true;
				return false;
			}
			else
			{
				Method m = cls.getDeclaredMethod(name,argTypes);
				if (m != null) return true;
				return false;
			}
		}
		catch( Exception e )
		{
			return false;
		}
	}
	private Class<?> getClassFromName( String name ) throws ClassNotFoundException
	{
		// Names without a dot are looked up in java.lang, so "String" becomes java.lang.String.
		if (name.contains("."))
		{
			return Class.forName(name);
		}
		else
		{
			return Class.forName(new StringBuffer("java.lang.").append(name).toString());
		}
	}
}
