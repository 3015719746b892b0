package gus04.com.item.dnd;

import java.awt.datatransfer.DataFlavor;

/**
 * DataFlavor used for local drag and drop operations.
 */
public class ObjectFlavor extends DataFlavor {
	
	public ObjectFlavor() throws ClassNotFoundException {
		// This MIME type passes object references without serialization, so the transfer works
		// only within one JVM.
		super("application/x-java-jvm-local-objectref;class=java.lang.Object");
	}

}
