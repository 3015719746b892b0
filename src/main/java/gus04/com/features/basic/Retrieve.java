/*
 * Returns an object for a given string; any checked exception propagates.
 */
package gus04.com.features.basic;

public interface Retrieve {

	public Object retrieve(String s) throws Exception;

}
