/*
 * Collapses each run of consecutive identical lines into one output line of the form count, tab,
 * line. For example, the text a, a, b becomes "2\ta\n1\tb". The metadata methods return fixed
 * values, transform does the work, and retrieve exposes only a help text.
 */
package gus04.plugins.gus.transform.transformlineregroup;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformLineRegroup implements Plugin, Transform, Retrieve{

    public TransformLineRegroup(){
        
    }
    
    // METHODS FROM PLUGIN
    
    public String getDate() {
        return "2006.03.04";
    }

    public String getID() {
        return "GUS_TRANSFORMLINEREGROUP";
    }

    public double getVersion() {
        return 1;
    }

    public String getUse() {
        return "service";
    }

    public String getDescription() {
        return "Line transformation which regroups identical lines in a text";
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
        // Limit -1 keeps trailing empty lines as entries.
        String[] lines = obj.toString().split("[\n\r]", -1);
        StringBuffer b = new StringBuffer();
        int n = 1;
        // The split always returns at least one element, so lines[0] exists even for empty input,
        // which yields "1\t".
        String line_mem = lines[0];
        for(int i = 1; i < lines.length; i++){
            if(lines[i].equals(line_mem)){
                n++;
            } else {
                b.append(n + "\t" + line_mem + "\n");
                n = 1;
                line_mem = lines[i];
            }
        }
        // The last run is never flushed inside the loop, so it is appended here, without a
        // trailing newline.
        b.append(n + "\t" + line_mem);
        return b.toString();
    }

    public Object retrieve(String key) throws Exception {
        if(key.equals("help"))
            return help();
        throw new Exception("Unknown key: " + key);
    }
    
    private String help(){
        StringBuffer b = new StringBuffer("Aide pour LINE REGROUP\n\n");
        b.append("Transformation textuelle qui permet de regrouper les lignes identiques qui se suivent\n");
        return b.toString();
    }
    
}
