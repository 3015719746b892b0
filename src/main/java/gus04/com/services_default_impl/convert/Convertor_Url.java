/*
 * Returns a URL unchanged, converts a File through toURL, or parses any other value's text.
 */
package gus04.com.services_default_impl.convert;

import gus04.com.features.basic.Transform;

import java.io.File;
import java.net.URL;

public class Convertor_Url implements Transform
{
    public Object transform(Object o) throws Exception
    {
        if (o instanceof URL)
            return (URL)o; 
        
        else if (o instanceof File)
        {
            File f = (File)o;
            
            return f.toURL();
        }
        
        else
        {
            // Text with no known protocol, such as a bare path, makes the URL constructor throw
            // MalformedURLException.
            return new URL(o.toString());
        }
    }
}
