package gus04.com.features.editor;

import java.util.Hashtable;
import java.util.Map;

/**
 * An editor is responsible of presenting and editing some value, thue reactive on a give and/or gives value by a provide.<br>
 */
public abstract class EditorMap extends Editor {

	


	/**
	 * This should create a default initializing value
     *
     */
	public Object createInitValue() {
		// A new empty Hashtable on each reset; it rejects null keys and values, unlike some Map
		// types isValid accepts.
		return new Hashtable();
	}
	
	public boolean isValid(Object value) {
		return (value instanceof Map);
	}

	
	/**
	 * Here is called newMapReceived
	 * 
	 * @param object Wrapps incoming value to new Map
	 */
	protected void newValueReceived(Object object) {
		newMapReceived((Map) object);
	}
	
	
	protected abstract void newMapReceived(Map map);

	
	@Override
	public Object provide() throws Exception {
		return provideMap();
	}

	protected abstract Map provideMap();

}
