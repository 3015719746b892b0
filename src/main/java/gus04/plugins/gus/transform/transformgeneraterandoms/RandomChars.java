/*
 * Replaces each <x-y> pair of letters with a random character between them, one match at a time in
 * the running text.
 */
package gus04.plugins.gus.transform.transformgeneraterandoms;

import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RandomChars
	implements	Transform,
				Retrieve
{
	public static Pattern
		randomChar = Pattern.compile("<([a-zA-Z])-([a-zA-Z])>");
	
	/**
	 * Remplace chaque expression <x-y> par un caractère aléatoire entre x et y inclus
	 */
	public Object transform(Object obj) throws Exception {
		
		String text = obj.toString();
		
		Matcher m = randomChar.matcher(text);
		String s1, s2;
		int
			n1, n2;
		
		while ( m.find()) {
			s1 = m.group(1);
			s2 = m.group(2);
			// The bounds are taken as character codes, so their order does not matter: <e-c> and
			// <c-e> both give 99 plus a whole number from 0 to 2, that is c, d or e.
			n1 = (int)s1.charAt(0);
			n2 = (int)s2.charAt(0);
			//[a;b] = [0;b-a]+a
			n1 = (int)(Math.random()*(Math.abs(n2-n1)+1))+Math.min(n1,  n2);
			// m.group() is used as the regex; letters, the hyphen and angle brackets are literal
			// in it, and earlier matches are already replaced, so its first occurrence is the one
			// just found.
			text = text.replaceFirst(m.group(), 
					Matcher.quoteReplacement(new StringBuffer().append((char)n1).toString()));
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
		
		b.append("Expression aléatoire pour les caractères\n\n");
		b.append("Expression régulière recherchée dans le texte: <([a-zA-Z])-([a-zA-Z])>\n");
		b.append("Exemple: <c-z>\n");
		b.append("Une telle expression sera remplacée par un caractère aléatoire entre c et z inclus\n");
		
		return b.toString();
	}
}
