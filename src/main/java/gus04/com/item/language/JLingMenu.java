/*
 * Menu whose label is the translation of one key, refreshed on each language change reported to
 * it.
 */
package gus04.com.item.language;

import gus04.com.services.language.LanguageListener;
import gus04.com.services.language.LanguageManager;
import gus04.com.services.string.StringManager;

import javax.swing.JMenu;

/**
 * Menu adjusting to the language of the whole program
 */
public class JLingMenu extends JMenu implements LanguageListener {

	private String lingKey;
	
	
	public JLingMenu(String lingKey){
		super();
		this.lingKey = lingKey;
		// The text is set before registering, so the menu is labelled even if no change ever
		// fires.
		update();
		LanguageManager.addListener(this);
	}
	
	
	protected String ling(String s){
		return StringManager.ling(s);
	}


	protected void update(){
		setText(ling(lingKey));
	}
	

	public void languageChanged(){
		update();
	}	

}
