/*
 * Contract for the named object store that ObjectManager keeps its services in.
 */
package gus04.com.services.object;

import java.util.Map;

public interface ObjectHandler {

    public Object get(String name);

    public boolean has(String name);

    public void put(String name, Object obj);

    public Map map();
}
