/*
 * Check-box menu item bound to one language name; selecting it asks Services to switch the program
 * to that language. It sets no label itself.
 */
package gus04.com.item.language;

import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

/**
 * rappresent a language in the format JCheckBoxMenuItem
 */
public class Language_JCheckBoxMenuItem extends JCheckBoxMenuItem implements ActionListener {

	private String language;
	
	
	public Language_JCheckBoxMenuItem(String language){
		super();
		this.language = language;
		addActionListener(this);
	}
	
	
	public void actionPerformed(ActionEvent evt){
		Services.setLanguage(language);
	}
}
