/*
 * Fills a text template by plain string replacement. register stores key and value pairs in order,
 * and transform replaces every occurrence of each key with its value, one pair after another.
 */
package gus04.plugins.gus.instance.template;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Transform;

import java.util.Vector;

public class Template
implements Plugin, Register, Transform{

	public String getDate(){return "2005.12.20";}
	public String getID(){return "GUS_TEMPLATE";}
	public double getVersion(){return 1.00;}
	public String getUse(){return "instance";}
	public String getDescription(){
		return "It fills templates";}
	public double sinceGus04ver(){return 1.44;}
	public boolean isStandalone(){return true;}
	public String toString(){return getID();}


	/**
	 * These are parallel lists: the key at index i pairs with the value at index i. A duplicate
	 * key is kept, but after its first pass no occurrences remain for later passes.
	 */
	private Vector keys = new Vector();
	private Vector values = new Vector();

	//**************************************************
	// register
	//**************************************************

	public void register(String key, Object obj)throws Exception{
		this.keys.add(key);
		this.values.add(obj);
	}


	//**************************************************
	// transform
	//**************************************************

	public Object transform(Object obj)throws Exception{
		String text = obj.toString();
		for(int i=0;i<keys.size();i++){
			String from = (String)keys.get(i);
			String to = (String)values.get(i);
			// The replacement is literal, not a regex. Pairs run in registration order, so a later
			// pair can rewrite an earlier value: with ("a","b") then ("b","c"), "a" ends as "c".
			// Values must be Strings or the cast fails.
			text = text.replace(from,to);
		}
		return text;
	}




}
