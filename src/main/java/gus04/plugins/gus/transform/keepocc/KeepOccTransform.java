package gus04.plugins.gus.transform.keepocc;

import gus04.com.features.basic.Transform;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Liste les occurrences de l'expression régulière sélectionnée, une par ligne
 */
public class KeepOccTransform implements Transform{

	private String regex;

	public KeepOccTransform(String regex){
		this.regex=regex;
	}

	public Object transform(Object obj) throws Exception{
		// Nothing selected leaves the text unchanged.
		if(regex.equals(""))return obj;
		// An invalid regex throws PatternSyntaxException here.
		Matcher m=Pattern.compile(regex).matcher(obj.toString());
		StringBuffer b=new StringBuffer();
		while(m.find())b.append(m.group()).append("\n");
		// The \n added after the last occurrence is dropped.
		return b.length()==0?"":b.substring(0,b.length()-1);
	}
}
