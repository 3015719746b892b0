package gus04.com.services_default_impl.message;

import gus04.com.services.message.MessageHandler;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

public class MessageHandler_Logging
	implements MessageHandler
{
	private LogManager manager;
	/**
	 * The loggers named by set; each message goes to every one of them.
	 */
	private Map<String,Logger> loggers = new HashMap<String,Logger>();
	private boolean activated = true;
	
	public MessageHandler_Logging()
	{
		manager = LogManager.getLogManager();
	}
	
	/**
	 * Type E is logged as SEVERE, W as WARNING, the others as INFO; the handlers are flushed so a
	 * stream shows each message at once.
	 */
	public synchronized void send( Class<?> cls , String method , String code , String message )
	{
		if (activated == false) return;
		Level level = "E".equals(code) ? Level.SEVERE : "W".equals(code) ? Level.WARNING : Level.INFO;
		for (Logger logger : loggers.values())
		{
			logger.logp(level, cls.getName(), method, code + " " + message);
			for (Handler handler : logger.getHandlers()) handler.flush();
		}
	}

	public synchronized void send( Object obj , String method , String code , String message )
	{
		// obj must not be null.
		send(obj.getClass(),method,code,message);
	}
	
	public boolean has( String sc ) 
	{
		return loggers.containsKey(sc);
	}

	/**
	 * Looks up or creates the logger named sc and adds a handler: a Handler is added as is, an
	 * OutputStream is wrapped with a SimpleFormatter. Each call adds another handler; other values
	 * only register the logger. Its messages go only to the handlers added here.
	 */
	public void set( String sc , Object v )
	{
		Logger logger = Logger.getLogger(sc);
		manager.addLogger(logger);
		logger.setUseParentHandlers(false);
		loggers.put(sc, logger);
		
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
		return loggers.get(sc);
	}

	/**
	 * As in MessageHandler_Abstract, one flag covers every scope.
	 */
	public void setActivated( String scope, boolean activated )
	{
		this.activated = activated;
	}

	public boolean isActivated( String scope )
	{
		return activated;
	}

}
