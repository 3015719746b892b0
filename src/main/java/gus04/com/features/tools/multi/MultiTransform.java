package gus04.com.features.tools.multi;

import gus04.com.features.basic.Transform;

/**
 * Multi-transform manager.
 * Provides a way for implementing the observer design pattern for
 * transforms.
 * 
 */
public class MultiTransform extends Multi implements Transform {

	public MultiTransform(){
		super();
	}
	
	public void add(Transform t){
		vec.add(t);
	}
	
	public void remove(Transform t){
		vec.remove(t);
	}	

	/**
	 * Each member receives the previous member's output, in insertion order. An empty list returns
	 * o unchanged.
	 */
	public Object transform(Object o) throws Exception{
		for (int i=0;i<vec.size();i++){
			Transform t = (Transform) vec.get(i);
			o = t.transform(o);
		}
		return o;
	}

}
