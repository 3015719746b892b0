/*
 * Lists, for every distinct line of the text, the zero-based indices at which it occurs. transform
 * builds a map from each line to a semicolon-joined index list and emits one "indices, tab, line"
 * row per entry. It sorts the rows with the shared static comparator and joins them with newlines.
 * retrieve answers only the "help" key.
 */
package gus04.plugins.gus.transform.transformlinerepartitionlisting;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.plugins.gus.transform.transformcalculsort.ComparatorNum;

import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class TransformLineRepartitionListing implements Plugin, Transform, Retrieve{

    public TransformLineRepartitionListing(){
        
    }
    
    // METHODS FROM PLUGIN
    
    public String getDate() {
        return "2006.03.25";
    }

    public String getID() {
        return "GUS_TRANSFORMLINEREPARTITIONLISTING";
    }

    public double getVersion() {
        return 1;
    }

    public String getUse() {
        return "service";
    }

    public String getDescription() {
        return "Line transformation which provides the repartition listing of very line of a text";
    }

    public double sinceGus04ver() {
        return 1.46;
    }

    public boolean isStandalone(){
        return true;
    }
    
    public String toString(){
        return getID();
    }
    
    private static ComparatorNum comparator = new ComparatorNum();
    
    public Object transform(Object obj) throws Exception {
        // Limit -1 keeps trailing empty lines, so text ending in a newline adds an empty-line
        // entry at the last index.
        String[] lines = obj.toString().split("[\n\r]", -1);
        Hashtable map = new Hashtable();
        for(int i = 0; i < lines.length; i++){
            String line = lines[i];
            if(!map.containsKey(line)){
                // The first index seeds the buffer so that each repeat appends with a leading
                // semicolon, e.g. "0;2" for a line found at indices 0 and 2.
                map.put(line, new StringBuffer(i+""));
            } else {
                StringBuffer info = (StringBuffer) map.get(line);
                info.append(";" + i);
            }
        }
        Iterator it = map.keySet().iterator();
        Vector v = new Vector();
        while(it.hasNext()){
            String key = (String) it.next();
            // Concatenation calls the buffer's toString, so a row reads like "0;2\ta".
            v.add(map.get(key) + "\t" + key);
        }
        // Row order comes only from this sort, since Hashtable iteration order is unspecified.
        Collections.sort(v, comparator);
        StringBuffer b = new StringBuffer();
        for(int i = 0; i < v.size(); i++){
            b.append(v.get(i)+"\n");
        }
        // Removes the final newline after the last row.
        if(b.length() > 0)
            b.deleteCharAt(b.length()-1);
        return b.toString();
    }

    public Object retrieve(String key) throws Exception {
        if(key.equals("help"))
            return help();
        throw new Exception("Unknown key: " + key);
    }
    
    private String help(){
        StringBuffer b = new StringBuffer("Aide pour LINE REPARTITION LISTING\n\n");
        b.append("Transformation textuelle qui permet d'afficher le listing de répartition de chaque ligne\n");
        b.append("c'est à dire, le listing des valeurs d'index de chaque ligne\n");
        return b.toString();
    }
    
}
