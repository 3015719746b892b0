package gus04.com.features.basic;

/**
 * Maps one double to another; an implementation may throw instead of returning.
 */
public interface Function {

	/**
	 * Function function(x);
	 * 
	 * @param x
	 *            Parameter x
	 * @return Function value
	 */
	public double function(double x) throws Exception;

}
