/*
 * Stores raw text under one key unchanged, and seeds the default on construction.
 */
package gus04.com.services.persistence;

public class PersistentString extends Persistent
{
    public void set(String value)
    {
        setValue(value);
    }

    public void check(String defaultValue)
    {
        checkValue(defaultValue);
    }

    public String get()
    {
        return getValue();
    }

    public boolean isEmpty()
    {
        // True only for stored empty text; when no handler is set, getValue returns null and this
        // call throws NullPointerException.
        return getValue().equals("");
    }

    public PersistentString(String key, String defaultValue)
    {
        super(key);
        check(defaultValue);
    }

    public PersistentString(Object caller, String key, String defaultValue)
    {
        super(caller, key);
        check(defaultValue);
    }
}
