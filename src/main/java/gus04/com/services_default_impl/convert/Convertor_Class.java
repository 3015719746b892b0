/*
 * Returns a Class unchanged; any other value is taken through toString as a full class name and
 * loaded with Class.forName.
 */
package gus04.com.services_default_impl.convert;

import gus04.com.features.basic.Transform;

public class Convertor_Class implements Transform
{
    public Object transform(Object o) throws Exception
    {
        if (o instanceof Class)
            return (Class)o; 
        
        else
            return Class.forName(o.toString());
    }
}
