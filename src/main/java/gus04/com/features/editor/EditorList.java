package gus04.com.features.editor;

import java.util.List;
import java.util.Vector;

/**
 * An editor is responsible of presenting and editing some value, thue reactive on a give and/or gives value by a provide.<br>
 */
public abstract class EditorList extends Editor {

	


	/**
	 * This should create a default initializing value
     *
     */
	public Object createInitValue() {
		// A new empty Vector on each reset, so two editors never share one list instance.
		return new Vector();
	}
	
	public boolean isValid(Object value) {
		// Any List type is accepted, not only the Vector used for resets.
		return (value instanceof java.util.List);
	}

	
	/**
	 * Here is called newListReceived
	 * 
	 * @param object Wrapps incoming value to new List
	 */
	protected void newValueReceived(Object object) {
		newListReceived((List) object);
	}
	
	
	protected abstract void newListReceived(List list);

	
	@Override
	public Object provide() throws Exception {
		return provideList();
	}

	protected abstract List provideList();

}
