package gus04.plugins.gus.transform.keepocc2;

import gus04.com.features.basic.Transform;

/**
 * Garde, dans chaque ligne, ce qui suit (ou ce qui précède) la première occurrence du texte
 * sélectionné. KeepOcc3 s'en sert pour ce qui précède.
 */
public class KeepOcc2Transform implements Transform{

	private String selected;
	private boolean following;

	public KeepOcc2Transform(String selected,boolean following){
		this.selected=selected;
		this.following=following;
	}

	public Object transform(Object obj) throws Exception{
		// Nothing selected leaves the text unchanged.
		if(selected.equals(""))return obj;
		String[] lines=obj.toString().split("\n",-1);
		StringBuffer b=new StringBuffer();
		for(int i=0;i<lines.length;i++){
			int index=lines[i].indexOf(selected);
			// Lines without the selection are dropped.
			if(index<0)continue;
			b.append(following?lines[i].substring(index+selected.length()):lines[i].substring(0,index)).append("\n");
		}
		// The \n added after the last kept line is dropped.
		return b.length()==0?"":b.substring(0,b.length()-1);
	}
}
