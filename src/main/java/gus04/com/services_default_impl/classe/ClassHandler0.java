/*
 * Keeps a table from string IDs to Class objects, filled either directly by put or by loading a
 * class by its full name through load. get answers null for an unknown ID, and map returns the
 * live table itself.
 */
package gus04.com.services_default_impl.classe;

import gus04.com.services.Services;
import gus04.com.services.classe.ClassHandler;

import java.util.Hashtable;
import java.util.Map;

public class ClassHandler0 implements ClassHandler
{
    protected Hashtable values  = new Hashtable();
    
    
    
    

    public Class get(String classID)
    {
        if (has(classID) == false)
            return null;
                
        return (Class)values.get(classID);
    }
    
    public boolean has(String classID)
    {
        return values.containsKey(classID);
    }

    


    public synchronized void put(String classID,Class clazz)
    {
        values.put(classID,clazz);
    }
    
    /**
     * Registers the class of this full name under fileID; a class that cannot be found is reported.
     */
    public synchronized void load(String fileID,String packageName)
    {
        // On failure nothing is stored, so any class already held under fileID stays.
        try {put(fileID,Class.forName(packageName));}
        catch (Exception e) {Services.sendE(this,"load(String,String)",e);}
    }
    

    public Map map()
    {
        return values;
    }
}
