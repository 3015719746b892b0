/*
 * Turns a String, an Object array or a List into one String, joining elements with line breaks; a
 * String passes through unchanged, and an object of another class throws an Exception naming that
 * class.
 */
package gus04.com.services_default_impl.convert;

import gus04.com.features.basic.Transform;

import java.util.Arrays;
import java.util.List;

public class Convertor_String implements Transform
{
    /**
     * Joins the elements of a String array or a List as lines: the inverse of
     * Convertor_StringArray on line breaks.
     */
    public Object transform(Object o) throws Exception
    {
        if (o instanceof String)
        {
            return o;
        }

        else if (o instanceof Object[])
        {
            return convertList(Arrays.asList((Object[])o));
        }

        else if (o instanceof List)
        {
            return convertList((List)o);
        }

        else
            throw new Exception("Invalid type: " + o.getClass().getName());
    }

    private String convertList(List list)
    {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < list.size(); i++)
        {
            // The separator goes only between elements: {"a","b"} gives "a\nb", and an empty list
            // gives an empty string.
            if (i > 0) b.append("\n");
            b.append(list.get(i));
        }
        return b.toString();
    }
}
