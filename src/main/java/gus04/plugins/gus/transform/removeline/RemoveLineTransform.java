package gus04.plugins.gus.transform.removeline;

import gus04.com.features.basic.Transform;

/**
 * Supprime les lignes qui contiennent le texte sélectionné (ou garde celles-là seules)
 */
public class RemoveLineTransform implements Transform{

	private String selected;
	private boolean keep;

	public RemoveLineTransform(String selected){
		this(selected,false);
	}

	public RemoveLineTransform(String selected,boolean keep){
		this.selected=selected;
		this.keep=keep;
	}

	public Object transform(Object obj) throws Exception{
		// Nothing selected means no occurrence, so the text is left unchanged.
		if(selected.equals(""))return obj;
		String[] lines=obj.toString().split("\n",-1);
		StringBuffer b=new StringBuffer();
		for(int i=0;i<lines.length;i++)
			if(lines[i].contains(selected)==keep)b.append(lines[i]).append("\n");
		// The \n added after the last kept line is dropped.
		return b.length()==0?"":b.substring(0,b.length()-1);
	}
}
