/*
 * Contract for the string store that PersistenceManager forwards every call to, with load and
 * store tied to a settable file.
 */
package gus04.com.services.persistence;

import java.io.File;
import java.util.Map;

public interface PersistenceHandler
{
    public boolean has(String name);
    public void set(String name, String value);
    public String get(String name);
    public void check(String name, String value);
    public Map map();
    public void load();
    public void store();
    public void setPersistentFile(File value);
}
