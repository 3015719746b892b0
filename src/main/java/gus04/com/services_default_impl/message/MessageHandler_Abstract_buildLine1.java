package gus04.com.services_default_impl.message;

import gus04.com.services.Services;

import java.lang.reflect.Executable;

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
		// "*" marks a method signature that could not be found on the class or its superclasses.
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

	// checks that the class or one of its superclasses declares the method or constructor signature
	// named in the message
	private boolean checkConsistency(Class<?> cls,String method)
	{
		try
		{
			// "run(String,int)" splits into run, String, int; "run()" gives just run, since split
			// drops trailing empty strings.
			String[] parts = method.split("[(,)]");
			// Any exception, including a null method or an empty name, makes the result false.
			boolean constructor = Character.isUpperCase(parts[0].charAt(0));
			for( Class<?> c = cls ; c != null ; c = c.getSuperclass() )
			{
				Executable[] all = constructor ? c.getDeclaredConstructors() : c.getDeclaredMethods();
				for( Executable m : all )
					if (sameSignature(m,constructor ? c.getSimpleName() : m.getName(),parts)) return true;
			}
			return false;
		}
		catch( Exception e )
		{
			return false;
		}
	}
	// a parameter is written with its simple or full type name: "String", "java.lang.String", "int"
	private boolean sameSignature( Executable m , String name , String[] parts )
	{
		Class<?>[] types = m.getParameterTypes();
		if (!name.equals(parts[0]) || types.length != parts.length-1) return false;
		for( int i = 0 ; i < types.length ; i++ )
			if (!("."+types[i].getCanonicalName()).endsWith("."+parts[i+1].trim())) return false;
		return true;
	}
}
