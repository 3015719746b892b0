/*
 * Maps one source object to a result; FeatureCollections adds the results to a target collection.
 */
package gus04.com.features.basic;

public interface Transform {

	public Object transform(Object source) throws Exception;

}
