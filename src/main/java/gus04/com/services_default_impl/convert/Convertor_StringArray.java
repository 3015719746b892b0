/*
 * Splits a String into a String array, or has Services load one from a File; any other type
 * throws.
 */
package gus04.com.services_default_impl.convert;

import gus04.com.features.basic.Transform;
import gus04.com.services.Services;

import java.io.File;

public class Convertor_StringArray implements Transform
{
    public Object transform(Object o) throws Exception
    {
        if (o instanceof File)
        {
            return Services.loadStringArray((File)o);
        }

        else if (o instanceof String)
        {
            return convertString((String)o);
        }
        
        else
            throw new Exception("Invalid type: " + o.getClass().getName());
    }
    
    
    
    
    
    private String[] convertString(String id) throws Exception
    {
        // The separator is chosen by priority: line breaks, else tabs, else spaces, else a
        // one-element array. The -1 limit keeps trailing empty strings, and \r and \n split
        // separately, so "a\r\nb" gives a, an empty string, and b.
        if ((id.contains("\n")) || (id.contains("\r")))
        {
            return id.split("[\n\r]",-1);
        }
        
        else if (id.contains("\t"))
        {
            // Tabs win over spaces: "a\tb c" splits into a and "b c".
            return id.split("\t",-1);
        }
        
        else if (id.contains(" "))
        {
            return id.split(" ",-1);
        }
        
        else
        {
            return new String[] { id };
        }
    }
    
}
