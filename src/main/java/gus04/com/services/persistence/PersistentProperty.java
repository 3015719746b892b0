/*
 * Setting with a key and no typed accessors; the Property-based constructor uses the property's
 * name itself as the key.
 */
package gus04.com.services.persistence;

import gus04.com.features.property.Property;

public class PersistentProperty extends Persistent
{
    public PersistentProperty(String key)
    {
        super(key);
    }
    
    public PersistentProperty(Object object, String key)
    {
        super(object,key);
    }
    
    public PersistentProperty(Property property,Object object)
    {
        super(property.getName());
    }
}
