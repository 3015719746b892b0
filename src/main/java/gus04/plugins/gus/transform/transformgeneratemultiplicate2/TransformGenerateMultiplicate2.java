/*
 * Repeats a block of text a number of times given on its first line. The first line is always
 * removed and read as the count, which stays 1 if it is not an integer. The other lines are
 * rejoined with newlines, and that block is concatenated count times with nothing between the
 * copies.
 */
package gus04.plugins.gus.transform.transformgeneratemultiplicate2;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformGenerateMultiplicate2
	implements	Plugin,
				Transform,
				Retrieve
{

	public String getDate() {
		return "2006.03.16";
	}

	public String getID() {
		return "GUS_TRANSFORMGENERATEMULTIPLICATE2";
	}
	
	public double getVersion() {
		return 1.00d;
	}

	public String getUse() {
		return "service";
	}
	
	public String getDescription() {
		return "Generation transformation which multiplicates a bloc of text";
	}

	public double sinceGus04ver() {
		return 1.46d;
	}

	public boolean isStandalone() {
		return true;
	}
	
	public String toString() {
		return getID();
	}

	public Object transform(Object obj) throws Exception {
		
		String	text = obj.toString(),
				bloc;
		String []lines = text.split("[\n\r]", -1);
		int		number = 1,
				i;
		StringBuffer b;
		
		
		/*
		 * Récupère la 1er nombre entier avec lequel multiplier le bloc de texte
		 * Si aucun nombre joue le rôle d'un '1'
		 */
		try {
			// lines always has a first element, even for empty text, because split keeps it.
			number = Integer.parseInt(lines[0]);
		} catch (Exception e) {
		}
		
		/*
		 * Bloc de texte
		 */
		b = new StringBuffer();
		for (i = 1; i < lines.length; i++)
			b.append( lines[i]+"\n");
			
		if ( b.length() >0)
			b.deleteCharAt(b.length()-1);
		bloc = b.toString();
		
		/*
		 * On duplique le bloc de texte
		 */
		b = new StringBuffer();
		// A count of zero or less gives an empty result. Example: 2\nab\ncd gives the block ab\ncd
		// and the output ab\ncdab\ncd.
		for (i = 0; i < number; i++) {
			b.append(bloc);
		}

		
		return b.toString();
	}
	
	public Object retrieve( String key)
		throws Exception
	{
		if ( key.equals("help")) {
			return help();
		}
		else {
			throw new Exception("Unknown key: " + key);
		}
	}
	
	private String help() throws Exception {
		StringBuffer b = new StringBuffer("Aide pour GENERATE MULTIPLICATE 2\n\n");
		
		
		b.append("Multiplication des blocs de texte\n\n");
		b.append("La première ligne du texte doit être une nombre entier positif\n");
		b.append("Lorsque la commande est executé, cette ligne est supprimée\n");
		b.append("Et le reste du texte est concaténé autant de fois que le nombre indiqué\n\n");
		
		return b.toString();
	}
}
