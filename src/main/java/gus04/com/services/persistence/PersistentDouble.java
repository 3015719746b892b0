/*
 * Stores a double as its decimal text; some constructors seed a default, while the key-only ones
 * leave the entry untouched.
 */
package gus04.com.services.persistence;

/**
 * Valoare double pentru configurare.
 */
public class PersistentDouble extends Persistent
{
    public void set(double value)
    {
        setValue(value + "");
    }

    public void check(double defaultValue)
    {
        checkValue(defaultValue + "");
    }

    public double get()
    {
        try
        {
            return Double.parseDouble(getValue());
        }
        catch(Exception exception)
        {
            // Sentinel for missing or unparsable text; a real stored -999999 reads back as the
            // same value.
            return -999999D;
        }
    }

    public PersistentDouble(String key)
    {
        super(key);
    }

    public PersistentDouble(Object object, String key)
    {
        super(object, key);
    }

    public PersistentDouble(String key, double defaultValue)
    {
        super(key);
        check(defaultValue);
    }
}
