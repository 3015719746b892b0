package gus04.plugins.gus.transform.keepline;

import gus04.com.features.basic.Transform;

/**
 * Garde les lignes qui contiennent le texte sélectionné
 */
public class KeepLineTransform implements Transform{

	private String selected;

	public KeepLineTransform(String selected){
		this.selected=selected;
	}

	public Object transform(Object obj) throws Exception{
		// Nothing selected leaves the text unchanged.
		if(selected.equals(""))return obj;
		String[] lines=obj.toString().split("\n",-1);
		StringBuffer b=new StringBuffer();
		for(int i=0;i<lines.length;i++)
			if(lines[i].contains(selected))b.append(lines[i]).append("\n");
		// The \n added after the last kept line is dropped.
		return b.length()==0?"":b.substring(0,b.length()-1);
	}
}
