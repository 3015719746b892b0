package gus04.plugins.gus.instance.actionhelp;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;
import gus04.com.services.action.Action1;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * A help toggle for a set of actions: provide() gives the toggle, transform(action) wraps an
 * action so that, while help is on, it shows its help instead of running.
 */
public class ActionHelp implements Plugin, Give, Provide, Transform {
	
	// plugin
	public String getDate() {return "2006.03.13";}
	public String getID() {return "GUS_ACTIONHELP";}
	public double getVersion() {return 1;}
	public String getUse() {return "instance";}
	public String getDescription() {return "It shows the help of actions instead of running them";}
	public double sinceGus04ver() {return 1.45;}
	public boolean isStandalone() {return true;}
	public String toString() {return getID();}
	
	private Component comp;
	private boolean on;
	
	// its icon is the one GUS_LOADER_UTILICON loads under "ActionHelp"
	private Action1 toggle = new Action1("ActionHelp") {
		public void perform() {on = !on;}
		public boolean state() {return on;}
	};
	
	/**
	 * The component the help belongs to: help dialogs open over it.
	 */
	public void give(Object obj) throws Exception {
		comp = (Component)obj;
	}
	
	public Object provide() throws Exception {
		return toggle;
	}
	
	/**
	 * Wraps an Action; null stays null.
	 */
	public Object transform(Object obj) throws Exception {
		if (obj==null) return null;
		return new HelpAction(this,(Action)obj);
	}
	
	/**
	 * Help is shown only while the component is on screen, so the toggles clicked back to their
	 * saved state before the window opens still run.
	 */
	boolean helping() {
		return on && comp.isShowing();
	}
	
	/**
	 * Shows retrieve("help") of the action, when it is a Retrieve, in a dialog over the component.
	 */
	void showHelp(Action action) {
		Object help = Services.ling("MESSAGE_noHelpAvailable","No help available");
		try {
			if (action instanceof Retrieve) help = ((Retrieve)action).retrieve("help");
		}
		catch (Exception e) {
			Services.sendE(this,"showHelp(Action)",e);
		}
		JOptionPane.showMessageDialog(comp,help,(String)action.getValue(Action.NAME),JOptionPane.INFORMATION_MESSAGE);
	}
}
