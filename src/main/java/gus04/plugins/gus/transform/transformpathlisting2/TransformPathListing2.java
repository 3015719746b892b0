/*
 * Turns an input that Services.convert can make into a File into a text listing. The first line is
 * the file's absolute path, then comes one line with the absolute path of each direct child, and
 * every line ends in a newline. retrieve answers only the "help" key with a short help text; any
 * other key throws.
 */
package gus04.plugins.gus.transform.transformpathlisting2;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;

import java.io.File;

public class TransformPathListing2
    implements Plugin,
			 // Specific
			 Transform,
			 Retrieve
{
    public String getDate(){ return "2006.03.16"; }
    public String getID(){ return "GUS_TRANSFORMPATHLISTING2"; }
    public double getVersion(){ return 1; }
    public String getUse(){ return "service"; }
    public String getDescription(){ return "It displays the first-level listing for a filepath";}

    public double sinceGus04ver(){ return 1.46; }
    public boolean isStandalone(){ return true; }
    public String toString(){ return getID(); }
    
    // Implementations
    public Object transform(Object obj) throws Exception
    {
	File file = (File) Services.convert(File.class, obj);
	
	StringBuffer b = new StringBuffer(file.getAbsolutePath()+"\n");
	// listFiles returns null when the path is not a directory or cannot be read, so the result is
	// then only the path line. An empty directory also yields that single line.
	File[] children = file.listFiles();
	
	if (children != null)
	    for(int i=0;i<children.length;i++)
		b.append(
		    children[i].getAbsolutePath()
		    +"\n");

	return b.toString();
    }

    public Object retrieve(String key) throws Exception{
		
        if (key.equals("help")) return help();
        else throw new Exception("Unknown key: "+key);
    }

    private String help()
    {
        StringBuffer b = new StringBuffer("Aide pour PATH LISTING 2\n\n");
        b.append("Cette fonctionnalité permet d'afficher le listing d'un répertoire au premier niveau\n");
        return b.toString();
    }
}
