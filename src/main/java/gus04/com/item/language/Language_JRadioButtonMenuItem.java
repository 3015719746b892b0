/*
 * Radio menu item tied to one language name; when chosen, it asks Services to make that the
 * program's language, and Language_JMenu sets its label.
 */
package gus04.com.item.language;

import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButtonMenuItem;

/**
 * rappresent a language in the format JRadioButtonMenuItem
 */
public class Language_JRadioButtonMenuItem extends JRadioButtonMenuItem implements ActionListener {

	private String language;
	
	
	public Language_JRadioButtonMenuItem(String language){
		super();
		this.language = language;
		addActionListener(this);
	}
	
	
	public void actionPerformed(ActionEvent evt){
		Services.setLanguage(language);
	}
}
