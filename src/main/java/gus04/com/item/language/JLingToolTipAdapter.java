package gus04.com.item.language;

import gus04.com.services.language.LanguageListener;
import gus04.com.services.language.LanguageManager;
import gus04.com.services.string.StringManager;

import javax.swing.JComponent;

/**
 * Adapter for linguistics ToolTips
 */
public class JLingToolTipAdapter implements LanguageListener {

	private JComponent comp;
	private String key;
	
	/**
	 * Keeps comp's tooltip in step with the language, setting it from key at once and rewriting it
	 * on each language change.
	 */
	public JLingToolTipAdapter(JComponent comp, String key){
		this.comp = comp;
		this.key = key;
		LanguageManager.addListener(this);
		update();
	}

	
	protected void update(){
		comp.setToolTipText(ling(key));
	}
	
	protected String ling(String s){
		return StringManager.ling(s);
	}

	
	public void languageChanged(){
		update();
	}
}
