package gus04.com.features.tools.functions;

import gus04.com.features.basic.Function;

/**
 * Identity function
 */
public class FunctionIdentity implements Function {
	
	/**
	 * Returns the given value
	 */
	public double function(double r) throws Exception{
		// Returns r unchanged, so inside a MultiFunction chain it leaves the value as is.
		return r;
	}

}
