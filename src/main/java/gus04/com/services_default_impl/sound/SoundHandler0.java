/*
 * Loads WAV clips from the classpath into a map by key and plays them on demand. load calls a
 * SoundLoaderThread's run directly. The clip is therefore created, stored and its key dispatched
 * to registered listeners on the caller's thread before load returns.
 */
package gus04.com.services_default_impl.sound;

import gus04.com.dispatcher.DefaultDispatcher;
import gus04.com.services.Services;
import gus04.com.services.sound.SoundHandler;

import java.applet.AudioClip;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Hashtable;
import java.util.Map;

public class SoundHandler0 implements SoundHandler{

	protected String location;
	protected DefaultDispatcher dispatcher;
	protected Map map = new Hashtable<String,AudioClip>();
	
	public SoundHandler0(){
		dispatcher = new DefaultDispatcher();
	}
	
	public boolean has(String key){
		return map.containsKey(key);
	}

	public Map map(){
		return map;
	}
	
	public void setLocation(String location){
		this.location = location;
	}
	
	public void load(String key,String soundName)throws Exception{
		// With location "/sounds" and soundName "click" the path is "/sounds/click.wav"; a leading
		// slash makes getResource search from the classpath root.
		String path = location+"/"+soundName+".wav";
		URL url = getClass().getResource(path);
		Services.sendI(this,"load(String,String)","URL = "+url);
		new SoundLoaderThread(dispatcher,map,url,key).run();
	}
	
	public void play(String key){
		if(map.containsKey(key)){
			AudioClip audioClip = (AudioClip) map.get(key);
			audioClip.play();
		}else
			Services.sendW(this,"play(String)","AudioClip "+key+" not found");
	}

	//DISPATCHER METHODS
	
	public void registerToSoundLoader(ActionListener listener){
		dispatcher.addActionListener(listener);
	}
	
}
