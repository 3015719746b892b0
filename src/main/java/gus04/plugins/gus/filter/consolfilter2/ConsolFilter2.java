package gus04.plugins.gus.filter.consolfilter2;

import gus04.com.features.basic.Filter;
import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

import java.util.Iterator;
import java.util.Set;

/**
 * other implementation of the consol filter.
 * the keywords are read from the shared <code>Set</code> stored under
 * <code>"CONSOLFILTER_SET"</code>; they are used to filter
 * <code>String</code>s sent to the console.
 * the filter checks that the <code>String</code> contains one of the
 * keywords; in this case, the <code>String</code> is filtered.
 * if there is no such <code>Set</code>, every <code>String</code> is filtered.
 */
public class ConsolFilter2 implements Plugin,Filter{
	public String getDate(){
		return "2005.08.13";
	}
	public String getID(){
		return "GUS_CONSOLFILTER";
	}
	public double getVersion(){
		return 1.0;
	}
	public String getUse(){
		return "service";
	}
	public String getDescription(){
		return "It filters messages sent to the console";
	}
	public double sinceGus04ver(){
		return 1.2;
	}
	public boolean isStandalone(){
		return true;
	}
	public String toString(){
		return getID();
	}

	/**
	 * Read once, when the plugin is created. A Set stored later under the same name is not seen,
	 * but changes to this same Set are.
	 */
	private Set keywordSet=(Set)Services.getObject("CONSOLFILTER_SET");
	/**
	 * implements <code>Filter</code>: returns <code>true</code> if the
	 * <code>String</code> representation of <code>object</code> contains one of
	 * the stored keywords.
	 *
	 * @param object the <code>Object</code> to test.
	 */
	public boolean filter(Object object) throws Exception{
		// With no Set, everything is filtered; an empty Set filters nothing. Every element must be
		// a String, or a ClassCastException is thrown.
		if(keywordSet==null)return true;

		String string=object.toString();
		Iterator iT=keywordSet.iterator();
		while(iT.hasNext()){
			String s=(String)iT.next();
			if(string.contains(s))return true;
		}

		return false;
	}
}
