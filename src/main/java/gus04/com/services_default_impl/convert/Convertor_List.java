/*
 * Turns collections, maps and object arrays into a List; a List passed in is returned itself.
 */
package gus04.com.services_default_impl.convert;

import gus04.com.features.basic.Transform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class Convertor_List implements Transform
{
    public Object transform(Object o) throws Exception
    {
        if (o instanceof List)
        {
            return o;
        }
        
        else if (o instanceof Collection)
        {
            // Other collections are copied in their iteration order.
            return new ArrayList<Object>((Collection)o);
        }
        
        else if (o instanceof Map)
        {
            // A map yields a new list of its keys only; the values are dropped.
            return new ArrayList((((Map)o).keySet()));
        }
        
        else if (o instanceof Object[])
        {
            // Arrays.asList gives a fixed-size list backed by the array. Primitive arrays such as
            // int[] are not Object[], so they reach the exception.
            return Arrays.asList((Object[])o);
        }
        
        else
            throw new Exception("Invalid type: " + o.getClass().getName());
    }
}
