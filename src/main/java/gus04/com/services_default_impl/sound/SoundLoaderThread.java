/*
 * Creates an AudioClip from a URL, stores it in the shared map under the given key, then
 * dispatches the key so listeners know that clip is ready.
 */
package gus04.com.services_default_impl.sound;

import gus04.com.dispatcher.Dispatcher;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.URL;
import java.util.Map;

public class SoundLoaderThread extends Thread{

	private Map map;
	private URL url;
	private String key;
	private Dispatcher dispatcher;
	
	public SoundLoaderThread(Dispatcher dispatcher,Map map,URL url,String key){
		this.map = map;
		this.url = url;
		this.key = key;
		this.dispatcher = dispatcher;
		// The priority applies only when the thread is started with start(); a direct run call
		// uses the caller's thread.
		setPriority(Thread.MIN_PRIORITY);
	}
	
	public void run(){
		AudioClip audioClip;
		audioClip = Applet.newAudioClip(url);
		map.put(key, audioClip);
		dispatcher.dispatch(this,"run()",key);
	}

	
	
}
