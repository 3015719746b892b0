/*
 * Stores a float as its decimal text under one key, and seeds the default on construction.
 */
package gus04.com.services.persistence;

public class PersistentFloat extends Persistent
{
    public void set(float value)
    {
        setValue(value + "");
    }

    public void check(float defaultValue)
    {
        checkValue(defaultValue + "");
    }

    public float get()
    {
        try
        {
            return Float.parseFloat(getValue());
        }
        catch(Exception exception)
        {
            // Returned when the text is missing or not a float, such as abc; a genuinely stored
            // -999999 reads back the same.
            return -999999F;
        }
    }

    public PersistentFloat(String key, float defaultValue)
    {
        super(key);
        check(defaultValue);
    }

    public PersistentFloat(Object caller, String key, float defaultValue)
    {
        super(caller, key);
        check(defaultValue);
    }
}
