/*
 * Turns blocks of lines separated by empty lines into tab-delimited columns, so the k-th line of
 * each block lands on row k of the output. transform splits the text and groups the lines into
 * blocks, keeping track of the longest one. It then fills a rows-by-blocks grid preset to empty
 * strings and writes the grid row by row. retrieve only serves the help text.
 */
package gus04.plugins.gus.transform.transformlinebuildtab;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

import java.util.Vector;

public class TransformLineBuildTab implements Plugin, Transform,Retrieve {

	public String getDate() {
		return "2006.03.04";
	}

	public String getID() {
		return "GUS_TRANSFORMLINEBUILDTAB";
	}

	public double getVersion() {
		return 1.0;
	}

	public String getUse() {
		return "service";
	}

	public String getDescription() {
		return "Line transformation which build a tab from line blocs in a text";
	}

	public double sinceGus04ver() {
		return 1.45;
	}

	public boolean isStandalone() {
		return true;
	}

	public String toString() {
		return getID();
	}

	public Object transform(Object obj) throws Exception {

		// Each \r and each \n ends a line, and the -1 limit keeps trailing empty strings, so
		// "a\r\nb" gives a, an empty line and b, which here makes two blocks joined as "a\tb".
		String[] lines = obj.toString().split("[\n\r]", -1);
		// 1- charge les lignes dans un tableau de vecteurs
		Vector blocks = new Vector();
		Vector current = new Vector();
		// dimMax ends as the row count, the size of the longest block.
		int dimMax = 0;
		boolean gap = false;
		for (int i = 0; i < lines.length; i++) {
			// Only a truly empty line separates blocks. A run of empty lines is one separator, empty
			// lines before the first block separate nothing, and a line of spaces is data.
			if (lines[i].equals("")) {
				gap = current.size() > 0;
			} else {
				if (gap) {
					blocks.add(current);
					if (current.size() > dimMax)
						dimMax = current.size();
					current = new Vector();
					gap = false;
				}
				current.add(lines[i]);
			}
		}
		// The last block has no empty line after it, so it is flushed here; if the text holds no
		// data line, blocks stays empty, both sizes are zero and the result is an empty string.
		if (current.size() > 0) {
			blocks.add(current);
			if (current.size() > dimMax)
				dimMax = current.size();
		}

		// 2- construit un string[][] ecrivable en TAB delimited
		int X = dimMax;
		int Y = blocks.size();

		// Rows are line positions and columns are blocks; cells a shorter block does not reach
		// stay empty, e.g. blocks [a1,a2] and [b1] give "a1\tb1\na2\t".
		String[][] table = new String[X][Y];
		initEmptyTable(table);

		for (int j = 0; j < Y; j++) {
			Vector block = (Vector) blocks.get(j);
			for (int i = 0; i < block.size(); i++)
				table[i][j]=(String)block.get(i);
		}

		// 3- genere
		StringBuffer b = new StringBuffer();
		
		for(int i=0;i<X;i++){
			b.append(table[i][0]);
			for(int j=1;j<Y;j++)
				b.append(new StringBuffer("\t").append(table[i][j]));
			b.append("\n");
		}

		// 4- return
		if (b.length() > 0)
			b.deleteCharAt(b.length() - 1);

		return b.toString();
	}

	private void initEmptyTable(String[][] table) {
		for(int i=0;i<table.length;i++)
			for(int j=0;j<table[0].length;j++)
				table[i][j]="";		
	}

	/**
	 * Only "help" is known; any other key throws, and a null key throws NullPointerException from
	 * equals.
	 */
	public Object retrieve(String key) throws Exception {
		if(key.equals("help"))
			return help();
		throw new Exception(new StringBuffer("Unknown key: ").append(key).toString());
	}
	
	private String help(){
		
		StringBuffer b=new StringBuffer("Aide pour LINE BUILDTAB\n\n");
		b.append("Transformation textuelle qui permet de construire un tableau à partir des lignes du texte\n");
		b.append("Les colonnes du tableau sont identifiées par des groupements de lignes séparées par des lignes blanches\n\n");
		b.append("Exemple:\n\na1\na2\na3\n\nb1\nb2\nb3\n\nc1\nc2\nc3\n\n");
		b.append("On obtient:\n\na1\tb1\tc1\na2\tb2\tc2\na3\tb3\tc3\n\n");
		return b.toString();
		
	}

}
