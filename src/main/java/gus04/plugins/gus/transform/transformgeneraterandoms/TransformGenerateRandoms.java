/*
 * Chains the three random generators into one plugin: the text goes through RandomNumbers, then
 * RandomChars, then RandomLists, each replacing its own bracketed form, and help joins their three
 * help texts.
 */
package gus04.plugins.gus.transform.transformgeneraterandoms;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformGenerateRandoms
	implements	Plugin,
				Transform,
				Retrieve
{

	public String getDate() {
		return "2006.03.05";
	}

	public String getID() {
		return "GUS_TRANSFORMGENERATERANDOMS";
	}
	
	public double getVersion() {
		return 1.00d;
	}

	public String getUse() {
		return "service";
	}
	
	public String getDescription() {
		return "Generation transformation which generates random expressions";
	}

	public double sinceGus04ver() {
		return 1.45d;
	}

	public boolean isStandalone() {
		return true;
	}
	
	public String toString() {
		return getID();
	}
	
	/**
	 * Built once in the constructor and reused for every transform and help call.
	 */
	private RandomNumbers numbers;
	private RandomChars chars;
	private RandomLists lists;
	
	public TransformGenerateRandoms()
	{
		numbers = new RandomNumbers();
		chars = new RandomChars();
		lists = new RandomLists();
	}
	
	/**
	 * Remplace successivement les nombres, caractères et listes aléatoires
	 */
	public Object transform(Object obj) throws Exception {
		
		// Lists go last because their pattern matches any bracketed text; run first, it would take
		// <10-13> or <c-z> as a one-item list and output 10-13 or c-z.
		obj = numbers.transform(obj);
		
		obj = chars.transform(obj);
		
		obj = lists.transform(obj);

		return obj;
	}

	public Object retrieve( String key)
		throws Exception
	{
		if ( key.equals("help")) {
			return help();
		}
		else {
			throw new Exception("Unknown key: " + key);
		}
	}
	
	private String help() throws Exception
	{
		StringBuffer b = new StringBuffer("Aide pour GENERATE RANDOMS\n\n");

		b.append( numbers.retrieve("help")+"\n");
		b.append( chars.retrieve("help")+"\n");
		b.append( lists.retrieve("help")+"\n");
		
		return b.toString();
	}
}
