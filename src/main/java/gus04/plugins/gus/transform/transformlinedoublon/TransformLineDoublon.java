/*
 * Removes repeated lines from a text, keeping the first occurrence of each line in its original
 * position and joining the kept lines with \n.
 */
package gus04.plugins.gus.transform.transformlinedoublon;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

import java.util.HashSet;

public class TransformLineDoublon implements Plugin, Transform,Retrieve {

	public String getDate() {
		return "2006.03.03";
	}

	public String getID() {
		return "GUS_TRANSFORMLINEDOUBLON";
	}

	public double getVersion() {
		return 1.0;
	}

	public String getUse() {
		return "service";
	}

	public String getDescription() {
		return "Line transformation which removes very line doublon";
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

	public Object transform(Object obj) throws Exception {

		String[] lines = obj.toString().split("[\n\r]", -1);
		StringBuffer b=new StringBuffer();
		
		// Holds each line already written; matching is by exact text, so "a" and "a " both stay,
		// while every empty line after the first is dropped.
		HashSet set=new HashSet();
		for(int i=0;i<lines.length;i++){
			if(!set.contains(lines[i])){
				set.add(lines[i]);
				b.append(lines[i]+"\n");
					
			}		
		}
		// split always returns at least one element, so the buffer holds at least one \n here;
		// removing it leaves no trailing line break.
		b.deleteCharAt(b.length()-1);
		return b.toString();
	}

	public Object retrieve(String key) throws Exception {
		if(key.equals("help"))
			return help();
		throw new Exception(new StringBuffer("Unknown key: ").append(key).toString());
	}
	
	private String help(){
		StringBuffer b=new StringBuffer("Aide pour LINE DOUBLON\n\n");
		b.append("Transformation textuelle qui permet de supprimer les lignes en doublon\n");
		return b.toString();
	}
}
