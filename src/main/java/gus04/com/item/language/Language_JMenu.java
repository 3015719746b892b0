/*
 * Builds a menu with one radio item per language from Languages.getLanguageList, grouped so only
 * one is selected at a time, with the current language preselected and each item showing its FLAG_
 * icon. Clicking an item switches the language through that item.
 */
package gus04.com.item.language;

import gus04.com.services.Services;
import gus04.com.services.language.LanguageListener;
import gus04.com.services.language.LanguageManager;
import gus04.com.services.language.Languages;

import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JMenu;

/**
 * All possible languages in the format JMenu
 */
public class Language_JMenu extends JMenu implements LanguageListener {

	private ButtonGroup languageButtonGroup;
	private Language_JRadioButtonMenuItem[] menuItem;
	
	
	private Vector languageList;
	
	/**
	 * Both helpers read languageList, so they depend on init having run first.
	 */
	private String language(int i){ return (String) languageList.get(i);}
	private int number(){ return languageList.size();}
	
	/**
	 * returns icon for such language
	 */
	private Icon getFlag(String language){
		return Services.getIcon("FLAG_"+language);
	}
	
	public Language_JMenu(){
		super();
		init();
		LanguageManager.addListener(this);
		languageChanged();
	}
	

	public void init(){
		Icon icon = Services.getIcon("language");
		if (null != icon){
			setIcon(icon);
		}
		
		languageList = Languages.getLanguageList();
		
		String currentLanguage = Services.getLanguage();	


		// One slot per listed language, so indices in menuItem follow languageList.
		menuItem = new Language_JRadioButtonMenuItem[number()];
		languageButtonGroup = new ButtonGroup();
		
		// An exception in the loop stops building items, leaving later slots of menuItem null.
		try {
			for (int i=0;i<number();i++){
				menuItem[i] = new Language_JRadioButtonMenuItem(language(i));
				menuItem[i].setIcon(getFlag(language(i)));
				
				// Only the item equal to the current language starts selected; if none match, none
				// is.
				if(language(i).equals(currentLanguage))
					menuItem[i].setSelected(true);
	
				languageButtonGroup.add(menuItem[i]);
									
				add(menuItem[i]);
			}
		} catch (Exception e){
			Services.sendE(this, "init()", e);
		}
	}
	

	/**
	 * The menu and item labels come from LANGUAGE_ keys, set at construction and rewritten on every
	 * language change.
	 */
	public void languageChanged(){
		
		setText(Services.ling("LANGUAGE_language"));
		
		for (int i=0;i<number();i++){
			menuItem[i].setText(Services.ling("LANGUAGE_"+language(i)));
		}
	}
}
