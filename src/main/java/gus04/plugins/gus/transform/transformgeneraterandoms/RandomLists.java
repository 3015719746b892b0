/*
 * Replaces each <a|b|...> list with one of its items chosen at random; any text between angle
 * brackets that holds neither < nor > counts as a list.
 */
package gus04.plugins.gus.transform.transformgeneraterandoms;

import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RandomLists
	implements	Transform,
				Retrieve
{
	public static Pattern
		randomWords = Pattern.compile("<([^<>]+)>");
	
	/**
	 * Remplace chaque liste <a|b|...> par un de ses éléments choisi aléatoirement
	 */
	public Object transform(Object obj) throws Exception {
		
		String text = obj.toString();
		
		Matcher m = randomWords.matcher(text);
		String listText,
			   list[],
			   replacement, 
			   exp;
		int value;
		
		while ( m.find()) {
			listText 		= 	m.group(1);
			// split drops trailing empty items, so <a|b|> chooses between a and b only.
			list 			= 	listText.split("\\|");
			// Math.random is below 1, so the index runs from 0 to length-1: with three items it is
			// 0, 1 or 2.
			value 			= 	(int) (Math.random() * list.length);
			// Quoting both sides lets |, $ or \ in the list be matched and inserted literally.
			exp 			= Pattern.quote(m.group());
			replacement 	= Matcher.quoteReplacement(list[value]);
			
			text = text.replaceFirst(exp, replacement);
		}

		return text;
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
	
	private String help() {
		StringBuffer b = new StringBuffer();
		
		b.append("Expression aléatoire pour les listes\n\n");
		b.append("Expression régulière recherchée dans le texte: <([^<>]+)>\n");
		b.append("Exemple: <Tom|Lea|Max|Zoe>\n");
		b.append("Une telle expression sera remplacée par une des séquences choisie aléatoirement dans la liste Tom, Lea, Max, Zoe\n");
		
		return b.toString();
	}
}
