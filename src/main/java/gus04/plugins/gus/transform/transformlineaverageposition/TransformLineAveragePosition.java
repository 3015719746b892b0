/*
 * For each distinct line of the input, computes the mean of the 0-based positions where it occurs.
 * It outputs one "average<TAB>line" row per distinct line, ordered by a ComparatorNum. Counts and
 * index sums are gathered in one pass into two Hashtables keyed by line text. These are then
 * turned into rows, sorted and joined with newlines. retrieve serves a French help text under
 * "help".
 */
package gus04.plugins.gus.transform.transformlineaverageposition;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Line transformation which provides the average position of very line of a text
 */
public class TransformLineAveragePosition implements Plugin, Transform, Retrieve
{
    public String getDate()        { return  "2006.03.25"; }
    public String getID()          { return  "GUS_TRANSFORMLINEAVERAGEPOSITION"; }
    public double getVersion()     { return  1.0; }
    public String getUse()         { return  "service"; }
    public String getDescription() { return  "Line transformation which provides the average position of very line of a text"; }
    public double sinceGus04ver()   { return  1.46; }
    public boolean isStandalone()   { return  true; }
    public String toString()       { return  getID(); }

    /**
     * This is the ComparatorNum of the transformcalculsort package, not the one beside this class;
     * it decides the row order.
     */
    private static gus04.plugins.gus.transform.transformcalculsort.ComparatorNum comparator = new gus04.plugins.gus.transform.transformcalculsort.ComparatorNum();

    public Object transform(Object obj) throws Exception
    {
        // Splitting on each \n or \r separately with limit -1 keeps trailing empty lines and makes
        // a \r\n pair produce an empty line between, so "a\r\nb" yields a, "", b with b at index
        // 2; empty input gives one empty line.
        String[] lines = obj.toString().split("[\n\r]",-1);
        Hashtable counts = new Hashtable();
        Hashtable sums = new Hashtable();

        // counts holds the occurrences of each line and sums adds up their 0-based indices. For
        // example, lines a, b, a give a a count of 2 and a sum of 0+2, so its average is 1.0.
        for(int i = 0 ; i < lines.length ; i++)
        {
            String line = lines[i];
            if(!counts.containsKey(line))
            {
                counts.put(line,new Integer(1));
                sums.put(line,new Integer(i));
            }
            else
            {
                Integer count = (Integer)counts.get(line);
                counts.put(line, new Integer(count.intValue()+1));
                Integer sum = (Integer)sums.get(line);
                sums.put(line, new Integer(sum.intValue()+i));
            }
        }
        
        // Hashtable iteration order is unspecified, so rows the comparator treats as equal may
        // come out in any order.
        Iterator it = counts.keySet().iterator();
        Vector v = new Vector();

        for(;it.hasNext();)
        {
            String key = (String)it.next();
            Integer number = (Integer)counts.get(key);
            Integer sum = (Integer)sums.get(key);
            double val = (double)sum.intValue() / (double)number.intValue();

            // Concatenating a double prints at least one decimal, as in "4.0\tb"; the tab
            // separates the number the comparator reads from the line text.
            v.add(val+"\t"+key);
        }

        Collections.sort(v,comparator);

        StringBuffer b = new StringBuffer();

        // Each row gets a newline and the last one is then removed, so the output has no trailing
        // newline; split returns at least one element, so v holds at least one row here.
        for(int i = 0 ; i < v.size() ; i++) b.append(new StringBuffer().append(v.get(i)).append("\n").toString());
        if(b.length() > 0) b.deleteCharAt(b.length()-1);

        return b.toString();
    }

    public Object retrieve(String key) throws Exception
    {
        if(key.equals("help")) return help();
        else throw new Exception("Unknown key: "+key);
    }

    private String help()
    {
        StringBuffer b = new StringBuffer();

        b.append("Aide pour LINE AVERAGE POSITION\n\n");
        b.append("Transformation textuelle qui permet d'afficher l'index moyen de chaque ligne, trié par ordre croissant\n");

        return b.toString();
    }
}
