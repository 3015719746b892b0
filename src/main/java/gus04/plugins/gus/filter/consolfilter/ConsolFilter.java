package gus04.plugins.gus.filter.consolfilter;

import gus04.com.core.Constants;
import gus04.com.features.basic.Filter;
import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

import java.io.File;
import java.util.Vector;

/**
 * the default implementation of the consol filter.
 * some strings are stored in the file
 * <code>/workspace/CONSOLFILTER.txt</code>; they are used to filter
 * <code>String</code>s sent to the console.
 * the filter checks that the <code>String</code> contains one of the strings
 * read in the file; in this case, the <code>String</code> is filtered.
 * if the file does not exist, the only keyword is <code>"[E]"</code>.
 * empty lines and lines starting with <code>'-'</code> are ignored.
 * example of filter file:
 * <pre>
 * twins:
 * Set
 * "Map.Entry"
 * -when i was young
 * i know a big sun
 * </pre>
 */
public class ConsolFilter implements Plugin,Filter{
	public String getDate(){
		return "2005.03.23";
	}
	public String getID(){
		return "GUS_CONSOLFILTER";
	}
	public double getVersion(){
		return 1.0;
	}
	public String getUse(){
		return "service";
	}
	public String getDescription(){
		return "It filters messages sent to the console";
	}
	public double sinceGus04ver(){
		return 1.0;
	}
	public boolean isStandalone(){
		return true;
	}
	public String toString(){
		return getID();
	}

	/**
	 * Used only when the file is missing or reading it fails. A file whose lines are all skipped
	 * gives an empty array, so nothing is filtered.
	 */
	private String[] keyword={"[E]"};
	/**
	 * constructor of <code>ConsolFilter</code>.
	 */
	public ConsolFilter(){
		super();

		File filterFile=Constants.insideWorkspace("CONSOLFILTER.txt");
		if(!filterFile.exists())return;

		try{
			String[] lines=Services.loadStringArray(filterFile);
			Vector vec=new Vector();
			for(int i=0;i<lines.length;++i){
				String s=lines[i];
				if(s.equals(""))continue;
				if(s.startsWith("-"))continue;

				// Lines are kept as written: quotes are not stripped, and a line of spaces matches
				// any string containing those spaces. For example, {"Set","","-x"} gives {"Set"}.
				vec.add(s);
			}

			keyword=new String[vec.size()];
			for(int i=0;i<vec.size();++i){
				keyword[i]=((String)vec.get(i));
			}
		}catch(Exception e){
			Services.sendE(this,"ConsolFilter()",e);
		}
	}
	/**
	 * implements <code>Filter</code>: returns true if the <code>String</code>
	 * representation of <code>obj</code> contains one of the stored keywords.
	 */
	public boolean filter(Object obj){
		String string=obj.toString();
		for(int i=0;i<keyword.length;++i){
			// A case-sensitive substring test; a null obj throws NullPointerException.
			if(string.contains(keyword[i]))return true;
		}

		return false;
	}
}
