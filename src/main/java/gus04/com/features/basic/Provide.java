/*
 * Returns one object on demand; Transfer1 hands its result to a Give.
 */
package gus04.com.features.basic;

public interface Provide {

	public Object provide() throws Exception;

}
