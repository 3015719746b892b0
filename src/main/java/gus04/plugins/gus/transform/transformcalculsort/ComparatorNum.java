package gus04.plugins.gus.transform.transformcalculsort;

import java.util.Comparator;

/** Implementation of Comparator to compare numeric values */
public class ComparatorNum implements Comparator
{
    public int compare(Object o1, Object o2)
    {
        Double d1 = findDouble(o1);
        Double d2 = findDouble(o2);

        return d1.compareTo(d2);
    }

    
    /**
     * Reads leading digits, one optional '.', then digits: "12.5abc" gives 12.5. No sign or
     * leading space is read, so "-3" or "" throws NumberFormatException.
     */
    private Double findDouble(Object o)
    {
        if( o instanceof Double ) return  (Double)o;

        String s = o.toString();
        int n = 0;
        while( n<s.length() && Character.isDigit( s.charAt(n) ) ) n++;
        if( n<s.length() && s.charAt(n)=='.' ) n++;
        while( n<s.length() && Character.isDigit( s.charAt(n) ) ) n++;

        return new Double( s.substring(0, n) );
    }
}
