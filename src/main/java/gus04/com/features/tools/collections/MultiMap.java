package gus04.com.features.tools.collections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Map keeping every value put under one key; get gives the last one put, getAll all of them.
 */
public class MultiMap extends HashMap {

	public Object put(Object key, Object value) {
		List list = (List) super.get(key);
		if (list == null) super.put(key, list = new ArrayList());
		list.add(value);
		return list.size() > 1 ? list.get(list.size() - 2) : null;
	}

	public Object get(Object key) {
		List list = (List) super.get(key);
		return list == null ? null : list.get(list.size() - 1);
	}

	public List getAll(Object key) {
		List list = (List) super.get(key);
		return list == null ? new ArrayList() : list;
	}
}
