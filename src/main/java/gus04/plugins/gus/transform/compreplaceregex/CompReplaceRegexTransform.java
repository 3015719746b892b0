package gus04.plugins.gus.transform.compreplaceregex;

import gus04.com.features.basic.Transform;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Règle sur deux lignes: l'expression régulière, puis le remplacement
 * où <i> est le numéro de l'occurrence et $ l'occurrence elle-même
 */
public class CompReplaceRegexTransform implements Transform{

	public static final String INDEX_EXP="<i>";
	public static final String OCC_EXP="$";

	private String regex;
	private String replacement;

	public CompReplaceRegexTransform(String rule){
		String[] lines=rule.split("\n",-1);
		regex=lines[0];
		// Without a second line there is no replacement and the text is left unchanged.
		if(lines.length>1)replacement=lines[1];
	}

	public Object transform(Object obj) throws Exception{
		if(replacement==null)return obj;
		String in=obj.toString();
		// An invalid regex throws PatternSyntaxException here.
		Matcher m=Pattern.compile(regex).matcher(in);
		StringBuffer b=new StringBuffer();
		int end0=0,index=0;
		while(m.find()){
			index++;
			b.append(in.substring(end0,m.start()));
			// <i> is replaced first, so a match holding "<i>" is inserted as it is.
			b.append(replacement.replace(INDEX_EXP,String.valueOf(index)).replace(OCC_EXP,m.group()));
			end0=m.end();
		}
		b.append(in.substring(end0));
		return b.toString();
	}
}
