/*
 * Drops lines that are empty or hold only spaces and tabs, and strips trailing spaces and tabs
 * from the lines it keeps, joining them with \n.
 */
package gus04.plugins.gus.transform.transformlineempty;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformLineEmpty implements Plugin, Transform,Retrieve {

	public String getDate() {
		return "2006.03.04";
	}

	public String getID() {
		return "GUS_TRANSFORMLINEEMPTY";
	}

	public double getVersion() {
		return 1.0;
	}

	public String getUse() {
		return "service";
	}

	public String getDescription() {
		return "Line transformation which removes  very blank line of a text";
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
			StringBuffer line=new StringBuffer(lines[i]);
			// Trailing blanks are trimmed in place; a line of blanks shrinks to length zero and is
			// skipped below, while leading blanks of a kept line remain, so " x \t" becomes " x".
			while(line.length()>0 && isWhite(line.charAt(line.length()-1))){
				line.deleteCharAt(line.length()-1);
			}
			if(line.length()>0)
				b.append(new StringBuffer().append(line).append("\n"));
		}
		// The guard is needed because every line may be dropped, e.g. input "\n \t" leaves the
		// buffer empty and returns an empty string.
		if(b.length()>0)
			b.deleteCharAt(b.length()-1);
		return b.toString();
	}
	
	private boolean isWhite(char c){
		if(c==' '||c=='\t')
			return true;
		return false;
	}
	
	public Object retrieve(String key) throws Exception {
		if(key.equals("help"))
			return help();
		throw new Exception(new StringBuffer("Unknown key: ").append(key).toString());
	}
	
	private String help(){
		StringBuffer b=new StringBuffer("Aide pour LINE EMPTY\n\n");
		b.append("Transformation textuelle qui permet de supprimer les lignes vides ou qui ne contiennent que des caractères blancs\n");
		return b.toString();
	}
}
