/*
 * Funnels every message through one path: send returns at once while deactivated, otherwise
 * processMessage escapes line breaks and tabs in the message, has the subclass build the line, and
 * passes it to println only if filterLine accepts it. Both send methods are synchronized, so each
 * line is built and printed before another send on the same handler starts.
 */
package gus04.com.services_default_impl.message;

import gus04.com.services.message.MessageHandler;

public abstract 
	class MessageHandler_Abstract 
		implements MessageHandler
{
	/**
	 * One flag covers every scope; isActivated and setActivated ignore their scope argument.
	 */
	private boolean activated = true;
	
	protected abstract void 	
		println(String line);
	
	protected abstract void 	
		print(String line);
		
	// ::::::
	
	public MessageHandler_Abstract()
	{
	}
	
	// ::::::
	
	public boolean 
		isActivated(String scope)
	{
		return activated;
	}
	public void 
		setActivated(String scope, boolean activated)
	{
		this.activated = activated;
	}
	
	public synchronized void 
		send( Class<?> cls , String method, String code, String message)
	{
		if (activated == false) return;
		processMessage(cls,method,code,message);
		
	} 
	public synchronized void 
		send( Object obj, String method, String code , String message)
	{
		if (activated == false) return;
		// A null object is reported with a null class instead of failing.
		if (obj == null)
			processMessage(null,method,code,message);
		else
			processMessage(obj.getClass(),method,code,message);
	}
	
	// ::::::
	
	protected void 
		processMessage( Class<?> cls , String method, String code, String message)
	{
		if (message != null)
			message         = checkMessage(message);
		StringBuffer line = new StringBuffer();
		buildLine(line,cls,method,code,message);
		if (filterLine(line))
			println(line.toString());
	}
	protected String 
		checkMessage( String message )
	{
		return message.replace("\n","\\n").
				replace("\t","\\t").
				replace("\r","\\r");
	}
	
	// ::::::

	protected abstract 
		void buildLine( StringBuffer line , Class<?> cls , String method , String code , String message );
	protected abstract 
		boolean filterLine( StringBuffer line );

}
