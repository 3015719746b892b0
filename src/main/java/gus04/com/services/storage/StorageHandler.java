/*
 * Contract for a storage service that maps keys to Retrieve and Register objects and reads or
 * writes an object under a string uid; both uid calls may throw.
 */
package gus04.com.services.storage;

import gus04.com.features.basic.Register;
import gus04.com.features.basic.Retrieve;

/**
* <pre>Interface du gestionnaire de stockage</pre>
*/
public interface StorageHandler{
		
	Retrieve getObjectRetrieve(Object obj);
		
	Register getObjectRegister(Object obj);

	
	void putObjectRetrieve(Object key,Retrieve retrieve);

	void putObjectRegister(Object key,Register register);
	
	
	Object retrieveForObject(Object obj,String uid,Class cl)throws Exception;
		
	void registerForObject(Object obj,String uid,Object constructor)throws Exception;
	

	
}
