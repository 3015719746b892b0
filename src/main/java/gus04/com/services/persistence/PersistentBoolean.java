/*
 * Stores a boolean as the text true or false under one key, and seeds the default on construction.
 */
package gus04.com.services.persistence;

public class PersistentBoolean extends Persistent
{
    public void set(boolean value)
    {
        if(value) setValue(TRUE);
        else setValue(FALSE);
    }

    public void check(boolean defaultValue)
    {
        if(defaultValue) checkValue(TRUE);
        else checkValue(FALSE);
    }

    public boolean isTrue()
    {
        // The match is exact and case-sensitive, so stored text like TRUE or yes makes both isTrue
        // and isFalse return false.
        return getValue().equals(TRUE);
    }

    public boolean isFalse()
    {
        return getValue().equals(FALSE);
    }

    public PersistentBoolean(String key, boolean defaultValue)
    {
        super(key);
        check(defaultValue);
    }

    public PersistentBoolean(Object caller, String name, boolean defaultValue)
    {
        super(caller, name);
        check(defaultValue);
    }

    static public final String TRUE = "true";

    static public final String FALSE = "false";
}
