package gus04.com.services_default_impl.classe;

import gus04.com.services.classe.ClassHandler;

import java.util.Hashtable;
import java.util.Map;

public class ClassHandler0 implements ClassHandler
{
    protected Hashtable values  = new Hashtable();
    
    
    
    

    /**
     * Returns null for an unknown ID instead of throwing.
     */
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
    
    public synchronized void load(String fileID,String packageName)
    {
    }
    

    /**
     * Hands out the backing table itself, so changes made through it do not go through the
     * synchronized put.
     */
    public Map map()
    {
        return values;
    }
}
