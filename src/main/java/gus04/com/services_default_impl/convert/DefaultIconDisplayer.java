/*
 * Picks an icon ID for any object and returns that icon from Services. getIconID tries three
 * sources in order: an iconID the object supplies as a Retrieve, then an ID built from the
 * object's type, then the ID named by the DEFAULT_ICON string. It throws when none of these names
 * a known icon.
 */
package gus04.com.services_default_impl.convert;

import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;

public class DefaultIconDisplayer implements Transform
{
    public Object transform(Object o) throws Exception
    {
        String id = getIconID(o);
        
        return Services.getIcon(id);
    }
    
    
    
    
    private String getIconID(Object o) throws Exception
    {
        // o can be a retrieve
        // return default icon from that retrieve
        
        try
        {
            // Any failure here is swallowed and the type-based ID is tried next. One example is a
            // ClassCastException when the object is not a Retrieve.
            Retrieve retrieve = (Retrieve)o;
            
            String id = (String)retrieve.retrieve("iconID");
                                    
            if (Services.hasIcon(id))
                return id;
        } catch (Exception e)
        {            
        }
        
        // o can be a class or any object
        // return icon of its type
        
        Class clazz;
        
        // A Class stands for its own type, so both String.class and "x" give DATA_String.
        if (o instanceof Class)
            clazz = (Class)o;
        else
            clazz = o.getClass();
        
        String id = "DATA_" + getType(clazz);
        
        if (Services.hasIcon(id))
            return id;
        
        //fallback
        if (Services.hasString("DEFAULT_ICON"))
        {
            // If DEFAULT_ICON is missing or names no icon, the exception that follows reports the
            // last ID tried.
            id = Services.getString("DEFAULT_ICON");

            if (Services.hasIcon(id))
                return id;
        }
        
        //error
        throw new Exception("icon not found for ID " + id);
    }
    
    
    
    
    
    /**
     * Names starting with java.lang., java.util. or java.io. use the simple name, so
     * java.util.ArrayList gives ArrayList; all others keep the full name. Subpackages such as
     * java.util.concurrent also get the simple name.
     */
    private String getType(Class type)
    {
        String s = type.getName();
    
        if (s.startsWith("java.lang.")) return type.getSimpleName();
        else if (s.startsWith("java.util.")) return type.getSimpleName();
        else if (s.startsWith("java.io.")) return type.getSimpleName();
    
        else return s;
    }
    
}
