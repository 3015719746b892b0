package gus04.com.services.persistence;

import java.awt.Color;

public class PersistentColor extends Persistent
{
    /**
     * Stored as the packed ARGB int in decimal; opaque red gives "-65536".
     */
    public void set(Color value)
    {
        setValue(value.getRGB() + "");
    }

    public void check(Color defaultValue)
    {
        checkValue(defaultValue.getRGB() + "");
    }

    /**
     * Null when the stored text is missing or not an int. The alpha byte is kept, so a translucent
     * colour reads back translucent.
     */
    public Color get()
    {
        try
        {
            return new Color(Integer.parseInt(getValue()), true);
        }
        catch(Exception exception)
        {
            return null;
        }
    }

    public PersistentColor(String key, Color defaultValue)
    {
        super(key);
        check(defaultValue);
    }

    public PersistentColor(Object caller, String key, Color defaultValue)
    {
        super(caller, key);
        check(defaultValue);
    }
}
