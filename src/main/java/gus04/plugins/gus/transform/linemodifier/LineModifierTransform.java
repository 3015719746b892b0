package gus04.plugins.gus.transform.linemodifier;

import gus04.com.features.basic.Transform;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Modifie chaque ligne du texte suivant la règle sélectionnée: $ est la ligne, $0, $1... ses
 * cellules séparées par des tabulations
 */
public class LineModifierTransform implements Transform{

	public static final String OCC_EXP = "$";
	private String selected;

	public LineModifierTransform(String selected){
		this.selected=selected;
	}

	public Object transform(Object obj) throws Exception{
		// An empty rule leaves the text unchanged.
		if(selected.equals("")){return obj;}
		String text = obj.toString();
		// As in TextModifier, a text that still begins with the rule keeps it and only the rest is
		// modified.
		if(text.startsWith(selected))return selected+modify(text.substring(selected.length()));
		return modify(text);
	}

	private String modify(String input){
		String[] lines=input.split("\n",-1);
		StringBuffer b=new StringBuffer();
		for(int i=0;i<lines.length;i++){
			if(i>0)b.append("\n");
			// Empty lines stay empty, so the line break after a kept rule is not modified.
			if(!lines[i].equals(""))b.append(modifyLine(lines[i]));
		}
		return b.toString();
	}

	private String modifyLine(String line){
		String[] cells=line.split("\t",-1);
		// One pass over the rule, as in TextModifier, so $10 is cell 10 and inserted text is not
		// read again. $N is cell N when the line has it; else $ is the whole line.
		Matcher m=Pattern.compile(Pattern.quote(OCC_EXP)+"(\\d{0,9})").matcher(selected);
		StringBuffer s=new StringBuffer();
		while(m.find()){
			String n=m.group(1);
			boolean cell=n.length()>0 && Integer.parseInt(n)<cells.length;
			m.appendReplacement(s, Matcher.quoteReplacement(cell ? cells[Integer.parseInt(n)] : line+n));
		}
		m.appendTail(s);
		return s.toString();
	}
}
