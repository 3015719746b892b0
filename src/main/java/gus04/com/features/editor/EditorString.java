package gus04.com.features.editor;

/**
 * An editor is responsible of presenting and editing some value, thue reactive on a give and/or gives value by a provide.<br>
 */
public abstract class EditorString extends Editor {

	
	
	public Object createInitValue() {
		// Resetting yields an empty string, so through give newStringReceived never receives null.
		return "";
	}

	public boolean isValid(Object value) {
		return (value instanceof String);
	}
	
	
	
	/**
	 * Wrapps incoming value to a string.<br>
	 * Here is called newStringReceived
	 * 
	 * @param object
	 */
	protected void newValueReceived(Object object) {
		newStringReceived((String) object);
	}
	
	
	protected abstract void newStringReceived(String s);
	

	
	@Override
	public Object provide() throws Exception {
		return provideString();
	}

	
	protected abstract String provideString();

}
