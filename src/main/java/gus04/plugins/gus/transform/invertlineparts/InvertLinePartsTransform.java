package gus04.plugins.gus.transform.invertlineparts;

import gus04.com.features.basic.Transform;

import java.util.regex.Pattern;

/**
 * Inverse l'ordre des parties de chaque ligne situées entre les occurrences du texte sélectionné,
 * ou les caractères de chaque ligne si rien n'est sélectionné
 */
public class InvertLinePartsTransform implements Transform{

	private String selected;

	public InvertLinePartsTransform(String selected){
		this.selected=selected;
	}

	public Object transform(Object obj) throws Exception{
		String[] lines=obj.toString().split("\n",-1);
		StringBuffer b=new StringBuffer();
		for(int i=0;i<lines.length;i++){
			if(i>0)b.append("\n");
			b.append(invert(lines[i]));
		}
		return b.toString();
	}

	private String invert(String line){
		if(selected.equals(""))return new StringBuffer(line).reverse().toString();
		// Empty pieces are kept, so "a,b," with "," gives ",b,a".
		String[] parts=line.split(Pattern.quote(selected),-1);
		StringBuffer b=new StringBuffer(parts[parts.length-1]);
		for(int j=parts.length-2;j>=0;j--)b.append(selected).append(parts[j]);
		return b.toString();
	}
}
