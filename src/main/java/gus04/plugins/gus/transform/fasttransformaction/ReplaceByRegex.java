package gus04.plugins.gus.transform.fasttransformaction;

import gus04.com.features.basic.Transform;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
* un remplacement par regex prend en paramètre une expression et un nouveau texte,
* et remplace toutes les occurrences de l'expression dans le texte traité.
*/
public class ReplaceByRegex implements Transform {
  protected String exp;
  protected String newExp;
  public ReplaceByRegex(String exp,String newExp){
    this.exp=exp;
    this.newExp=newExp;
  }

  public Object transform(Object obj)throws Exception{

    String text = (String)obj;
    // Compiled on each call. An invalid exp throws PatternSyntaxException.
    Pattern p = Pattern.compile(exp);
    Matcher m = p.matcher(text);

    // newExp follows replaceAll rules: "$n" inserts a group and a backslash escapes the next
    // character.
    return m.replaceAll(newExp);
  }
}
