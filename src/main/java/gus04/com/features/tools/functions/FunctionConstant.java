/*
 * Returns the stored constant for every input, ignoring the argument: constant 5 gives 5 at any x.
 */
package gus04.com.features.tools.functions;

import gus04.com.features.basic.Function;

/**
 * Constant function
 */
public class FunctionConstant implements Function {
	
	private double constant;
	
	public FunctionConstant(double constant){
		this.constant = constant;
	}
		
	public double function(double x) throws Exception{
		return this.constant;
	}

}
