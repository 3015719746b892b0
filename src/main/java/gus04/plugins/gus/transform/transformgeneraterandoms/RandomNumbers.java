/*
 * Replaces each <n1-n2> with a random integer between the bounds, or each <n1-n2dk> with that
 * integer divided by k as a decimal. format pads integers with zeros when both bounds were written
 * with the same number of characters.
 */
package gus04.plugins.gus.transform.transformgeneraterandoms;

import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RandomNumbers
	implements	Transform,
				Retrieve
{
	/**
	 * Group 3 is set only when d and digits follow, as in <-4-4d5>; without d, the second number's
	 * digits all go to group 2.
	 */
	public static Pattern
		randomInt = Pattern.compile("<(-?[0-9]+)-(-?[0-9]+)d?([0-9]+)?>");
	
	public Object transform(Object obj) throws Exception {
		
		String text = obj.toString();
		
		Matcher m = randomInt.matcher(text);
		String	s1, s2, s3, val;
		int value,
			n1,
			n1_length,
			n2,
			n2_length,
			d;
		double value2;
		
		while ( m.find()) {

			s1 = m.group(1);
			s2 = m.group(2);
			s3 = m.group(3);
			n1 = Integer.parseInt(s1);
			n1_length = s1.length();
			n2 = Integer.parseInt(s2);
			n2_length = s2.length();
			
			// The bounds work in either order: <13-10> draws 10 plus 0 to 3.
			value = (int)(Math.random()*(Math.abs(n2-n1)+1))+Math.min(n1,  n2);
			
			if ( s3 == null) {
				
				val = format(value, n1_length, n2_length);
				
				text = text.replaceFirst(m.group(), val);
			}
			else {
				
				d = Integer.parseInt(s3);
				
				// Double division: <-4-4d5> draws -4 to 4 and divides by 5, giving -0.8 to 0.8 in
				// steps of 0.2; a whole result prints with .0, as 5.0.
				value2 = (double)value / d;
				
				text = text.replaceFirst(m.group(), 
						new StringBuffer().append(value2).toString());
			}
		}
		
		return text;
	}
	
	/**
	 * Pads the number with leading zeros when both bounds were written with the same length
	 */
	private String format(int number, int length1, int length2)
	{
		String num = new StringBuffer().append(number).toString();
		
		// Example: <01-10> has lengths 2 and 2, so 7 becomes 07, while <1-10> leaves it as 7. A
		// minus sign counts toward a length.
		if (length1 != length2)
			return num;
		
		while ( num.length() < length1)
			num = new StringBuffer("0").append(num).toString();
		
		return num;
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
		
		b.append("Expression aléatoire pour les nombres\n\n");
		b.append("Expression régulière recherchée dans le texte: <(-?[0-9]+)-(-?[0-9]+)d?([0-9]+)?>\n");
		b.append("Exemple 1: <10-13>\n");
		b.append("Une telle expression sera remplacée par un nombre entier aléatoire entre 10 et 13 inclus\n");
		b.append("Exemple 2: <-10--2>\n");
		b.append("Une telle expression sera remplacée par un nombre entier aléatoire entre -10 et -2 inclus\n");
		b.append("Exemple 3: <-4-4d5>\n");
		b.append("Une telle expression sera remplacée par un nombre réel aléatoire entre -0.8 et 0.8 inclus avec un pas de 0.2\n");

		return b.toString();
	}
}
