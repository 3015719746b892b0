/*
 * Stores an int as its decimal text under one key, and seeds the default on construction.
 */
package gus04.com.services.persistence;

public class PersistentInteger extends Persistent
{
    public void set(int value)
    {
        setValue(value + "");
    }

    public void check(int defaultValue)
    {
        checkValue(defaultValue + "");
    }

    public int get()
    {
        try
        {
            // Text like 3.5, or a number beyond int range, fails parseInt and falls through to the
            // sentinel below.
            return Integer.parseInt(getValue());
        }
        catch(Exception exception)
        {
            return -999999;
        }
    }

    public PersistentInteger(String key, int defaultValue)
    {
        super(key);
        check(defaultValue);
    }

    public PersistentInteger(Object caller, String name, int defaultValue)
    {
        super(caller, name);
        check(defaultValue);
    }
}
