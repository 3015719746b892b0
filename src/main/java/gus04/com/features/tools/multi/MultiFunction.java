package gus04.com.features.tools.multi;

import gus04.com.features.basic.Function;

/**
 * Multi-function manager.
 * Provides a way for implementing the observer design pattern for
 * functions.
 * 
 */
public class MultiFunction extends Multi implements Function {
	
	public MultiFunction(){
		super();
	}
	
	public void add(Function f){
		vec.add(f);
	}
	
	public void remove(Function f){
		vec.remove(f);
	}
	
	/**
	 * Pipes x through each member in insertion order, so g added after f yields g(f(x)). An empty
	 * list returns x.
	 */
	public double function(double x) throws Exception{
		for (int i=0;i<vec.size();i++){
			Function f = (Function) vec.get(i);
			x = f.function(x);
		}
		return x;
	}
}
