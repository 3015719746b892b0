/*
 * Shows modal Swing dialogs with no parent frame: yes/no confirmations and warnings. Each takes
 * either literal text or title and message keys translated through StringManager.ling. The confirm
 * methods return true only when the first (yes) option is chosen; choosing no or closing the
 * dialog gives false.
 */
package gus04.com.services_default_impl.dialog;

import gus04.com.services.dialog.DialogHandler;
import gus04.com.services.string.StringManager;

import javax.swing.JOptionPane;

public class DialogHandler0 implements DialogHandler
{
	public synchronized boolean confirm(String title, String message)
	{
		int val=JOptionPane.showConfirmDialog(null, 
				message,
				title,
				JOptionPane.YES_NO_OPTION,
				JOptionPane.WARNING_MESSAGE);
		
		if(val==JOptionPane.YES_OPTION)
			return true;
		
		return false;
	}
	
	public synchronized boolean confirm_ling(String titleKey, String messageKey)
	{
		String title = StringManager.ling(titleKey);
		String message = StringManager.ling(messageKey);

		String yes = StringManager.ling("yes");
		String no = StringManager.ling("no");

		// The translated labels replace the default buttons; the label at index 0 still maps to
		// YES_OPTION, so the check below keeps working.
		Object[] options={yes,no};

		int val=JOptionPane.showOptionDialog(null,
				message,
				title,
				JOptionPane.YES_NO_OPTION,
				JOptionPane.WARNING_MESSAGE,
				null,
				options,
				options[0]);

		if(val==JOptionPane.YES_OPTION)
			return true;

		return false;
	}

	public void warn_ling(String titleKey, String messageKey)
	{
		String title = StringManager.ling(titleKey);
		String message = StringManager.ling(messageKey);

		JOptionPane.showMessageDialog(null, message,title,JOptionPane.WARNING_MESSAGE);
	}
	
	public void warn(String title, String message)
	{
		JOptionPane.showMessageDialog(null, message,title,JOptionPane.WARNING_MESSAGE);
	}
}
