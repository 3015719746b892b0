/*
 * Prefixes every line with its 1-based position and a tab, keeping all lines, empty ones included.
 */
package gus04.plugins.gus.transform.transformlineindex;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformLineIndex implements Plugin, Transform,Retrieve {

	public String getDate() {
		return "2006.03.04";
	}

	public String getID() {
		return "GUS_TRANSFORMLINEINDEX";
	}

	public double getVersion() {
		return 1.0;
	}

	public String getUse() {
		return "service";
	}

	public String getDescription() {
		return "Line transformation which specify line indexes in a text";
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
		
		// The -1 limit keeps trailing empty lines, so "x\ny\n" yields three entries and the output
		// ends in "3\t".
		String[] lines = obj.toString().split("[\n\r]", -1);
		StringBuffer b=new StringBuffer();
		for(int i=0;i<lines.length;i++){
			b.append((i+1)+"\t"+lines[i]+"\n");
		}
		// At least one line always exists, so there is always one \n to remove; the output has no
		// trailing line break, and an empty input becomes "1\t".
		b.deleteCharAt(b.length()-1);

		return b.toString();
	}

	public Object retrieve(String key) throws Exception {
		if(key.equals("help"))
			return help();
		throw new Exception(new StringBuffer("Unknown key: ").append(key).toString());
	}
	
	private String help(){
		StringBuffer b=new StringBuffer("Aide pour LINE INDEX\n\n");
		b.append("Transformation textuelle qui permet d'afficher l'index de ligne au début de chaque ligne\n");
		return b.toString();
	}

}
