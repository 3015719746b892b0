/*
 * Fans one execute call out to every registered Execute in the order added, and can serve as an
 * ActionListener so a UI event runs the whole list.
 */
package gus04.com.features.tools.multi;

import gus04.com.features.basic.Execute;
import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Multi-execute manager.
 * Provides a way for implementing the observer design pattern for
 * executes.
 * 
 */
public class MultiExecute extends Multi implements Execute, ActionListener {

	public MultiExecute(){}

	public void add(Execute e){
		vec.add(e);
	}
	
	public void remove(Execute e){
		vec.remove(e);
	}
	
	public void execute() throws Exception{
		// A throwing entry ends the loop, so later entries are skipped.
		for (int i=0;i<vec.size();i++){
			Execute e = (Execute) vec.get(i);
			e.execute();
		}
	}
		
	public void actionPerformed(ActionEvent e){
		try {
			execute();
		} catch (Exception ex){
			Services.sendE(this, "actionPerformed(ActionEvent)", ex);
		}
	}

}
