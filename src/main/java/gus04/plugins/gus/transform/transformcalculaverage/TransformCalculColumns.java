package gus04.plugins.gus.transform.transformcalculaverage;

import gus04.com.features.basic.Transform;

/**Classe abstraite pour les calculs comptables de colonnes
 */
//================================================================================
public abstract class TransformCalculColumns implements Transform{

	//------------------------------------------------------------------------------------------
	//---------------------------------------------------------- Construire et transformer
	//------------------------------------------------------------------------------------------
	
	/**Transformation de colonnes. Il suffit de donner l'action pour chaque colonne
	 * dans la methode protected abstract String treatColumn(String[] column)
	 */
	public Object transform(Object obj) throws Exception{
		// Appends one computed value per column as a tab-separated line, after the trimmed text
		// and a blank line.
		String text = obj.toString();
		//find columns
		String[][] columns = buildColumns(text);
		StringBuffer b = new StringBuffer(treatColumn(columns[0]));
		for(int i=1; i<columns.length; i++){
			treatColumn(columns[i]);
			b.append("\t"+treatColumn(columns[i]));
		}
		return handlerNewLine(text,b.toString());
	}
	/**Adds the new line after the trimmed text, separated by an empty line
	 */
	protected String handlerNewLine(String text, String newLine){
		return text.trim()+"\n\n"+newLine;
	}	
	/**Build columns from the text in a 2-array of strings
	 */
	protected String[][] buildColumns(String text){
		// Rows come from the untrimmed text, so trailing blank lines and the gap inside \r\n count
		// as rows of empty cells.
		String[] lines=text.split("[\n\r]", -1);
		int X=lines.length;
		if(X==0){
			return new String[0][0];
		}else{
			//look for the max number of Y
			int Y=0;
			//check all columns sizes
			for(int y=0; y<X; y++){
				int n=lines[y].split("\t",-1).length;
				if(Y<n){
					Y=n;
				}
			}
			// Indexed as columns[column][row]. Short rows are padded with empty strings, so lines
			// 1\t2 and 3 give columns {1, 3} and {2, ""}.
			String[][] columns=new String[Y][X];
			for(int y=0; y<X; y++){
				String[] line = lines[y].split("\t",-1);
				//fill
				int n=line.length;//taille
				for(int i=0; i<n; i++){
					columns[i][y]=line[i];
				}
				//complete with empty strings
				if(n<Y){
					for(int i=n; i<Y; i++){
						columns[i][y]="";
					}
				}
			}
			return columns;
		}
	}
	/**Donne la variable de colonne prete a etre modifiee dans la methode concrette
	 */
	protected abstract String treatColumn(String[] column);
}
