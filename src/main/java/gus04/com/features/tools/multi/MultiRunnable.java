package gus04.com.features.tools.multi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Multi-runnable manager.
 * Provides a way for implementing the observer design pattern for
 * handling a list of runnable objects.
 * 
 */
public class MultiRunnable extends Multi implements Runnable, ActionListener {

	public MultiRunnable(){}
	
	public void add(Runnable r){
		vec.add(r);
	}
	
	public void remove(Runnable r){
		vec.remove(r);
	}
	
	/**
	 * Runs members one after another on the calling thread, in insertion order, without starting
	 * any thread.
	 */
	public void run(){
		for (int i=0;i<vec.size();i++){
			Runnable r = (Runnable) vec.get(i);
			r.run();
		}
	}
		
	public void actionPerformed(ActionEvent evt){
		// The event's contents are ignored.
		run();
	}
		
}
