package gus04.plugins.gus.transform.transformgeneratelookups;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

import java.util.Hashtable;

/**
 * Generation transformation which appends looked-up values to the lines
 */
public class TransformGenerateLookups implements Plugin, Transform, Retrieve
{
	public String getDate()        { return  "2006.03.05"; }
	public String getID()          { return  "GUS_TRANSFORMGENERATELOOKUPS"; }
	public double getVersion()     { return  1.0; }
	public String getUse()         { return  "service"; }
	public String getDescription() { return  "Generation transformation which appends looked-up values to the lines"; }
	public double sinceGus04ver()   { return  1.45; }
	public boolean isStandalone()   { return  true; }
	public String toString()        { return  getID(); }

	/**
	 * The first block (up to the first blank line) is the table, one key, a tab and a value a
	 * line. A later line whose first cell is a key gets its value as a new last cell.
	 */
	public Object transform(Object obj) throws Exception
	{
		String[] lines = obj.toString().split("\n",-1);
		Hashtable table = new Hashtable();
		int i = 0;
		for(; i < lines.length && !lines[i].equals(""); i++)
		{
			int tab = lines[i].indexOf('\t');
			// A table line without a tab holds no value and is skipped.
			if(tab >= 0) table.put(lines[i].substring(0,tab), lines[i].substring(tab+1));
		}
		for(; i < lines.length; i++)
		{
			String key = lines[i].split("\t",-1)[0];
			if(table.containsKey(key)) lines[i] = lines[i]+"\t"+table.get(key);
		}
		return String.join("\n",lines);
	}

	public Object retrieve(String key) throws Exception
	{
		if(key.equals("help")) return help();
		else throw new Exception("Unknown key: "+key);
	}

	private String help()
	{
		StringBuffer b = new StringBuffer();
		b.append("Aide pour GENERATE LOOKUPS\n\n");
		b.append("Le premier bloc du texte (jusqu'à la première ligne vide) est une table: une clé, une tabulation et une valeur par ligne\n");
		b.append("Pour chaque ligne suivante dont la première cellule est une clé de la table, la valeur est ajoutée comme nouvelle cellule\n\n");
		b.append("Exemple:\nfr[tab]France\nde[tab]Allemagne\n\nfr[tab]Paris\nit[tab]Rome\n");
		b.append("donne pour les lignes après la table:\nfr[tab]Paris[tab]France\nit[tab]Rome\n\n");
		return b.toString();
	}
}
