/*
 * Contract for a keyed string store, with a second lookup family (hasLing, ling) and a map view.
 */
package gus04.com.services.string;

import java.util.Map;

/**
* interface d'un gérant de chaines
**/
public interface StringHandler{

	String get(String key);

	boolean has(String key);

	void put(String key, String value);

	boolean hasLing(String key);

	String ling(String key);

	String ling(String k, String a);

	Map map();
}
