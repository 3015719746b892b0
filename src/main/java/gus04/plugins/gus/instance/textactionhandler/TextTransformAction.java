/*
 * An Action that runs a string-to-string Transform on the handler's text component. perform does
 * nothing until the handler has a component and the transform is set. When the handler exposes
 * both giveText and provideText, it transforms each text in the provided list and gives back the
 * results. Otherwise it transforms the selection, or the whole text when nothing is selected, and
 * writes the result back in place. Only after a successful pass does it dispatch a notice;
 * TextActionHandler listens and then collects the transform through provide.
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

public class TextTransformAction
	extends Action1
	implements Provide, Retrieve, ActionListenerSupport{

	//**************************************************
	// fields
	//**************************************************

	private DefaultDispatcher dispatcher = new DefaultDispatcher();
	private Transform transform;
	private TextActionHandler handler;


	//**************************************************
	// constructor
	//**************************************************

	public TextTransformAction(String actionID, Transform transform,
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

		// List mode needs both accessors set; with only one, the component's text is used.
		if(this.handler.giveText() != null && this.handler.provideText() != null)
			this.perform2();
		else
			this.perform1();
	}


	//**************************************************
	// provide
	//**************************************************

	public Object provide()throws Exception{
		// TextActionHandler adds this transform to its list after each notice.
		return this.transform;
	}


	//**************************************************
	// retrieve
	//**************************************************

	public Object retrieve(String key)throws Exception{
		// Key lookups go to the transform when it supports Retrieve. Otherwise every key throws.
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

	private void perform1(){
		try{
			String text = this.findText();
			// The result must be a String. Otherwise the ClassCastException is caught and
			// reported, and the component stays unchanged because replaceText has not run yet.
			text = (String)this.transform.transform(text);
			this.replaceText(text);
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

	private String findText(){
		// getSelectedText returns null for an empty selection, so the whole text is used.
		if(this.handler.comp().getSelectedText() != null)
			return this.handler.comp().getSelectedText();
		return this.handler.comp().getText();
	}

	private void replaceText(String text){
		if(this.handler.comp().getSelectedText() != null){
			// The start is read before replaceSelection moves the selection. Example: "abc"
			// selected at offset 10 and turned into "ABCD" is reselected from 10 to 14.
			int start = this.handler.comp().getSelectionStart();
			int length = text.length();
			this.handler.comp().replaceSelection(text);
			this.handler.comp().requestFocus();
			this.handler.comp().select(start,start+length);
		}else{
			// For the whole text, the caret is restored but clamped to the new length: a caret at
			// 20 with a 12-character result ends at 12.
			int cPos = this.handler.comp().getCaretPosition();
			this.handler.comp().setText(text);
			this.handler.comp().requestFocus();
			int newCPos = Math.min(text.length(),cPos);
			this.handler.comp().setCaretPosition(newCPos);
		}
	}

	private void perform2(){
		try{
			// provideText must provide a List. Each item is transformed in order into a new
			// ArrayList of the same size. Any failure stops before give, so no outputs are
			// delivered.
			List inputs = (List)this.handler.provideText().provide();
			ArrayList outputs = new ArrayList();
			for(int i=0;i<inputs.size();i++){
				String text = (String)this.transform.transform(inputs.get(i));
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
