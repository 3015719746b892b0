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
     * Reads an optional '-', leading digits, one optional '.', then digits: "12.5abc" gives 12.5,
     * "-3" gives -3. A line with no number, such as "", reads as negative infinity.
     */
    private Double findDouble(Object o)
    {
        if( o instanceof Double ) return  (Double)o;

        String s = o.toString();
        int n = s.startsWith("-") ? 1 : 0;
        while( n<s.length() && Character.isDigit( s.charAt(n) ) ) n++;
        if( n<s.length() && s.charAt(n)=='.' ) n++;
        while( n<s.length() && Character.isDigit( s.charAt(n) ) ) n++;

        return s.substring(0, n).matches("-?\\.?") ? Double.NEGATIVE_INFINITY : new Double( s.substring(0, n) );
    }
}
