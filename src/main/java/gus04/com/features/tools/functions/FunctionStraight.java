/*
 * Evaluates the line a*x + b, with slope a and intercept b; a=2, b=1 gives 7 at x=3.
 */
package gus04.com.features.tools.functions;

import gus04.com.features.basic.Function;

/**
 * Creates a straight function with such arguments
 */
public class FunctionStraight implements Function {
	
	private double a;
	private double b;
		
	public FunctionStraight(double a, double b){
		this.a = a;
		this.b = b;
	}
		
	public double function(double x) throws Exception{
		return this.a*x + this.b;
	}

}
