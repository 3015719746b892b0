/*
 * Static front for the current StorageHandler: Retrieve and Register lookups by key, their
 * registration, and the uid-based retrieve and register calls all go to the one shared handler.
 * Unlike most other managers, every null-handler case here is logged as an error, not a warning,
 * and the call returns null or nothing.
 */
package gus04.com.services.storage;

import gus04.com.features.basic.Register;
import gus04.com.features.basic.Retrieve;
import gus04.com.services.Services;

/**
* <pre>Classe StorageManager</pre>
*
* <p>
* - connecte un appel global à un storage handler
*/
public class StorageManager{

	private static Class logClass=StorageManager.class;
	
	private static StorageHandler handler;
	/**
	 * h must not be null, since the log line reads its class name.
	 */
	public static void setHandler(StorageHandler h){
		handler=h;
		Services.sendI(logClass,"setHandler(StorageHandler)","handler loaded "+handler.getClass().getName());
	}
	
	public static StorageHandler getHandler(){
		return handler;
	}
	
	public static Retrieve getObjectRetrieve(Object obj){
		if(handler==null){ 
			Services.sendE(logClass,"getObjectRetrieve(Object)",new Exception("getObjectRetrieve : handler null"));
			return null;
		}
		return handler.getObjectRetrieve(obj);
	}
			
	public static Register getObjectRegister(Object obj){
		if(handler==null){ 
			Services.sendE(logClass,"getObjectRegister(Object)",new Exception("getObjectRegister : handler null"));
			return null;
		}	
		return handler.getObjectRegister(obj);
	}
	
	public static void putObjectRetrieve(Object key,Retrieve retrieve){
		if(handler==null){ 
			Services.sendE(logClass,"putObjectRetrieve(Object,Retrieve)",new Exception("putObjectRetrieve : handler null"));
			return;
		}
		handler.putObjectRetrieve(key,retrieve);
	}
	
	public static void putObjectRegister(Object key,Register register){
		if(handler==null){ 
			Services.sendE(logClass,"putObjectRegister(Object,Register)",new Exception("putObjectRegister : handler null"));
			return;
		}
		handler.putObjectRegister(key,register);
	}
	
	
	
	/**
	 * Exceptions from the handler reach the caller. With no handler the result is null, which the
	 * caller cannot tell apart from a handler that itself returned null.
	 */
	public static Object retrieveForObject(Object obj,String uid,Class cl)throws Exception{
		if(handler==null){ 
			Services.sendE(logClass,"retrieveForObject(Object,String,Class)",new Exception("retrieveForObject : handler null"));
			return null;
		}
		return handler.retrieveForObject(obj,uid,cl);
	}
	
	/**
	 * With no handler the call logs and returns, so nothing is stored and no exception reaches the
	 * caller.
	 */
	public static void registerForObject(Object obj,String uid,Object constructor)throws Exception{
		if(handler==null){ 
			Services.sendE(logClass,"retrieveForObject(Object)",new Exception("registerForObject : handler null"));
			return;
		}

		handler.registerForObject(obj,uid,constructor);
	}

	
	
	
	
}
