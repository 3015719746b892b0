/*
 * Returns a Give unchanged, or builds one from a Class by its no-argument constructor. Any other
 * value's text is used as a name looked up in Services. An unknown name throws before getGive is
 * called, and a class that is not a Give fails at the cast.
 */
package gus04.com.services_default_impl.convert;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;

public class Convertor_Give implements Transform
{
    public Object transform(Object o) throws Exception
    {
        if (o instanceof Give)
        {
            return o;
        }
        
        else if (o instanceof Class)
        {
            Class clazz = (Class)o;
            
            return (Give)clazz.newInstance();
        }
        
        else
        {
            String filter = o.toString();
            
            if (Services.hasObject(filter) == false)
                throw new Exception("Unknown give " + filter);
                
            return Services.getGive(filter);
        }
    }
}
