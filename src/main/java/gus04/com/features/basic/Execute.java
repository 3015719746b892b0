/*
 * Single no-argument action whose checked exceptions propagate to the caller.
 */
package gus04.com.features.basic;

public interface Execute {

	public void execute() throws Exception;

}
