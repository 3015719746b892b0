package gus04.com.services_default_impl.message;

import gus04.com.services.message.MessageHandler;

import java.io.OutputStream;
import java.util.logging.Handler;
import java.util.logging.LogManager;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

public class MessageHandler_Logging
	implements MessageHandler
{
	private LogManager manager;
	
	public MessageHandler_Logging()
	{
		manager = LogManager.getLogManager();
	}
	
	public void send( Class<?> cls , String method , String code , String message )
	{}

	public synchronized void send( Object obj , String method , String code , String message )
	{
		// obj must not be null.
		send(obj.getClass(),method,code,message);
	}
	
	public boolean has( String sc ) 
	{
		return false;
	}

	/**
	 * Looks up or creates the logger named sc and adds a handler: a Handler is added as is, an
	 * OutputStream is wrapped with a SimpleFormatter. Each call adds another handler; other values
	 * only register the logger.
	 */
	public void set( String sc , Object v )
	{
		Logger logger = Logger.getLogger(sc);
		manager.addLogger(logger);
		
		if (v instanceof Handler)
		{
			logger.addHandler( (Handler)v );
		}
		else if (v instanceof OutputStream)
		{
			OutputStream out = (OutputStream)v;
			StreamHandler handler = new StreamHandler(out,new SimpleFormatter());
			logger.addHandler(handler);
		}
	}

	public Object get(String sc)
	{
		return null;
	}

	public void setActivated( String scope, boolean activated )
	{}

	public boolean isActivated( String scope )
	{
		return false;
	}

}
