/*
 * An Action whose Transform builds a second Transform from the selected text, then applies that
 * one. perform passes the selection, or "" when there is none, to the wrapped transform and stores
 * the result as textTransform. It then applies textTransform either to the list from the handler's
 * provideText, handed back through giveText, or to the component's whole text. provide returns the
 * last textTransform built, so the handler, notified after a successful pass, collects the
 * transform built for that selection.
 */
package gus04.plugins.gus.instance.textactionhandler;

import gus04.com.dispatcher.ActionListenerSupport;
import gus04.com.dispatcher.DefaultDispatcher;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;
import gus04.com.services.action.Action1;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

public class TextTransformAction2
	extends Action1
	implements Provide, Retrieve, ActionListenerSupport{

	//**************************************************
	// fields
	//**************************************************

	private Transform transform;
	/**
	 * Rebuilt on each perform and null before the first one.
	 */
	private Transform textTransform;
	private DefaultDispatcher dispatcher = new DefaultDispatcher();
	private TextActionHandler handler;


	//**************************************************
	// constructor
	//**************************************************

	public TextTransformAction2(String actionID, Transform transform,
			TextActionHandler handler){
		super(actionID);
		this.transform = transform;
		this.handler = handler;
	}


	//**************************************************
	// Action
	//**************************************************

	public void perform(){
		if(handler.comp() == null)
			return;
		if(transform == null)
			return;


		try{
			String text = handler.comp().getSelectedText();
			// With no selection the wrapped transform still runs, on the empty string.
			if(text == null)
				text = "";
			// A result that is not a Transform throws ClassCastException and textTransform keeps
			// its old value. A null result is stored first and then rejected, so provide returns
			// null after that. Both errors reach the catch below.
			this.textTransform = (Transform)this.transform.transform(text);

			if(this.textTransform == null)
				throw new Exception(
						"No text transformation has been created" +
						" from selected text: " + text);

			if(this.handler.giveText() != null && this.handler.provideText() != null)
				this.perform2();
			else
				this.perform1();

		}catch(Exception e){
			Services.sendE(
					this,
					"perform()",
					e);
		}
	}


	//**************************************************
	// provide
	//**************************************************

	public Object provide()throws Exception{
		// Null before the first perform or after the wrapped transform returns null.
		return this.textTransform;
	}


	//**************************************************
	// retrieve
	//**************************************************

	public Object retrieve(String key)throws Exception{
		if(transform instanceof Retrieve)
			return ((Retrieve)this.transform).retrieve(key);
		throw new Exception("Unknown key: " + key);
	}


	//**************************************************
	// ActionListenerSupport
	//**************************************************

	public void addActionListener(ActionListener listener){
		this.dispatcher.addActionListener(listener);
	}

	public void removeActionListener(ActionListener listener){
		this.dispatcher.removeActionListener(listener);
	}

	public void removeAllListeners(){
		this.dispatcher.removeAllListeners();
	}

	public int listenersCount(){
		return this.dispatcher.listenersCount();
	}

	public List getListeners(){
		return this.dispatcher.getListeners();
	}

	public boolean hasListener(ActionListener listener){
		return this.dispatcher.hasListener(listener);
	}


	//**************************************************
	// implements
	//**************************************************

	private void replaceText(String text){
		// The caret is restored and clamped to the new length: a caret at 30 with a 25-character
		// result ends at 25.
		int cPos = this.handler.comp().getCaretPosition();
		this.handler.comp().setText(text);
		this.handler.comp().requestFocus();
		int newCPos = Math.min(text.length(),cPos);
		this.handler.comp().setCaretPosition(newCPos);
	}

	private void perform1(){
		try{
			// The whole text is transformed even when a selection exists, because the selection
			// only served to build textTransform.
			String text = this.handler.comp().getText();
			text = (String)this.textTransform.transform(text);
			replaceText(text);
			this.dispatcher.dispatch(
					this,
					"perform1()",
					"text has been transformed");
		}catch(Exception e){
			Services.sendE(
					this,
					"perform1()",
					e);
		}
	}

	private void perform2(){
		try{
			// As in TextTransformAction: each item in the provided List is transformed in order,
			// and any failure stops before give, so no outputs are delivered.
			List inputs = (List)this.handler.provideText().provide();
			ArrayList outputs = new ArrayList();
			for(int i=0;i<inputs.size();i++){
				String text = (String)this.textTransform.transform(inputs.get(i));
				outputs.add(text);
			}
			this.handler.giveText().give(outputs);
			this.dispatcher.dispatch(
					this,
					"perform2()",
					"texts have been transformed");
		}catch(Exception e){
			Services.sendE(
					this,
					"perform2()",
					e);
		}
	}


}
