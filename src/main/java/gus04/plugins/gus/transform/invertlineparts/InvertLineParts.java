/*
 * Plugin entry point whose transform hands only the string form of its argument to a new
 * InvertLinePartsTransform object. retrieve answers the single key "help" with a French text built
 * by help and rejects every other key with an exception, while the other methods return fixed
 * plugin metadata.
 */
package gus04.plugins.gus.transform.invertlineparts;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class InvertLineParts implements Plugin,Transform,Retrieve
	{


	public String getDate(){return "2006.03.13";}

	public String getID(){return "GUS_INVERTLINEPARTS";}

	public double getVersion(){return 1.00;}

	public String getUse(){return "service";}

	public String getDescription(){return "It handles a text transformation on a JTextComponent to invert line parts";}

	public double sinceGus04ver(){return 1.45;}

	public boolean isStandalone(){return true;}

	public String toString(){return getID();}

	public Object transform(Object object) throws Exception
		{
		// A new transform object is built on each call, and a null argument fails with
		// NullPointerException before it is built.
		return new InvertLinePartsTransform(object.toString());
		}

	public Object retrieve(String code) throws Exception
		{
		// Keys match case-sensitively through equals, so "Help" reaches the exception, and a null
		// code throws NullPointerException.
		if(code.equals("help")){return help();}
		
		else{throw new Exception("Unknown key: "+code);}
		}
		
	private String help()
		{
		StringBuffer buffer=new StringBuffer("Aide pour INVERT LINE PART\n\n");
		
		// The examples that follow describe the effect of selecting a space, a tab or nothing as
		// the separator.
		buffer.append("Transformation textuelle qui permet d'inverser les parties de chaque ligne du texte qui sont situées entre les occcurrences du texte sélectionné\n");
		buffer.append("Les exemples suivants vont vous permettre de comprendre un peu mieux le principe\n\n");
		buffer.append("Exemple1: Sélectionner un espace blanc et exécuter la commande\n");
		buffer.append("Les mots de chaque ligne sont inversés\n\n");
		buffer.append("Exemple2: Sélectionner un tabulation et exécuter la commande\n");
		buffer.append("Les colonnes du tableau sont inversées\n\n");
		buffer.append("Exemple3: Ne rien sélectionner\n");
		buffer.append("Les caractères de chaque ligne sont inversés\n\n");

		return buffer.toString();
		}

	}
