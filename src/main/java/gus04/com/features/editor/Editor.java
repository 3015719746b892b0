package gus04.com.features.editor;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Provide;
import gus04.com.features.providers.SwingProvider;

import java.util.Observable;

/**
 * An editor is responsible of presenting and editing some value, thue reactive on a give and/or gives value by a provide.<br>
 * Implementors are to manage give of <code>null</code> i.e. activate/initialize the component.<br>
 * All editors have this message, so I put it into <code>Editor</code>.
 */
public abstract class Editor extends Observable implements Give, Provide, SwingProvider {

	/**
	 * is editable by user?
	 */
	private boolean editable = true;

	
	
	
	
	// *************************************************************************************************************
	// * Editable
	// *************************************************************************************************************
	
	/**
	 * set if user is allowed to modify this editor's content
	 * @param yep
	 */
	public void setEditable(boolean yep) {
		// Store the flag before calling the hook, so a handleEditable override that reads
		// isEditable already sees the new value.
		editable = yep;
		handleEditable(yep);
	}
	
	/**
	 * is this editor editable?
	 * @return true: editor can be modified by user
	 */
	public boolean isEditable() {
		return this.editable;
	}
	
	/**
	 * hook to react to editable change
	 * @param editable new value
	 */
	protected void handleEditable(boolean editable) {
		// nothing per default
	}

	
	
	// *************************************************************************************************************
	// * Give (Object)
	// *************************************************************************************************************

	/**
	 * If incoming value = null, editor is initialized (values are "reseted", eg. emtpy strings etc.)<br>
	 * No events are generated. <br>
	 * Other values are given to the correct newValueReceived method.
	 * 
	 * @param object
	 */
	public void give(Object object) throws Exception {

		// Null means reset: initialize() sends createInitValue() through the same newValueReceived
		// path, so subclasses implement that path only once. This method sends no Observable
		// notification itself.
		if(object == null) {
			initialize();
		} else {
			// Non-null values must pass isValid first, because newValueReceived casts without a
			// check of its own.
			if(isValid(object)) {
				newValueReceived(object);
			} 
			else {
			    // The message names only the rejected class, e.g. an Integer given to a string
			    // editor yields "invalid object java.lang.Integer".
			    throw new Exception("invalid object "+object.getClass().getName());
			}
			
		}
		
	}
	
	
	
	
	// *************************************************************************************************************
	// * Initialize
	// *************************************************************************************************************
	
	/**
	 * Editor has to clear all in itself, eg. clear it's content and/or change state (enabled becomes false)
	 */
	public void initialize() { 
		// createInitValue must return a value isValid accepts, since newValueReceived casts it
		// straight to the subclass type.
		newValueReceived( createInitValue() );
	}
	
	
	
	

	// *************************************************************************************************************
	// * Give: newValueReceived (Object)
	// *************************************************************************************************************
	

	/**
	 * Here you have to implement the effects of a new incoming value, 
	 * eg (editor1 it could be to set the new color on a JLabel)
	 * 
	 * @param object with type of specific implementation
	 */
	protected abstract void newValueReceived(Object object);
	
	
	/**
	 * Is the incoming value valid for this editor?<br>
	 * <p>
	 * A check of a type/class with instanceof should here be sufficient.
	 * 
	 * @return true (=set the new value) or false (value is not accepted)
	 */
	public abstract boolean isValid(Object value); 

	
	/**
	 * This should create a default initializing value
     *
     */
	public abstract Object createInitValue();
	
	
}
