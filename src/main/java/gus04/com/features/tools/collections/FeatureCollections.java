/*
 * Static helpers that apply Give, Transform and Filter features across a Collection in iterator
 * order. An exception from a callback stops the loop midway, and earlier gives or target additions
 * stay in place.
 */
package gus04.com.features.tools.collections;

import gus04.com.features.basic.Filter;
import gus04.com.features.basic.Give;
import gus04.com.features.basic.Transform;

import java.util.Collection;
import java.util.Iterator;

public class FeatureCollections {


	public static void giveCollection(Give give, Collection collection) throws Exception {
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			give.give(iterator.next());
		}
	}

	
	public static void transformCollection(Transform transform, Collection source, Collection target) throws Exception {
		Iterator iterator = source.iterator();
		while (iterator.hasNext()) {
			target.add(transform.transform(iterator.next()));
		}
	}

		
	/**
	 * Removes in place every element the filter rejects and returns how many were removed; for
	 * example, a list of 5 with 2 rejected ends with 3 elements and the method returns 2. This
	 * needs an iterator that supports remove.
	 */
	public static int filterCollection(Filter filter, Collection collection) throws Exception {
		int counter = 0;
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			if (!filter.filter(iterator.next())) {
				iterator.remove();
				counter++;
			}
		}
		return counter;
		}

	
	public static void giveCollection_filtered(Give give, Filter filter, Collection collection) throws Exception {
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			Object object = iterator.next();
			if (filter.filter(object)) {
				give.give(object);
			}
		}
	}

		
	/**
	 * The filter is tested before the transform, so rejected elements are never transformed.
	 */
	public static void transformCollection_filtered(Transform transform, Filter filter, Collection source, Collection target)
			throws Exception {
		Iterator iterator = source.iterator();
		while (iterator.hasNext()) {
			Object object = iterator.next();
			if (filter.filter(object)) {
				target.add(transform.transform(object));
			}
		}
	}

}
