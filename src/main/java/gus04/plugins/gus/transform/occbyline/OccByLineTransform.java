package gus04.plugins.gus.transform.occbyline;

import gus04.com.features.basic.Transform;

/**
 * Préfixe chaque ligne par le nombre d'occurrences du texte sélectionné et une tabulation,
 * ou par la longueur de la ligne si rien n'est sélectionné
 */
public class OccByLineTransform implements Transform{

	private String selected;

	public OccByLineTransform(String selected){
		this.selected=selected;
	}

	public Object transform(Object obj) throws Exception{
		// Every line gets its count, an empty last line too: "a\n" with "a" gives "1\ta\n0\t".
		String[] lines=obj.toString().split("\n",-1);
		StringBuffer b=new StringBuffer();
		for(int i=0;i<lines.length;i++){
			if(i>0)b.append("\n");
			b.append(count(lines[i])).append("\t").append(lines[i]);
		}
		return b.toString();
	}

	/** Non-overlapping occurrences: "aaaa" with "aa" gives 2. */
	private int count(String line){
		if(selected.equals(""))return line.length();
		int n=0;
		for(int i=line.indexOf(selected);i>=0;i=line.indexOf(selected,i+selected.length()))n++;
		return n;
	}
}
