package gus04.com.features.tools.functions;

import gus04.com.features.basic.Function;

/**
 * Creates a polynomial function with such coefficients
 * starting from the most important degree. The constant coefficients, so the
 * degree 0, must be the last one in the array.
 */
public class FunctionPolynom implements Function {

	private double[] a;
	private int n;
	
	public double[] getCoeff(){
		return this.a;
	}
	
	public int getDegree(){
		return this.n;
	}
	
	public FunctionPolynom(double[] a){
		this.a = a;
		// n counts coefficients, so the highest power of x is n-1.
		this.n = a.length;
	}
	
	public double function(double x) throws Exception{
		double s = 0;
		for (int i=0;i<n;i++){
			// a[i] multiplies x^(n-1-i). With a = {2,0,5} and x = 2 this gives 2*4 + 0 + 5 = 13.
			s += a[i]*Math.pow(x,n-1-i);
		}
		return s;
	}

}
