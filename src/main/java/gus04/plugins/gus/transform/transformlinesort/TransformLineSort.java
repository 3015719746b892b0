/*
 * Sorts the lines of a text and passes the sorted array to Services.convert for conversion to a
 * String. retrieve answers only the "help" key.
 */
package gus04.plugins.gus.transform.transformlinesort;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;

import java.util.Arrays;

public class TransformLineSort implements Plugin, Transform, Retrieve{

    public TransformLineSort(){
        
    }
    
    // METHODS FROM PLUGIN
    
    public String getDate() {
        return "2006.03.03";
    }

    public String getID() {
        return "GUS_TRANSFORMLINESORT";
    }

    public double getVersion() {
        return 1;
    }

    public String getUse() {
        return "service";
    }

    public String getDescription() {
        return "Line transformation which sorts  very line of a text";
    }

    public double sinceGus04ver() {
        return 1.45;
    }

    public boolean isStandalone(){
        return true;
    }
    
    public String toString(){
        return getID();
    }

    public Object transform(Object obj) throws Exception {
        String[] lines = obj.toString().split("[\n\r]", -1);
        // Arrays.sort on strings uses natural String order, comparing UTF-16 char values.
        // Uppercase letters therefore sort before lowercase, and empty lines, kept by the limit -1
        // split, come first.
        Arrays.sort(lines);
        return Services.convert(String.class, lines);
    }

    /**
     * Any key other than "help" throws an Exception naming the key.
     */
    public Object retrieve(String key) throws Exception {
        if(key.equals("help"))
            return help();
        throw new Exception("Unknown key: " + key);
    }
    
    private String help(){
        StringBuffer b = new StringBuffer("Aide pour LINE SORT\n\n");
        b.append("Transformation textuelle qui permet de trier les lignes du texte par ordre alphabétique\n");
        return b.toString();
    }
    
}
