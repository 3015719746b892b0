/*
 * Contract behind PropertiesManager for named string properties read from a settable file; it
 * declares load but no store.
 */
package gus04.com.services.properties;

import java.io.File;
import java.util.Map;

public interface PropertiesHandler
{
    public boolean has(String name);
    public String get(String name);
    public void set(String name, String value);
    public void check(String name, String value);
    public Map map();
    public void load();
    public void setPropertiesFile(File value);
}
