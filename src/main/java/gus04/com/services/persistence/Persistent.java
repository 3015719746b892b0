/*
 * Base for typed settings: each instance owns one key and reads, writes or seeds it through the
 * static PersistenceManager.
 */
package gus04.com.services.persistence;

import gus04.com.services.Services;

public abstract class Persistent
{
    protected String key;

    public Persistent(String key)
    {
        this.key = key;
    }

    public Persistent(Object caller, String name)
    {
        // Runtime class name plus underscore plus name, so a caller of class a.B with name size
        // gives the key a.B_size.
        key = caller.getClass().getName() + "_" + name;
    }

    protected void setValue(String value)
    {
        PersistenceManager.set(key, value);
        Services.sendI(this, "setValue(String)", "set " + key + " = " + value);
    }

    protected String getValue()
    {
        return PersistenceManager.get(key);
    }

    protected void checkValue(String defaultValue)
    {
        PersistenceManager.check(key, defaultValue);
    }
}
