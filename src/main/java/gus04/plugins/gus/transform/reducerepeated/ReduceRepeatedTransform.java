package gus04.plugins.gus.transform.reducerepeated;

import gus04.com.features.basic.Transform;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Réduit à une seule occurrence les suites d'occurrences du texte sélectionné
 */
public class ReduceRepeatedTransform implements Transform{

	private String selected;

	public ReduceRepeatedTransform(String selected){
		this.selected=selected;
	}

	public Object transform(Object obj) throws Exception{
		// With nothing selected there is nothing to reduce.
		if(selected.equals(""))return obj;
		return obj.toString().replaceAll("(?:"+Pattern.quote(selected)+")+",Matcher.quoteReplacement(selected));
	}
}
