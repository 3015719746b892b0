package gus04.plugins.gus.transform.linemodifier;

import gus04.com.features.basic.Transform;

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
		// Numbered markers are replaced first, the highest first, so that neither $1 nor the bare
		// $ consumes the start of $10.
		String s=selected;
		for(int i=cells.length-1;i>=0;i--)s=s.replace(OCC_EXP+i,cells[i]);
		return s.replace(OCC_EXP,line);
	}
}
