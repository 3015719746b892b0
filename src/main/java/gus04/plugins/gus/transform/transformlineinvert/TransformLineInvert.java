/*
 * Reverses the order of the lines of a text, leaving the content of each line unchanged.
 */
package gus04.plugins.gus.transform.transformlineinvert;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformLineInvert implements Plugin, Transform,Retrieve {

	public String getDate() {
		return "2006.03.03";
	}

	public String getID() {
		return "GUS_TRANSFORMLINEINVERT";
	}

	public double getVersion() {
		return 1.0;
	}

	public String getUse() {
		return "service";
	}

	public String getDescription() {
		return "Line transformation which invert very line of a text";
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
		
		for(int i=0;i<lines.length;i++){
			// Index i counts from the end, so output line i is input line length-1-i; a trailing
			// newline in the input becomes a leading one, and "a\nb\n" gives "\nb\na".
			b.append(lines[lines.length-1-i]+"\n");
		}
		// Removes the \n appended after the last written line; split always yields at least one
		// element, so the buffer is never empty here.
		b.deleteCharAt(b.length()-1);
		return b.toString();
	}

	public Object retrieve(String key) throws Exception {
		if(key.equals("help"))
			return help();
		throw new Exception(new StringBuffer("Unknown key: ").append(key).toString());
	}
	
	private String help(){
		StringBuffer b=new StringBuffer("Aide pour LINE INVERT\n\n");
		b.append("Transformation textuelle qui permet d'inverser l'ordre des lignes\n");
		return b.toString();
	}
}
