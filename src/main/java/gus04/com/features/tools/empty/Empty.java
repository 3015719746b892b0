/*
 * Factories for no-op and constant features, usable as defaults where a Give, Execute, Filter,
 * Provide, Transform or Runnable is required. Each call returns a new anonymous instance.
 */
package gus04.com.features.tools.empty;

import gus04.com.features.basic.Execute;
import gus04.com.features.basic.Filter;
import gus04.com.features.basic.Give;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Transform;

public class Empty {
	

	public static Execute execute_empty() {
		return new Execute() {
			public void execute() throws Exception {
			}
		};
	}

	public static Give give_empty() {
		return new Give() {
			public void give(Object object) throws Exception {
			}
		};
	}

	public static Runnable runnable_empty() {
		return new Runnable() {
			public void run() {
			}
		};
	}

	/**
	 * Rejects everything; with filterCollection it empties the collection and returns its former
	 * size.
	 */
	public static Filter filter_false() {
		return new Filter() {
			public boolean filter(Object object) throws Exception {
				return false;
			}
		};
	}

	public static Filter filter_true() {
		return new Filter() {
			public boolean filter(Object object) throws Exception {
				return true;
			}
		};
	}

	public static Provide provide_null() {
		return new Provide() {
			public Object provide() throws Exception {
				return null;
			}
		};
	}

	/**
	 * With transformCollection it adds one null to the target for each source element.
	 */
	public static Transform transform_null() {
		return new Transform() {
			public Object transform(Object object) throws Exception {
				return null;
			}
		};
	}

	/**
	 * Identity transform; with transformCollection it copies the source elements into the target.
	 */
	public static Transform transform_same() {
		return new Transform() {
			public Object transform(Object object) throws Exception {
				return object;
			}
		};
	}

}
