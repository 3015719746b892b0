/*
 * Forwards confirm and warn dialog calls, in plain and _ling variants, to one static
 * DialogHandler; setHandler must run first, since the methods call the handler without a null
 * check.
 */
package gus04.com.services.dialog;

public class DialogManager
{
	private static DialogHandler handler;
	
	public static void setHandler(DialogHandler value)
	{ handler=value; }
	public static DialogHandler getHandler()
	{ return handler; }
	
	public static boolean confirm(String title,String message)
	{ return handler.confirm(title,message); }
	public static boolean confirm_ling(String title,String message)
	{ return handler.confirm_ling(title,message); }
	
	public static void warn(String title,String message)
	{ handler.warn(title,message); }
	public static void warn_ling(String title,String message)
	{ handler.warn_ling(title,message); }
}
