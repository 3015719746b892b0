/*
 * Sorts the lines of the text by the number each one starts with, largest first, using
 * ComparatorNum to read that leading number.
 */
package gus04.plugins.gus.transform.transformcalculsort;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sort the lines of a text accorded to its numeric value */
public class TransformCalculSort implements Plugin, Transform, Retrieve
{
    public String getDate() {return "2006.03.05";}
    public String getID(){return "GUS_TRANSFORMCALCULSORT";}
    public double getVersion(){return 1.0;}
    public String getUse(){return "service";}
    public String getDescription(){return "Calculation transformation which sorts numbers";}
    public double sinceGus04ver(){return 1.45;}
    public boolean isStandalone(){return true;}
    public String toString(){return getID();}

    /**
     * ComparatorNum keeps no fields, so one static instance serves every call.
     */
    private static ComparatorNum comparator = new ComparatorNum();


    public Object transform(Object obj) throws Exception
    {
        // Splitting on \n or \r alone makes "\r\n" or a final newline yield empty lines, which
        // the comparator puts last.
        String[] lines = obj.toString().split("[\n\r]", -1);
        // Arrays.asList wraps the array as a fixed-size list, so Collections.sort reorders it in
        // place, ascending and stable.
        List v = Arrays.asList(lines);
        Collections.sort(v, comparator);
        StringBuffer b = new StringBuffer();
        // Walking backward gives descending order, so lines without a number come last and equal
        // values come out in reverse input order. Example: "3", "10", "x" gives "10", "3", "x".
        for(int i=v.size()-1 ; i>=0 ; i--)
        {
            b.append( new StringBuffer().append(v.get(i)).append("\n").toString() );
        }
        // Removes the newline added after the last line, so the result has no trailing newline.
        if(b.length()>0) b.deleteCharAt(b.length()-1);

        return b.toString();
    }


    
    /** Implementation of Retrieve */
    public Object retrieve(String key) throws Exception
    {
        if( key.equals( "help" ) ) return help();
        throw new Exception("Unknown key: "+key);
    }
    private String help()
    {
        StringBuffer b = new StringBuffer("Aide pour CALCUL SORT\n\n");
        b.append("Transformation textuelle qui applique un tri numérique sur les lignes du texte\n");

        return b.toString();
    }
}
