package gus04.com.services.dialog;

/**
 * This service allows you to manage the dialog boxes (warning messages, confirmation...).
 *
 */

public abstract interface DialogHandler
{
	public abstract void warn_ling(String title,String message);
	public abstract void warn(String title,String message);
	/**
	 * The boolean answer is handed back unchanged by DialogManager to its caller.
	 */
	public abstract boolean confirm_ling(String title,String message);
	public abstract boolean confirm(String title,String message);
}
