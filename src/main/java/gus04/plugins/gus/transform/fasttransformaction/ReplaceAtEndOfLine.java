package gus04.plugins.gus.transform.fasttransformaction;

/**
* un remplacement en fin de ligne répète l'édition à la fin de chaque ligne,
* quelle que soit sa longueur.
*/
public class ReplaceAtEndOfLine extends ReplaceAtFixedPosition {
  public ReplaceAtEndOfLine(String replacement,int deletedBefore,int deletedAfter){
    super(replacement,deletedBefore,deletedAfter,0);
  }

  /**
  * Nothing follows the end within a line, so deletedAfter removes nothing here.
  */
  protected int column(String line){
    return line.length();
  }
}
