package gus04.com.features.editor;

import java.util.Date;

/**
 * An editor is responsible of presenting and editing some value, thue reactive on a give and/or gives value by a provide.<br>
 */
public abstract class EditorDate extends Editor {

	
	
	public Object createInitValue() {
		// A new Date on every call, so a reset shows the moment of the reset rather than a shared
		// fixed instant.
		return new Date();
	}

	public boolean isValid(Object value) {
		return (value instanceof Date);
	}

	
	/**
	 * Here is called newDateReceived.
	 * 
	 * @param object Wrapps incoming value to new Date
	 */
	protected void newValueReceived(Object object) {
		newDateReceived((Date) object);
	}
	
	
	protected abstract void newDateReceived(Date date);

	
	@Override
	public Object provide() throws Exception {
		return provideDate();
	}

	
	protected abstract Date provideDate();

}
