package gus04.plugins.gus.transform.fasttransformaction;

import gus04.com.features.basic.Transform;

/**
* un remplacement par position répète l'édition sur chaque ligne du texte:
* à la colonne donnée, supprime deletedBefore caractères avant et deletedAfter après,
* puis insère le texte de remplacement.
*/
public class ReplaceAtFixedPosition implements Transform {
  protected String replacement;
  protected int deletedBefore;
  protected int deletedAfter;
  protected int column;
  public ReplaceAtFixedPosition(String replacement,int deletedBefore,int deletedAfter,int column){
    this.replacement=replacement;
    this.deletedBefore=deletedBefore;
    this.deletedAfter=deletedAfter;
    this.column=column;
  }

  public Object transform(Object obj)throws Exception{
    String[] lines = ((String)obj).split("\n",-1);
    StringBuffer b = new StringBuffer();
    for(int i=0;i<lines.length;i++){
      if(i>0)b.append("\n");
      b.append(replace(lines[i],column(lines[i])));
    }
    return b.toString();
  }

  protected int column(String line){
    return column;
  }

  private String replace(String line,int pos){
    // A line shorter than the column has no such position and is left as it is. Deletions stop
    // at the line's ends.
    if(pos>line.length())return line;
    int start = Math.max(0,pos-deletedBefore);
    int end = Math.min(line.length(),pos+deletedAfter);
    return line.substring(0,start)+replacement+line.substring(end);
  }
}
