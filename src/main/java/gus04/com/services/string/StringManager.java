/*
 * Static front for the current StringHandler: key lookups, the ling lookups and writes all go to
 * the one shared handler. put adds a duplicate check and logging, and put(Hashtable) feeds each
 * entry through it. Every null-handler case logs an error and returns null, false or nothing.
 */
package gus04.com.services.string;

import gus04.com.services.Services;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
* <pre>Classe de gestion des chaines</pre>
* 
*  Les appels sont transmis au StringHandler courant
*/
public class StringManager{
	
	private static Class logClass=StringManager.class;

	private static StringHandler handler;

	public static void setHandler(StringHandler handler){
		StringManager.handler=handler;
		Services.sendI(logClass,"setHandler(StringHandler)","handler loaded "+handler.getClass().getName());
	}	

	public static StringHandler getHandler(){
		return handler;
	}
		
	/**
	 * A key already present is logged as a warning with its old value and then still passed to
	 * handler.put, so the old value is replaced; has and get here are two extra handler calls.
	 */
	public static void put(String k,String value){
		if(handler==null){ 
			Services.sendE(logClass,"put(String,String)",new Exception("put : handler null"));
			return;
		}
		if(has(k)){
			Services.sendW(logClass,"put(String,String)","put : "+k+" already used (value="+get(k)+")");
		}
		handler.put(k,value);
		Services.sendI(logClass,"put(String,String)","put : key "+k+" added with value "+value);
	}
	

 	public static boolean has(String k){
		if(handler==null){ 
			Services.sendE(logClass,"has(String)",new Exception("has : handler null"));
			return false;
		}
		return handler.has(k);
	}

	public static String get(String k){
		if(handler==null){ 
			Services.sendE(logClass,"get(String)",new Exception("get : handler null"));
			return null;
		}
		return handler.get(k);
	}

	
	

	public static boolean hasLing(String k){
		if(handler==null){ 
			Services.sendE(logClass,"hasLing(String)",new Exception("hasLing : handler null"));
			return false;
		}
		return handler.hasLing(k);
	}

	public static String ling(String k){
		if(handler==null){ 
			Services.sendE(logClass,"ling(String)",new Exception("ling : handler null"));
			return null;
		}
		return handler.ling(k);
	}
		
	public static String ling(String k,String a){
		if(handler==null){
			Services.sendE(logClass,"ling(String,String)",new Exception("ling : handler null"));
			return null;
		}
		return handler.ling(k,a);
	}
		
		
	/**
	 * This method has no handler check of its own, so with no handler every entry logs its own
	 * error through put. Keys and values are cast to String, so any other type throws
	 * ClassCastException. Entries go in the Hashtable's iteration order, and a null table throws
	 * at size().
	 */
	public static void put(Hashtable hash){
		Services.sendI(logClass,"put(Hashtable)","put hashtable : "+hash.size());
		// on parcourt les clés
		Iterator ite=hash.keySet().iterator();
		String k;
		while(ite.hasNext()){
			k=(String)ite.next();
			String value=(String)hash.get(k);
			put(k,value);
		}
	}

	public static Map map(){
		if(handler==null){ 
			Services.sendE(logClass,"map()",new Exception("map : handler null"));
			return null;
		}
		return handler.map();
	}



}
