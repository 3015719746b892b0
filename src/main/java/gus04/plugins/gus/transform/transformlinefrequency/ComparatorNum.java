package gus04.plugins.gus.transform.transformlinefrequency;

import java.util.Comparator;

/**
 * this comparator is able to compare doubles
 */
public class ComparatorNum implements Comparator{

	public int compare(Object o1, Object o2) {
		Double d1=findDouble(o1);
		Double d2=findDouble(o2);
		return d1.compareTo(d2);
	}

	private Double findDouble(Object o){	
		
		//special case for doubles
		if(o instanceof Double)
			return (Double)o;
		
		//other cases for strings
		String s=o.toString();
		// Reads leading digits, an optional '.', then digits: "12.5\tfoo" gives 12.5.
		int n=0;
		while(n<s.length() && Character.isDigit(s.charAt(n)))n++;
		if(n<s.length() && s.charAt(n)=='.')n++;
		while(n<s.length() && Character.isDigit(s.charAt(n)))n++;
		return new Double(s.substring(0, n));	
	}
		
	
}
