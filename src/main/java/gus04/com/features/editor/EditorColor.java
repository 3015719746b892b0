package gus04.com.features.editor;

import java.awt.Color;

/**
 * An editor is responsible of presenting and editing some value, thue reactive on a give and/or gives value by a provide.<br>
 */
public abstract class EditorColor extends Editor {

	
	/**
	 * This should create a default initializing value
     *
     */
	public Object createInitValue() {
		// Reset value: after give(null) this editor shows black.
		return Color.BLACK;
	}

	
	
	/**
	 * Is the incoming value valid for this editor?<br>
	 * <p>
	 * A check of a type/class with instanceof should here be sufficient.
	 * 
	 * @return true (=set the new value) or false (value is not accepted)
	 */
	public boolean isValid(Object value) {
		// Only Color passes, so the cast in newValueReceived cannot fail for values that come
		// through give.
		return (value instanceof Color);
	}

	
	/**
	 * Here is called newColorReceived
	 * 
	 * @param object Wrapps incoming value to new color
	 */
	protected void newValueReceived(Object object) {
		newColorReceived((Color) object);
	}
	
	
	protected abstract void newColorReceived(Color color);

	
	@Override
	public Object provide() throws Exception {
		return provideColor();
	}

	protected abstract Color provideColor();

}
