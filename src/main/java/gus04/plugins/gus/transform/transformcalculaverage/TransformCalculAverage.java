/*
 * Computes the average of each tab-separated column of a text. It inherits transform from
 * TransformCalculColumns, which splits the text into columns padded with empty strings. That
 * transform calls treatColumn for each column and appends the results, joined by tabs, after a
 * blank line below the trimmed text. This class supplies only the per-column average, plugin
 * metadata, and help text for the key "help".
 */
package gus04.plugins.gus.transform.transformcalculaverage;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;

/** Transformation qui calcule la moyenne des colonnes
 * 
 */
//================================================================================
public class TransformCalculAverage
extends TransformCalculColumns
implements Plugin, Retrieve{
	//------------------------------------------------------------------------------------------
	//---------------------------------------------------------- Construire et transformer
	//------------------------------------------------------------------------------------------
	public String getDate() { return "2006.03.04";}
	public String getID() { return "GUS_TRANSFORMCALCULAVERAGE"; }
	public double getVersion() { return 1.0; }
	public String getUse() { return "service"; }
	public String getDescription() { return "Calculation transformation which average values of number columns"; }
	public double sinceGus04ver(){return 1.45;}
	public boolean isStandalone(){return true;}
	//------------------------------------------------------------------------------------------
	public String toString(){
		return getID();
	}	
	//------------------------------------------------------------------------------------------
	/**Calcule la moyenne des nombres dans une colonne
	 */
	protected String treatColumn(String[] column){
		// Cells that Double.parseDouble rejects, such as empty padding or words, are skipped and
		// count neither in the sum nor in n.
		double sum=0;
		int n=0;
		for(int i=0; i<column.length; i++){
			try{
				double d = Double.parseDouble(column[i]);
				sum+=d;
				n++;
			}catch(Exception e){}
		}
		// For the column {"2", "x", "4"}, this gives sum 6.0 and n 2, so it returns "3.0". A
		// column with no numbers returns "NAN" instead of dividing by zero.
		if(n>0){
			return (sum/n)+"";
		}else{
			return "NAN";
		}
	}	
	//------------------------------------------------------------------------------------------
	//---------------------------------------------------------- Retrieve
	//------------------------------------------------------------------------------------------
	public Object retrieve(String key) throws Exception{
		// Any key other than "help" throws an exception.
		if(key.equals("help")){			
			return help();			
		}else{ throw new Exception("Unknown key: "+key);}
	}	
	/**Donne l'aide
	 */
	private String help(){
		StringBuffer b=new StringBuffer("Aide pour CALCUL AVERAGE\n\n");
		b.append("Transformation textuelle qui calcule la moyenne de chaque colonne de nombre\n");
		b.append("Les colonnes doivent être séparées par des tabulations\n");	
		return b.toString();
	}
}
