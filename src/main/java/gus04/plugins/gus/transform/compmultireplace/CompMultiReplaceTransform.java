/*
 * Parses key=value rules line by line into a map when built, then transform applies every rule in
 * turn to its input. Map iteration order is unspecified, so rules run in no fixed order and one
 * rule can rewrite another's output.
 */
package gus04.plugins.gus.transform.compmultireplace;

import gus04.com.features.basic.Transform;

import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Permet le remplacement multiple
 * Les règles sont lues ligne par ligne sous la forme clé=valeur
 */
public class CompMultiReplaceTransform implements Transform{
	
	public static final String DELIM = ";";
	public static final String INDEX_EXP="<i>";
	
	public CompMultiReplaceTransform(String text){
		//découpe en lignes
		String[] lines = text.split("[\n\r]",-1);
		map = new HashMap();
		for(int i=0;i<lines.length;i++)
			handleLine(lines[i]);
	}
	
	private void handleLine(String line){
		String[] parts = line.split("=");
		if(parts.length<2)return;
		String key = parts[0];
		// The value is everything after the first '=', so "A=x=y" maps A to "x=y"; "A=" splits to
		// one part and is skipped, and a repeated key keeps its last line.
		String value = line.substring(key.length()+1,line.length());
		map.put(key,value);		
	}
	
	public Object transform(Object obj) throws Exception {
		String text = obj.toString();
		Iterator it = map.keySet().iterator();
		while(it.hasNext()){
			String key = it.next().toString();
			String value = map.get(key).toString();
			text=replace(text,key,value);
		}
		return text;
	}
	
	private String replace(String in,String key,String value){
		if(value.contains(DELIM)||value.contains(INDEX_EXP))
			return replace2(in,key,value);
		return in.replace(key,value);
	}
	
	private String replace2(String in,String key,String value){
		Pattern p = Pattern.compile(key);
		Matcher m = p.matcher(in);
		StringBuffer b = new StringBuffer();
		int end0 = 0;
		String[] values = value.split(DELIM,-1);
		int index=0,pos=0;
		while(m.find()){
			index++;
			// For key X, value "a<i>;b" and text XXX, the matches give a1, b, a3, since the index
			// counts matches, not cycles.
			String exp = values[pos].replace(INDEX_EXP,new StringBuffer().append(index).toString());
			b.append(in.substring(end0,m.start()));
			b.append(exp);
			end0=m.end();
			pos++;
			if(pos==values.length)pos=0;
		}
		b.append(in.substring(end0,in.length()));
		return b.toString();
	}
	
	private HashMap map;
}
