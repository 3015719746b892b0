/*
 * Expands lines that start with a repeat count. transform splits the text into lines, handleLine
 * appends each line's expansion to one shared buffer with a newline after it, and the final
 * newline is removed. A count then a tab gives that many lines of the rest; a count then a space
 * gives the rest repeated that many times on one line; any other line is kept as it is.
 */
package gus04.plugins.gus.transform.transformgeneratemultiplicate;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

public class TransformGenerateMultiplicate
	implements	Plugin,
				Transform,
				Retrieve
{

	public String getDate() {
		return "2006.03.05";
	}

	public String getID() {
		return "GUS_TRANSFORMGENERATEMULTIPLICATE";
	}
	
	public double getVersion() {
		return 1.00d;
	}

	public String getUse() {
		return "service";
	}
	
	public String getDescription() {
		return "Generation transformation which multiplicates lines";
	}

	public double sinceGus04ver() {
		return 1.45d;
	}

	public boolean isStandalone() {
		return true;
	}
	
	public String toString() {
		return getID();
	}

	public Object transform(Object obj) throws Exception {
		// Each \r and each \n ends a line, so a CRLF pair yields an empty line between them.
		String []lines = obj.toString().split("[\n\r]", -1 );
		StringBuffer b = new StringBuffer();
		
		for (int i = 0; i < lines.length; i++) {
			handleLine(lines[i], b);
		}
		
		if ( b.length() >0)
			b.deleteCharAt(b.length()-1);
		
		return b.toString();
	}
	
	/**
	 * Each form throws when the count does not parse or has nothing after it, and the catch moves
	 * on to the next form. Example: 30\t30 go\t gives 30 lines of 30 go\t; applied again, each of
	 * those lines fails the tab form and becomes go\t written 30 times on one line.
	 */
	private void handleLine( String line, StringBuffer b) {
		
		int number, j;
		String line0;
		String []n;
		
		// Number followed by a tab: one line per repetition
		try {
			n = line.split("\t");
			number = Integer.parseInt(n[0]);
			line0 = line.substring(n[0].length()+1);
			
			for (j = 0; j < number; j++) {
				b.append(line0+"\n");
			}
			
			return;
		} catch (Exception e) {
		}
		
		// Number followed by a space: repetitions on a single line
		try {
			n = line.split(" ");
			number = Integer.parseInt(n[0]);
			line0= line.substring(n[0].length()+1);
			
			for (j = 0; j < number; j++) {
				b.append(line0);
			}
			
			b.append("\n");
			return;
		} catch (Exception e) {
		}
		
		// No Match
		b.append(line+"\n");
		return;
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
		StringBuffer b = new StringBuffer("Aide pour GENERATE MULTIPLICATE\n\n");
		
		b.append("Multiplication des lignes\n\n");
		b.append("Chaque ligne débutant par un nombre X suivi d'un espace et d'une séquence S\n");
		b.append("sera remplacé par une ligne composée de X fois la séquence S\n\n");
		b.append("Chaque ligne débutant par un nombre X suivi d'une tabulation et d'une séquence S\n");
		b.append("sera remplacé par X lignes composées de la séquence S\n\n");
		b.append("Exemple d'utilisation:\n");
		b.append("Sélectionnez la ligne suivante et appliquez deux fois de suite la commande\n");
		b.append("30\t30 go\t\n");
		
		return b.toString();
	}
}
