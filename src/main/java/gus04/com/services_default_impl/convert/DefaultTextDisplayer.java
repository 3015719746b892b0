/*
 * Renders a collection as one element per line and a map as one "key = value" pair per line, in
 * iteration order. Anything else is rendered by toString.
 */
package gus04.com.services_default_impl.convert;

import gus04.com.features.basic.Transform;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class DefaultTextDisplayer implements Transform
{
    public Object transform(Object o) throws Exception
    {
        if (o instanceof Collection)
            return handleCollection((Collection)o);
        
        else if (o instanceof Map)
            return handleMap((Map)o);
        
        else
            return o.toString();
    }
    
    
    
    
    
    private String handleCollection(Collection collection)
    {
        StringBuffer buffer = new StringBuffer();
        
        for (Iterator i = collection.iterator(); i.hasNext(); ) 
        {
            Object o = i.next();
                        
            // Every element ends with a newline, the last one included. An empty collection gives
            // an empty string, and a null element prints as null.
            buffer.append(o + "\n");
        }
        
        return buffer.toString();
    }
    
    
    
    private String handleMap(Map map)
    {
        StringBuffer buffer = new StringBuffer();
        
        for (Iterator i = map.keySet().iterator(); i.hasNext(); ) 
        {
            Object key = i.next();
            Object value = map.get(key);
            
            // Example: a map from a to 1 gives "a = 1" followed by a newline; values are fetched
            // with get for each key.
            buffer.append(key + " = " + value + "\n");
        }
        
        return buffer.toString();
    }
}
