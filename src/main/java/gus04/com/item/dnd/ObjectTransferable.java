/*
 * Wraps one object for local drag and drop, offering it under a single ObjectFlavor and returning
 * it only when asked for that flavor.
 */
package gus04.com.item.dnd;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * Transferable wrapper of a generic object.
 */
public class ObjectTransferable implements Transferable {

	private Object object;
	private DataFlavor[] dataFlavor;
	

	public ObjectTransferable(Object object){
		this.object = object;
		this.dataFlavor = new DataFlavor[1];
		try {
			// If the flavor can't be built, the error is printed and the array keeps a null entry.
			this.dataFlavor[0] = new ObjectFlavor();
		} catch (Exception e){
			System.out.println(e);
		}
	}
	
	
	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
		if (isObjectFlavor(flavor)){
			return this.object;
		} else throw new UnsupportedFlavorException(flavor);
	}
	
	
	public DataFlavor[] getTransferDataFlavors(){
		return this.dataFlavor;
	}
	
	
	public boolean isDataFlavorSupported(DataFlavor flavor){
		return isObjectFlavor(flavor);
	}
		
	
	private boolean isObjectFlavor(DataFlavor flavor_){
		// Matches on the exact runtime class, so subclasses of ObjectFlavor are refused.
		Class c = flavor_.getClass();		
		return c.equals(ObjectFlavor.class);
	}
}
