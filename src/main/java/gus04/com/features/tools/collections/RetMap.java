package gus04.com.features.tools.collections;

import gus04.com.features.basic.Register;
import gus04.com.features.basic.Retrieve;

import java.util.Hashtable;

/**
 * Key-value store that can be both retrieved from and registered to. An unknown key
 * retrieves null.
 */
public class RetMap extends Hashtable implements Retrieve, Register {

	public Object retrieve(String key) throws Exception {
		return get(key);
	}

	public void register(String key, Object value) throws Exception {
		put(key, value);
	}
}
