/*
 * Produces a recursive listing of a file path. The object is converted to a File with
 * Services.convert. appendListing then walks the tree depth-first and writes each absolute path on
 * its own line, a directory before its contents. retrieve answers only the "help" key.
 */
package gus04.plugins.gus.transform.transformpathlisting;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;

import java.io.File;

public class TransformPathListing implements Plugin, Transform, Retrieve{

    public TransformPathListing(){
        
    }
    
    // METHODS FROM PLUGIN
    
    public String getDate() {
        return "2006.03.12";
    }

    public String getID() {
        return "GUS_TRANSFORMPATHLISTING";
    }

    public double getVersion() {
        return 1;
    }

    public String getUse() {
        return "service";
    }

    public String getDescription() {
        return "It displays the full listing for a filepath";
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
        File file = (File) Services.convert(File.class, obj);
        StringBuffer b = new StringBuffer();
        appendListing(b, file);
        // Every entry, including the last, ends with a newline.
        return b.toString();
    }
    
    private void appendListing(StringBuffer b, File file){
        b.append(file.getAbsolutePath()+"\n");
        // A regular file ends the recursion after its own path is written.
        if(file.isFile()){
            return;
        }
        // listFiles returns null for a path that is not a directory or on an I/O error, so a
        // missing path lists only itself. Child order follows listFiles and is not sorted.
        File[] children = file.listFiles();
        if(children == null)
            return;
        for(int i = 0; i < children.length; i++)
            appendListing(b, children[i]);
    }

    public Object retrieve(String key) throws Exception {
        if(key.equals("help"))
            return help();
        throw new Exception("Unknown key: " + key);
    }
    
    private String help(){
        StringBuffer b = new StringBuffer("Aide pour PATH LISTING\n\n");
        b.append("Cette fonctionnalité permet d'afficher le listing d'un répertoire "+ 
        " en parcourant toute son arborescence\n");
        return b.toString();
    }
    
}
