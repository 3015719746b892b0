package gus04.com.features.tools.multi;

import gus04.com.features.basic.Filter;

/**
 * Multi-filter manager.
 * Provides a way for implementing the observer design pattern for
 * filters.
 * 
 */
public class MultiFilter extends Multi implements Filter {

	public MultiFilter(){
		super();
	}
	
	public void add(Filter f){
		vec.add(f);
	}
	
	public void remove(Filter f){
		vec.remove(f);
	}
	
	/**
	 * Logical AND in insertion order that stops at the first false. An empty list accepts
	 * everything.
	 */
	public boolean filter(Object o) throws Exception{
		for (int i=0;i<vec.size();i++){
			Filter f = (Filter) vec.get(i);
			if(false == f.filter(o))
				return false;
		}
		return true;
	}
}
