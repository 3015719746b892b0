/*
 * Turns a String path into a File after trimming surrounding whitespace, so " a.txt " becomes
 * a.txt. Any other input type throws an exception naming its class.
 */
package gus04.com.services_default_impl.convert;

import gus04.com.features.basic.Transform;

import java.io.File;

public class Convertor_File implements Transform
{
    public Object transform(Object o) throws Exception
    {
        if (o instanceof String)
        {
            String id = (String)o;
            
            return retrieveFileFromString(id);
        }
        
        throw new Exception("Invalid type: " + o.getClass().getName());
    }
    
    
    private File retrieveFileFromString(String id)
    {
        return new File(id.trim());
    }
}
