/*
 * Copies a value from a Provide into a Give each time it runs as a thread task or receives an
 * action event.
 */
package gus04.com.features.tools.adapter;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Provide;
import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Transfers one feature to another
 * 
 */
public class Transfer1 implements Runnable, ActionListener {

	private Give give;

	private Provide provide;

	public Transfer1(Give give, Provide provide) {
		this.give = give;
		this.provide = provide;
	}

	public void run() {
		perform();
	}

	public void actionPerformed(ActionEvent event) {
		perform();
	}

	/**
	 * Each lock is held only for its own call, so the provider's lock is released before the
	 * receiver's is taken; if provide throws, give is skipped.
	 */
	private void perform() {
		try {
			Object obj;
			synchronized (provide) {
				obj = provide.provide();
			}

			synchronized (give) {
				give.give(obj);
			}
		} catch (Exception exception) {
			Services.sendE(this, "perform()", exception);
		}
	}

}
