/*
 * Evaluates a weighted sum of other functions, each coeff[i] scaling functions[i] at the same
 * point.
 */
package gus04.com.features.tools.functions;

import gus04.com.features.basic.Function;

/**
 * Creates a new function with form f(x) = a1*f1(x) + ... + an*fn(x)
 */
public class FunctionComposite implements Function {

	private double[] coeff;
	private Function[] functions;
	
	public double[] getCoeff(){
		return this.coeff;
	}
	
	public Function[] getFunctions(){
		return this.functions;
	}
	
	public FunctionComposite(double[] coeff, Function[] functions){
		this.coeff = coeff;
		this.functions = functions;
	}
	
	public double function(double r) throws Exception{
		double s = 0;
		// Runs over functions.length, so coeff needs at least as many entries; e.g. coeff {2,3}
		// with values 1 and 4 gives 2*1 + 3*4 = 14.
		for (int i=0;i<functions.length;i++){
			s += coeff[i]*functions[i].function(r);
		}
		return s;
	}

}
