/*
 * Looks up text by key in a Hashtable and never returns null for a missing key. get and
 * one-argument ling return the key itself, and two-argument ling returns the default. Language
 * entries are stored under key_language, using the language current at the call.
 */
package gus04.com.services_default_impl.string;

import gus04.com.services.Services;
import gus04.com.services.language.LanguageManager;
import gus04.com.services.string.StringHandler;

import java.util.Hashtable;
import java.util.Map;

public class StringHandler0 implements StringHandler{

	protected Hashtable values = new Hashtable();

	public String get(String key){
		if(has(key))
			return (String) values.get(key);
		else{
			registerNotFound(key);
			return key;
		}
	}
	
	public boolean has(String key){
		return values.containsKey(key);
	}
	
	public synchronized void put(String key,String value){
		values.put(key,value);
	}
	
	public Map map(){
		return values;
	}
	
	protected void registerNotFound(String key){
		// Misses are reported only when a GUS_KEYNOTFOUND service is registered, and any error
		// from it is ignored so the lookup still returns.
		if(Services.hasObject("GUS_KEYNOTFOUND"))
			try{
				Services.give("GUS_KEYNOTFOUND",key);
			}catch(Exception e){}
	}
	
	//LING METHODS
	
	public boolean hasLing(String key){
		String language = LanguageManager.getLanguage();
		
		return has(key+"_"+language);
	}
	
	public String ling(String key){
		String language = LanguageManager.getLanguage();
		// For key "title" and language "fr" the entry read is "title_fr", while a miss reports
		// plain "title".
		String lingKey = key+"_"+language;
		
		if(has(lingKey))
			return get(lingKey);
		else{
			registerNotFound(key);
			return key;
		}
	}
	
	public String ling(String key,String defaultValue){
		String language = LanguageManager.getLanguage();
		String lingKey = key+"_"+language;
		
		if(has(lingKey))
			return get(lingKey);
		else{
			registerNotFound(key);
			return defaultValue;
		}
	}
	
}
