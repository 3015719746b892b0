/*
 * Passes one object to every registered Give in the order added; as an ActionListener it forwards
 * the event's action command string to them all.
 */
package gus04.com.features.tools.multi;

import gus04.com.features.basic.Give;
import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Multi-give manager.
 * Provides a way for implementing the observer design pattern for
 * gives.
 * 
 */
public class MultiGive extends Multi implements Give, ActionListener {

	public MultiGive(){}

	public void add(Give g){
		vec.add(g);
	}
	
	public void remove(Give g){
		vec.remove(g);
	}
	
	public void give(Object o) throws Exception{
		for (int i=0;i<vec.size();i++){
			Give g = (Give) vec.get(i);
			g.give(o);
		}
	}
		
	public void actionPerformed(ActionEvent e){
		try {
			// actionPerformed cannot throw checked exceptions, so failures go to Services.sendE
			// instead.
			give(e.getActionCommand());
		} catch (Exception ex){
			Services.sendE(this, "actionPerformed(ActionEvent)", ex);
		}		
	}

}
