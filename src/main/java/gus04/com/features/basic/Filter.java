/*
 * Tests one object; FeatureCollections keeps or passes on objects for which it returns true.
 */
package gus04.com.features.basic;

public interface Filter {

	public boolean filter(Object object) throws Exception;

}
