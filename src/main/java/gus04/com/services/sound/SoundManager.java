/*
 * Static front for the current SoundHandler: sounds are loaded under keys and later played or
 * looked up by key through the one shared handler. With no handler each call logs and returns
 * false, null or nothing.
 */
package gus04.com.services.sound;

import gus04.com.services.Services;

import java.awt.event.ActionListener;
import java.util.Map;

/**
* <pre>Gestionnaire de sons</pre>
**/
public class SoundManager{
	
	private static Class logClass=SoundManager.class;

	private static SoundHandler handler;

	/**
	 * Unlike the other setters, this logs nothing, so passing null stores it without error and
	 * turns later calls into logged no-ops.
	 */
	public static void setHandler(SoundHandler h){handler=h;}
	
	public static SoundHandler getHandler(){
		return handler;
	}
	
	public static void play(String key){
		if(handler==null){ 
			Services.sendW(logClass,"play(String)","play : handler null");
			return;
		}
		handler.play(key);
	}
	
	public static boolean has(String key){
		if(handler==null){ 
			Services.sendW(logClass,"has(String)","has : handler null");
			return false;
		}
		return handler.has(key);
	}
	
	public static Map map(){
		if(handler==null){ 
			Services.sendE(logClass,"map()",new Exception("map : handler null"));
			return null;
		}	
		return handler.map();
	}
		
	/**
	 * Failures of handler.load are caught and logged here, so the caller is never told that a
	 * sound did not load.
	 */
	public static void load(String key,String name){
		if(handler==null){ 
			Services.sendW(logClass,"load(String,String)","load : handler null");
			return;
		}
		try{ 
			Services.sendI(logClass,"load(String,String)","loading sound "+name+" key="+key);
			handler.load(key,name);
		}
		catch(Exception e){ 
			Services.sendE(logClass,"load(String,String)",e);
		}
	}

	/**
	 * The name doubles as the key, e.g. load("beep") stores the sound under key "beep".
	 */
	public static void load(String name){
		load(name,name);
	}

	public static void setLocation(String folder){
		if(handler==null){ 
			Services.sendW(logClass,"setLocation(String)","setLocation : handler null");
			return;
		}
		handler.setLocation(folder);
	}
		
	/**
	 * The folder is set first so each later load reads from it. Keys load in array order, a
	 * failing key is logged and the loop goes on, and an empty array only sets the folder.
	 */
	public static void loadLibrary(String folder,String[] keys){		
		if(handler==null){ 
			Services.sendW(logClass,"loadLibrary(String,String[])","loadLibrary : handler null");
			return;
		}
		setLocation(folder);
		for(int i=0;i<keys.length;i++){
			load(keys[i]);
		}
	}
	
	
		public static void registerToSoundLoader(ActionListener l){
		if(handler==null){ 
			Services.sendW(logClass,"registerToSoundLoader(ActionListener)","registerToSoundLoader : handler null");
			return;
		}
		handler.registerToSoundLoader(l);
	}

	
	

}
