/*
 * Counts how often each distinct line occurs and outputs one "count\tline" row per distinct line.
 * Counting goes through a Hashtable keyed by exact line text. The rows are then sorted with the
 * comparator from the transformcalculsort package and written from last to first, so the output
 * runs in the reverse of that comparator's order.
 */
package gus04.plugins.gus.transform.transformlinefrequency;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class TransformLineFrequency implements Plugin, Transform,Retrieve {

	public String getDate() {
		return "2006.03.03";
	}

	public String getID() {
		return "GUS_TRANSFORMLINEFREQUENCY";
	}

	public double getVersion() {
		return 1.0;
	}

	public String getUse() {
		return "service";
	}

	public String getDescription() {
		return "Line transformation which provides the frequency of very line of a text";
	}

	public double sinceGus04ver() {
		return 1.45;
	}

	public boolean isStandalone() {
		return true;
	}

	public String toString() {
		return getID();
	}

	
    /**
     * A single static instance serves all calls; it is the class from the transformcalculsort
     * package, not the ComparatorNum declared in this package.
     */
    private static  gus04.plugins.gus.transform.transformcalculsort.ComparatorNum comparator = new  gus04.plugins.gus.transform.transformcalculsort.ComparatorNum();


	public Object transform(Object obj) throws Exception {
		
		String[] lines = obj.toString().split("[\n\r]", -1);
		Hashtable map=new Hashtable();
		// Keys are the exact line text, so the empty line produced between \r and \n is counted as
		// its own entry.
		for(int i=0;i<lines.length;i++){
			String line=lines[i];
			if(!map.containsKey(line)){
				map.put(line,new Integer(1));
			}
			else{
				Integer n=(Integer)map.get(line);
				map.put(line, new Integer(n.intValue()+1));
			}
		}
		
		Iterator it=map.keySet().iterator();
		Vector entries=new Vector();
		while(it.hasNext()){
			String key=(String)it.next();
			Integer val=(Integer)map.get(key);
			// Each row starts with the count, e.g. a line "x" seen 3 times becomes "3\tx", so the
			// comparator sees the count first.
			entries.add(val.intValue()+"\t"+key);
		}
		
        Collections.sort(entries, comparator);
        StringBuffer b=new StringBuffer();
        for(int i=entries.size()-1;i>=0;i--)
        	b.append(new StringBuffer().append(entries.get(i)).append("\n"));
        if(b.length()>0)
	        b.deleteCharAt(b.length()-1);
		return b.toString();
	}

	public Object retrieve(String key) throws Exception {
		if(key.equals("help"))
			return help();
		throw new Exception(new StringBuffer("Unknown key: ").append(key).toString());
	}
	
	private String help(){
	
		StringBuffer b=new StringBuffer("Aide pour LINE FREQUENCY\n\n");
		b.append("Transformation textuelle qui permet d'afficher la fréquence de chaque ligne, trié par ordre décroissant\n");
		return b.toString();
	}
}
