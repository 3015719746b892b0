/*
 * Stores objects by id in a map. get gives null both for an unknown id and for an id stored with
 * null; has tells these two cases apart.
 */
package gus04.com.services_default_impl.object;

import gus04.com.services.object.ObjectHandler;

import java.util.HashMap;
import java.util.Map;

public class ObjectHandler0
	implements ObjectHandler
{
	protected Map<String,Object> values = new HashMap<String,Object>();
	
	public ObjectHandler0()
	{
	}

	public Object get(String id)
	{
		if (has(id))
		{
			return values.get(id);
		}
		else
		{
			return null;
		}
	}
	
	// ::::::::

	public boolean has(String id)
	{
		return values.containsKey(id);
	}
	
	public synchronized void put(String id, Object object)
	{
		values.put(id,object);
	}
	
	// ::::::::
	
	public Map<String,Object> map()
	{
		// Returns the live map, not a copy.
		return values;
	}

}
