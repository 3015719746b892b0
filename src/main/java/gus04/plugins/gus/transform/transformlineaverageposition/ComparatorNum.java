/*
 * Orders objects by the decimal number that starts their text, comparing Double objects directly.
 */
package gus04.plugins.gus.transform.transformlineaverageposition;

import java.util.Comparator;

/**
 * Comparator which sorts lines by a number
 */
public class ComparatorNum implements Comparator
{
    public int compare(Object o1, Object o2)
    {
        Double d1 = findDouble(o1);
        Double d2 = findDouble(o2);
        return d1.compareTo(d2);
    }

    private Double findDouble(Object o)
    {
        if(o instanceof Double) return (Double)o;

        // The prefix read is digits, an optional dot, then digits, so "2.5\tabc" gives 2.5; no
        // sign is read, and text without leading digits yields an empty or "." prefix, which new
        // Double rejects with NumberFormatException.
        String s = o.toString();
        int n = 0;

        while(n < s.length() && Character.isDigit(s.charAt(n))) n++;
        if(n < s.length() && s.charAt(n) == '.') n++;
        while(n < s.length() && Character.isDigit(s.charAt(n))) n++;

        return new Double(s.substring(0,n));
    }
}
