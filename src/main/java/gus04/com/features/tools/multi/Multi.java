package gus04.com.features.tools.multi;

import java.util.Vector;

/**
 * Stucture for several multi methods.
 * 
 */
public class Multi {

	/**
	 * Members are kept in insertion order, and subclasses decide which element type they hold.
	 */
	protected Vector vec = new Vector();
	
	
	/**
	 * Returns the live list itself, so changes to it affect later calls.
	 */
	public Vector list(){
		return vec;
	}
	
}
