/*
 * Returns a Reader unchanged and opens a FileReader on a File. Any other value's text is wrapped
 * in a StringReader, so a String is read as content, not as a path.
 */
package gus04.com.services_default_impl.convert;

import gus04.com.features.basic.Transform;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.io.StringReader;

public class Convertor_Reader implements Transform
{
    public Object transform(Object o) throws Exception
    {
        if (o instanceof Reader)
            return (Reader)o; 
        
        else if (o instanceof File)
        {
            File f = (File)o;
            
            // The caller must close this reader, since it holds the file open.
            return new FileReader(f);
        }
        
        else
        {
            return new StringReader(o.toString());
        }
    }
}
