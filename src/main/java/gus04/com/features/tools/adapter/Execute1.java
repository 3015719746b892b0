/*
 * Wraps an Execute so that a thread or an action event can run it; both entry points call perform,
 * which holds the Execute's monitor during the call.
 */
package gus04.com.features.tools.adapter;

import gus04.com.features.basic.Execute;
import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Executes synchronized( Execute )
 * 
 */
public class Execute1 implements Runnable, ActionListener {

	private Execute execute;

	public Execute1(Execute execute) {
		this.execute = execute;
	}

	public void run() {
		perform();
	}

	public void actionPerformed(ActionEvent event) {
		perform();
	}

	private void perform() {
		try {
			synchronized (execute) {
				execute.execute();
			}
		} catch (Exception e) {
			// run and actionPerformed cannot throw checked exceptions, so failures go to
			// Services.sendE.
			Services.sendE(this, "perform()", e);
		}
	}

}
