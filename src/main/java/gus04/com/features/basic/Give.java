/*
 * Takes in one object; the adapters and collection helpers push values into it.
 */
package gus04.com.features.basic;

public interface Give {

	public void give(Object object) throws Exception;

}
