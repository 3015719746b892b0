/*
 * Builds a Plugin from a Class by its no-argument constructor, or looks one up by name in
 * PluginLoader and throws when the name is unknown. An object that is already a Plugin is looked
 * up by its toString. ConvertHandler0.convert returns such objects before reaching here.
 */
package gus04.com.services_default_impl.convert;

import gus04.com.core.PluginLoader;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

public class Convertor_Plugin implements Transform
{
    public Object transform(Object o) throws Exception
    {
        if (o instanceof Class)
        {
            Class clazz = (Class)o;
            
            return (Plugin)clazz.newInstance();
        }
        
        else
        {
            String filter = o.toString();
            
            if (PluginLoader.containsPlugin(filter) == false)
                throw new Exception("Unknown plugin " + filter);
                
            return PluginLoader.getPlugin(filter);
        }
    }
}
