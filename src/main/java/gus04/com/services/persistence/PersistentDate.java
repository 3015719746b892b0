/*
 * Stores a Date as its count of milliseconds since the epoch, written as decimal text, and parses
 * it back.
 */
package gus04.com.services.persistence;

import java.util.Date;

public class PersistentDate extends Persistent
{
    public void set(Date value)
    {
        setValue(value.getTime() + "");
    }

    public void check(Date defaultValue)
    {
        checkValue(defaultValue.getTime() + "");
    }

    public Date get()
    {
        try
        {
            // Any failure, such as missing or non-numeric text, yields null rather than an
            // exception; stored text 0 gives the epoch instant.
            return new Date(Long.parseLong(getValue()));
        }
        catch(Exception exception)
        {
            return null;
        }
    }

    public PersistentDate(String key, Date defaultValue)
    {
        super(key);
        check(defaultValue);
    }

    public PersistentDate(Object object, String key, Date defaultValue)
    {
        super(object, key);
        check(defaultValue);
    }
}
