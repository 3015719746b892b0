package gus04.plugins.gus.transform.transformcalculsum;

import gus04.com.features.basic.Transform;

/**
 * Transformation textuelle qui permet de traiter un tableau avec tabulations
 * et qui ajoute une ligne de calcul à la fin du tableau
 * ex:
 * 1 truc 2 0
 * 2 truc 2 0
 * 
 * deviendra
 * 1 truc 2 0
 * 2 truc 2 0
 * 
 * 3 NAN 4 0
 * 
 * La ligne de calcul sera positionnée à la fin du tableau(ou de tout le texte si le texte
 * ne contient pas qu'un tableau)
 * 
 * Le traitement des colonnes doit être écrit mais cette classe définie le framework 
 * des colonnes
 *
 */
public abstract class TransformCalculColumns implements Transform {


  /**
   * Ajoute au texte une ligne de calcul sur chacune de ses colonnes
   * Retourne le texte modifié
   */
  public Object transform( Object text ) throws Exception {
    // The text must not be null, because toString is called on it directly.
    String original = text.toString();
    // tableau transversal des données, du tableau textuel original
    String[][] array = buildColumns( original );
    // buildColumns always returns at least one column, since split with limit -1 yields one
    // element even for empty text, so array[0] always exists.
    StringBuffer newLine = new StringBuffer( treatColumn(array[0]) );
    for( int i = 1; i < array.length; i++ ) {
      treatColumn(array[i]);
      newLine.append( "\t"+treatColumn(array[i]) );
    }
    // positionnement de la nouvelle ligne
    return handlerNewLine(original, newLine.toString());
  }
  
  /**
   * Raccorde la newline au texte original
   */
  protected String handlerNewLine(String original, String newLine) {
    // trim drops trailing blank lines so exactly one empty line separates the table from the
    // computed row.
    return original.trim()+"\n\n"+newLine;
  }
  
  /**
   * Construit un tableau de colonnes depuis le tableau en lignes
   * [0] correspond à la première colonne par defaut
   */
  protected String[][] buildColumns(String tab) {
    // Each \r and \n splits on its own, so "1\r\n2" gives {"1","","2"}. The empty middle line
    // becomes an empty cell in every column.
    String [] lines = tab.split("[\n\r]",-1);
    int X = lines.length;
    if( X == 0 ) return new String[0][0];
    int Y = 0;
    for( int i = 0; i < X; i++ ) {
      int n = lines[i].split("\t",-1).length;
      if( Y < n ) Y = n;
    }
    // Indexed [column][line]. Y is the cell count of the widest line.
    String[][] result = new String[Y][X];
    for( int i = 0; i < X; i++ ) {
      String[] colonnes = lines[i].split("\t",-1);
      int n = colonnes.length;
      for( int j = 0; j < n; j++ ) {
        result[j][i] = colonnes[j];
      }
      if( n < Y ) {
        // il manque des colonnes
        for( int j = n; j < Y; j++ ) {
          // Short lines are padded with "", so treatColumn never sees null cells.
          result[j][i] = "";
        }
      }
    }
    return result;
  }
  
  protected abstract String treatColumn(String[] data);
  
}
