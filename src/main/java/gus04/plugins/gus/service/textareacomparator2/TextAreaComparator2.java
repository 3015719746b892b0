package gus04.plugins.gus.service.textareacomparator2;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;

import javax.swing.JTextArea;

/**

	Il s'agit d'un service qui indique via la coloration de lignes de
	par et d'autre les parties similaires. 

**/



public class TextAreaComparator2 implements Plugin,Give,Register
{


	//********//
	// DEBUG	//
	//********//



	public String getDate(){return "2006.02.09";}
	public String getID(){return "GUS_TEXTAREACOMPARATOR2";}
	public double getVersion(){return 1;}
	public String getUse(){return "service";}
	public String getDescription()
	{
		return "It handles two text components for line comparison";
	}
	public double sinceGus04ver(){return 1.45;}
	public boolean isStandalone(){return true;}
	public String toString(){return getID();}
	
	
	//*********//
	// GIVE	//
	//*********//
	
	public void give(Object obj)throws Exception
	{	
		// The object must be a JTextArea array. Only entries 0 and 1 are used and any further ones
		// are ignored.
		JTextArea []comps=(JTextArea[])obj;
		if(comps.length<2)throw new Exception("wrong table size");
		// The comparator registers itself as a listener on both documents, which keeps it
		// reachable without storing it here.
		Comparator2 comp=new Comparator2(comps[0],comps[1]);		
	}
	

	
	
	//****************//
	// REGISTER		//
	//****************//
	
	/** 
	ce plugin n'exige rien en registrer. L'objet est créé tel quel...
	**/

	public void register(String key, Object source)throws Exception{}
	

		

}
