/*
 * Appends to a text a line of random integers, one per tab-separated cell of the first line. Each
 * cell of the first line is parsed as the upper bound for its column. The retrieve method answers
 * the key "help" with a French help text.
 */
package gus04.plugins.gus.transform.transformcalculaddrandom;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

/** Transformation d'ajout de ligne de nombres aléatoires
 * 
 */
//================================================================================
public class TransformCalculAddRandom implements Plugin, Transform, Retrieve{
	//------------------------------------------------------------------------------------------
	//---------------------------------------------------------- Construire et transformer
	//------------------------------------------------------------------------------------------
	public String getDate() { return "2006.03.04";}
	public String getID() { return "GUS_TRANSFORMCALCULADDRANDOM"; }
	public double getVersion() { return 1.0; }
	public String getUse() { return "service"; }
	public String getDescription() { return "Calculation transformation which adds random numbers in a line"; }
	public double sinceGus04ver(){return 1.45;}
	public boolean isStandalone(){return true;}
	//------------------------------------------------------------------------------------------	
	public String toString(){
		return getID();
	}	
	
	/**
	 * Only the first line is read; the other lines are left untouched and kept in the result.
	 */
	public Object transform(Object obj) throws Exception{
		String text = obj.toString();
		// Because the limit is -1, the split always yields at least one element, so lines[0]
		// exists even for an empty text.
		String[] lines =text.split("[\n\r]", -1);
		// This split drops trailing empty cells, but an empty first line still gives one cell, so
		// numbers[0] below always exists.
		String[] cells = lines[0].split("\t");
		int[] numbers=new int[cells.length];
		for(int i=0; i<cells.length; i++){
			try{
				// A cell that does not parse leaves its bound at 0, and rand(0) returns 0, so that
				// column always gets 0.
				numbers[i]=Integer.parseInt(cells[i]);
			}catch(Exception e){}
		}
		// For the first line "100\t30\t46\t2", this builds a line such as "57\t12\t0\t1", with
		// each value below its own bound.
		StringBuffer b=new StringBuffer(rand(numbers[0])+"");
		for(int i=1; i<cells.length; i++){
			b.append("\t"+rand(numbers[i]));
		}
		// Applying the transform again adds another line, but the bounds still come from the first
		// line.
		return text+"\n"+b.toString();
	}
	/**Returns a random number from 0 to (n-1)
	 */
	private int rand(int n){
		// Truncating random()*n gives 0 to n-1 for a positive n; for n = 0 the result is 0.
		return (int)(Math.random()*n);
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
		StringBuffer b=new StringBuffer("Aide pour CLACUL RANDOM\n\n");
		b.append("Transformation textuelle qui ajoute une ligne de nombres aléatoires\n");
		b.append("basé sur la première ligne du texte qui se compose de nombres séparés par des tabulations\n\n");
		b.append("Exemple: sélectionnez la ligne suivante et appliquez la transformation plusieurs fois\n");
		b.append("100\t30\t46\t2\n");
		
		return b.toString();
	}
	
}
