/*
 * Builds lines as "[code]", a tab, the current local time as yyyy.MM.dd HH:mm:ss, a tab and the
 * message; the class and method are left out. A registered GUS_CONSOLFILTER may suppress a line.
 */
package gus04.com.services_default_impl.message;

import gus04.com.services.Services;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class MessageHandler_Abstract_buildLine2 extends MessageHandler_Abstract {

	public static String now() 
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
		Date now = new Date();
		return format.format(now);
	}
	protected void buildLine(	StringBuffer line , 
								Class<?> cls , 
								String method , String code , String message )
	{
		line.append("[");
		line.append(code);
		line.append("]");
		line.append("\t");
		line.append(now());
		line.append("\t");
		line.append(message);
	}
	protected boolean filterLine( StringBuffer line )
	{
		if (Services.hasObject("GUS_CONSOLFILTER") == false)
			return true;
		
		try
		{
			return Services.filter("GUS_CONSOLFILTER",line.toString());
		}
		catch( Exception e )
		{
			// If the filter throws, the failure is printed and the line is still let through.
			println( "CONSOL FILTER failed" );
			return true;
		}
	}

}
