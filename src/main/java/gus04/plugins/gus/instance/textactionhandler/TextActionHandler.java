/*
 * Turns registered Transforms and Actions into Swing Actions for one text component and stores
 * them by key for retrieve. register needs give to have set the component. Each Transform is
 * probed with the string "test" to choose between a direct text action and one that builds a text
 * transform from the selection. Actions that support listeners and also provide a value get this
 * handler as a listener. When they report a pass, actionPerformed takes the Transform they
 * provide, appends it to the list returned by provide, and dispatches a notice through the
 * inherited dispatcher.
 */
package gus04.plugins.gus.instance.textactionhandler;

import gus04.com.dispatcher.ActionListenerSupport;
import gus04.com.dispatcher.DefaultDispatcher;
import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.text.JTextComponent;

public class TextActionHandler
	extends DefaultDispatcher
	implements Plugin, Give, Provide, Register, Retrieve, ActionListener{

	public String getDate(){return "2006.03.02";}
	public String getID(){return "GUS_TEXTACTIONHANDLER";}
	public double getVersion(){return 1.00;}
	public String getUse(){return "instance";}
	public String getDescription(){
		return "It handles text actions for a JTextComponent";}
	public double sinceGus04ver(){return 1.45;}
	public boolean isStandalone(){return true;}
	public String toString(){return getID();}


	//**************************************************
	// Accessors
	//**************************************************

	public JTextComponent comp(){return this.comp;}

	/**
	 * The actions check giveText and provideText together. Only when both are non-null do they
	 * transform a list of texts instead of the component's own text.
	 */
	public Give giveText(){
		return this.giveText;
	}

	public Provide provideText(){
		return this.provideText;
	}

	//**************************************************
	// fields
	//**************************************************

	private Hashtable actions = new Hashtable();
	/**
	 * Gains one entry for each notice from a wired action, in order, and keeps duplicates.
	 */
	private Vector transforms = new Vector();
	private JTextComponent comp;
	private Give giveText;
	private Provide provideText;


	//**************************************************
	// ActionListener
	//**************************************************

	public void actionPerformed(ActionEvent e){
		// Only actions wired by handleAction call this, and those are Provide instances, so the
		// cast holds for them.
		Provide p = (Provide)e.getSource();
		this.provideTransform(p);
	}

	private void provideTransform(Provide p){
		try{
			// If provide throws or returns something that is not a Transform, the error is
			// reported and nothing is added.
			Transform t = (Transform)p.provide();
			this.transforms.add(t);
			this.dispatch(this,"provideTransform(Provide)","new transform added");
		}catch(Exception e){
			Services.sendE(
					this,
					"actionPerformed(ActionEvent)",
					e);
		}
	}

	//**************************************************
	// give
	//**************************************************

	public void give(Object obj)throws Exception{
		this.comp = (JTextComponent)obj;
	}


	//**************************************************
	// provide
	//**************************************************

	public Object provide()throws Exception{
		// Returns the field itself, so later notices keep adding to the list a caller already
		// holds.
		return this.transforms;
	}


	//**************************************************
	// register
	//**************************************************

	public void register(String key, Object obj) throws Exception{
		// Order precondition: give must run before any register.
		if(comp == null)
			throw new Exception("textComponent not initialized");
		if(obj instanceof Transform){
			Action action = buildActionFromTransform(key, (Transform)obj);
			this.handleAction(action);
			// Re-registering a key replaces the stored action, but the old action keeps this
			// handler as a listener.
			actions.put(key,action);
			return;
		}
		if(obj instanceof Action){
			this.handleAction((Action)obj);
			actions.put(key,obj);
			return;
		}
		throw new Exception("Invalid type: " + obj.getClass().getName());
	}

	private Action buildActionFromTransform(String key, Transform t)
	throws Exception{
		// The probe calls the transform once, at registration time. A String result selects
		// TextTransformAction, a Transform result selects TextTransformAction2, and anything else,
		// including null, is rejected.
		Object r = t.transform("test");
		if(r instanceof String)
			return new TextTransformAction(key,t,this);
		if(r instanceof Transform)
			return new TextTransformAction2(key,t,this);
		throw new Exception("Invalid transformation: " + t);
	}

	private void handleAction(Action action){

		// Wiring needs both interfaces, so every event source reaching actionPerformed can be cast
		// to Provide. Both TextTransformAction classes qualify.
		if(!(action instanceof ActionListenerSupport))
			return;
		if(!(action instanceof Provide))
			return;
		ActionListenerSupport sup = (ActionListenerSupport)action;
		sup.addActionListener(this);
	}


	//**************************************************
	// retrieve
	//**************************************************

	public Object retrieve(String key) throws Exception{
		// Hashtable.get returns null for an unknown key.
		return this.actions.get(key);
	}





}
