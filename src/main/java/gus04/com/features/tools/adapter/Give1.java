/*
 * Binds a Give to one fixed object so that a thread or an action event can deliver it; each run or
 * event repeats the same give call while holding the Give's monitor.
 */
package gus04.com.features.tools.adapter;

import gus04.com.features.basic.Give;
import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Gives synchronized( Give ), Object
 * 
 */
public class Give1 implements Runnable, ActionListener {

	private Give give;

	private Object obj;

	public Give1(Give give, Object obj) {
		this.give = give;
		this.obj = obj;
	}

	public void run() {
		perform();
	}

	public void actionPerformed(ActionEvent event) {
		perform();
	}

	private void perform() {
		try {
			synchronized (give) {
				give.give(obj);
			}
		} catch (Exception e) {
			Services.sendE(this, "perform()", e);
		}
	}

}
