/*
 * Puts the lines of a text into a random order and hands the shuffled list to Services.convert for
 * conversion to a String. retrieve answers only the "help" key.
 */
package gus04.plugins.gus.transform.transformlineshuffle;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TransformLineShuffle implements Plugin, Transform, Retrieve{

    public TransformLineShuffle(){
        
    }
    
    // METHODS FROM PLUGIN
    
    public String getDate() {
        return "2006.03.04";
    }

    public String getID() {
        return "GUS_TRANSFORMLINESHUFFLE";
    }

    public double getVersion() {
        return 1;
    }

    public String getUse() {
        return "service";
    }

    public String getDescription() {
        return "Line transformation which shuffles lines in a text";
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
        // Lines are split on CR or LF with limit -1, so trailing empty lines take part in the
        // shuffle.
        String[] lines = obj.toString().split("[\n\r]", -1);
        // Arrays.asList gives a fixed-size list backed by the array, so Collections.shuffle
        // permutes the array in place with a default random source. Each call can therefore
        // produce a different order.
        List list = Arrays.asList(lines);
        Collections.shuffle(list);
        return Services.convert(String.class, list);
    }

    public Object retrieve(String key) throws Exception {
        if(key.equals("help"))
            return help();
        throw new Exception("Unknown key: " + key);
    }
    
    private String help(){
        StringBuffer b = new StringBuffer("Aide pour LINE SHUFFLE\n\n");
        b.append("Transformation textuelle qui permet de mettre les lignes du texte dans un ordre aléatoire\n");
        return b.toString();
    }
    
}
