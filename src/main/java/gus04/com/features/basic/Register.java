/*
 * Receives an object together with a string key; may throw.
 */
package gus04.com.features.basic;

public interface Register {

	public void register(String s, Object object) throws Exception;

}
