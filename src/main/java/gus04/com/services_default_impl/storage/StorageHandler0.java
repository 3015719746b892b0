/*
 * Gives each object a per-object store for keyed values. A Retrieve or Register set with
 * putObjectRetrieve or putObjectRegister takes precedence. Otherwise both getters fall back to one
 * shared RetMap per object, created on first request, so values registered through the default
 * Register can be read back through the default Retrieve.
 */
package gus04.com.services_default_impl.storage;

import gus04.com.features.basic.Register;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.tools.collections.RetMap;
import gus04.com.services.storage.StorageHandler;

import java.util.Hashtable;

public class StorageHandler0 implements StorageHandler{

	private Hashtable retrieveMap = new Hashtable();
	private Hashtable registerMap = new Hashtable();
	private Hashtable map = new Hashtable();
	
	public Retrieve getObjectRetrieve(Object obj){
		if(retrieveMap.containsKey(obj))
			return (Retrieve) retrieveMap.get(obj);
		if(! map.containsKey(obj))
			map.put(obj, new RetMap());
		return (Retrieve) map.get(obj);
	}
	
	public Register getObjectRegister(Object obj){
		if(registerMap.containsKey(obj))
			return (Register) registerMap.get(obj);
		if(! map.containsKey(obj))
			map.put(obj, new RetMap());
		return (Register) map.get(obj);
	}

	public void putObjectRetrieve(Object obj,Retrieve retrieve){
		retrieveMap.put(obj,retrieve);
	}
	
	public void putObjectRegister(Object obj,Register register){
		registerMap.put(obj,register);
	}

	public Object retrieveForObject(Object obj,String key,Class initializer)throws Exception{
		Retrieve ret = getObjectRetrieve(obj);
		// Fills a missing value only for the default RetMap. With an initializer class such as
		// ArrayList, the first lookup of an absent key stores a new no-arg instance, and later
		// lookups return that same object.
		if(ret.retrieve(key) == null && ret instanceof RetMap && initializer != null){
			Object value = initializer.newInstance();
			((RetMap)ret).register(key,value);
		}
		return ret.retrieve(key);
	}
	
	public void registerForObject(Object obj,String key,Object value)throws Exception{
		this.getObjectRegister(obj).register(key,value);
	}

}
