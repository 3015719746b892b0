/*
 * Scores how spread out each distinct line's occurrences are, as the standard deviation of the
 * zero-based indices where it appears. transform first maps every distinct line to a
 * semicolon-joined list of its indices. It then turns each list into a score via calculateFactor.
 * Finally it sorts the "score, tab, line" rows with the shared static comparator and joins them
 * with newlines. retrieve answers only the "help" key.
 */
package gus04.plugins.gus.transform.transformlinerepartitionfactor;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.plugins.gus.transform.transformcalculsort.ComparatorNum;

import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class TransformLineRepartitionFactor implements Plugin, Transform, Retrieve{

    public TransformLineRepartitionFactor(){
        
    }
    
    // METHODS FROM PLUGIN
    
    public String getDate() {
        return "2006.03.25";
    }

    public String getID() {
        return "GUS_TRANSFORMLINEREPARTITIONFACTOR";
    }

    public double getVersion() {
        return 1;
    }

    public String getUse() {
        return "service";
    }

    public String getDescription() {
        return "Line transformation which provides the repartition factor of very line of a text";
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
    
    /**
     * Shared by all instances; transform uses it only to order the rows.
     */
    private static ComparatorNum comparator = new ComparatorNum();
    
    public Object transform(Object obj) throws Exception {
        String[] lines = obj.toString().split("[\n\r]", -1);
        // Keys are line texts and values are StringBuffers growing like "0;4;7". The first
        // occurrence seeds the buffer so that later ones can append with a leading semicolon.
        Hashtable map = new Hashtable();
        for(int i = 0; i < lines.length; i++){
            String line = lines[i];
            if(!map.containsKey(line)){
                map.put(line, new StringBuffer(i+""));
            } else {
                StringBuffer info = (StringBuffer) map.get(line);
                info.append(";" + i);
            }
        }
        // Hashtable iteration order is unspecified, so the sort below alone decides the row order.
        Iterator it = map.keySet().iterator();
        Vector v = new Vector();
        while(it.hasNext()){
            String key = (String) it.next();
            String info = map.get(key).toString();
            double val = calculateFactor(info);
            // For input "a\nb\na", a maps to "0;2" and scores 1.0, while b maps to "1" and scores
            // 0.0, giving rows "1.0\ta" and "0.0\tb".
            v.add(val + "\t" + key);
        }
        Collections.sort(v, comparator);
        StringBuffer b = new StringBuffer();
        for(int i = 0; i < v.size(); i++){
            b.append(v.get(i)+"\n");
        }
        // Drops the final newline so the output ends on the last row.
        if(b.length() > 0)
            b.deleteCharAt(b.length()-1);
        return b.toString();
    }
    
    /**
     * Returns the standard deviation sqrt(sum of squared deviations from the mean / n). For indices
     * "0;4": mean 2, squares 4+4=8, divided by 2 gives 4, sqrt 4 gives 2. A line seen once gives 0.
     */
    private double calculateFactor(String info) {
        String[] parts = info.split(";");
        int n = parts.length;
        int[] indices = new int[n];
        double sum = 0;
        for(int i = 0; i < n; i++){
            indices[i] = Integer.parseInt(parts[i]);
            sum += indices[i];
        }
        double moy = sum / n;
        sum = 0;
        for(int i = 0; i < n; i++){
            sum += (indices[i]-moy)*(indices[i]-moy);
        }
        return Math.sqrt(sum / n);
    }

    /**
     * Any key other than "help" throws, and a null key throws from equals.
     */
    public Object retrieve(String key) throws Exception {
        if(key.equals("help"))
            return help();
        throw new Exception("Unknown key: " + key);
    }
    
    private String help(){
        StringBuffer b = new StringBuffer("Aide pour LINE REPARTITION FACTOR\n\n");
        b.append("Transformation textuelle qui permet d'afficher le facteur de répartition de chaque ligne\n");
        b.append("c'est à dire, l'écart type des valeurs d'index de chaque ligne\n");
        return b.toString();
    }
    
}
