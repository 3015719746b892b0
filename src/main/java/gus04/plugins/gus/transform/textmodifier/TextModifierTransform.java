package gus04.plugins.gus.transform.textmodifier;

import gus04.com.features.basic.Transform;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//================================================================================
public class TextModifierTransform implements Transform{

	public static final String OCC_EXP = "$";
	private String selected;
	
	
	public TextModifierTransform(String selected){
		this.selected=selected;
	}
	/**Transforme le texte à partir de la règle de selection donnée en param du constructeur
	 */
	public Object transform(Object obj) throws Exception{
		// An empty rule leaves the text unchanged.
		if(selected.equals("")){return obj;}
		String text = obj.toString();
		// When the text still begins with the rule, that prefix is kept and only the rest is
		// modified.
		if(text.startsWith(selected)){
			String input = text.substring(selected.length());
			text = modify(input);
			return selected+text;
		}else{
			return modify(text);
		}		
	}
	/**Modifier le texte
	 */
	private String modify(String input){
		ArrayList blocs=findBlocs(input);
		// One pass over the rule, so $10 is block 10 and inserted text is not read again. $N is
		// block N when there are at least two blocks and N is one of them; else $ is the whole text.
		Matcher m=Pattern.compile(Pattern.quote(OCC_EXP)+"(\\d{0,9})").matcher(selected);
		StringBuffer s=new StringBuffer();
		while(m.find()){
			String n=m.group(1);
			boolean bloc=blocs.size()>1 && n.length()>0 && Integer.parseInt(n)<blocs.size();
			m.appendReplacement(s, Matcher.quoteReplacement(bloc ? (String)blocs.get(Integer.parseInt(n)) : input+n));
		}
		m.appendTail(s);
		return s.toString();
	}
	
	/**Trouve les blocs disponibles dans le texte
	 */
	private ArrayList findBlocs(String text){
		ArrayList list = new ArrayList();
		//split lines
		String[] lines = text.split("[\n\r]",-1);
		// Blank lines end a block and runs of them add no empty block; every kept line gets a
		// trailing \n.
		StringBuffer b = new StringBuffer();
		for(int i=0; i<lines.length; i++){
			if(lines[i].equals("")){
				//check first if we have something to add
				if(b.length()>0){
					list.add(b.toString());
				}
				//begin again
				b=new StringBuffer();
			}else{
				b.append(lines[i]+"\n");
			}
		}
		//add the last bloc
		if(b.length()>0){
			list.add(b.toString());
		}
		return list;
	}	
	
}
