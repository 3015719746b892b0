package gus04.plugins.gus.transform.browseselectionactions;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

import java.util.Vector;

import javax.swing.text.JTextComponent;

/**
 * 
 * Il s'agit dfactions sur textComponent pour permettre d'explorer les selections (au sein d'une zone de texte). En particulier sinterdire de modifier les parties qui ne sont pas en selection
 * 
 * Attention provisoirement basée sur des String... => ne passe pas à l'echelle
 * 
 * TODO n'appliquer que sur JTextArea ou deriv
 * 
 * 
 **/

public class BrowseSelectionActions implements Plugin, Transform {
	
	//********//
	// DEBUG	//
	//********//
		
	public String getDate()
	{
		return "2006.03.16";
	}
	public String getID()
	{
		return "GUS_BROWSESELECTIONACTIONS";
	}
	public double getVersion()
	{
		return 1;
	}
	public String getUse()
	{
		return "service";
	}
	public String getDescription()
	{
		return "It enables to browse into selections in a JTextComponent";
	}
	public double sinceGus04ver()
	{
		return 1.46;
	}
	public boolean isStandalone()
	{
		return true;
	}
	
	public String toString()
	{
		return getID();
	}
	
	
	//**************//
	// TRANSFORM	//
	//**************//
	
	/**
	 * renvoie un vecteur contenant les deux actions (In et Out)
	 **/
	public Object transform(Object obj) throws Exception 
	{
		// The object must be a JTextComponent. Each call builds a new handler, which also binds
		// Ctrl+Q in that component's input map.
		JTextComponent comp = (JTextComponent) obj;
		BrowseSelectionHandler handler = new BrowseSelectionHandler(comp);
		// The order is fixed: the inside action is at index 0 and the outside action at index 1.
		Vector vec = new Vector();
		vec.add(handler.getActionInside());
		vec.add(handler.getActionOutside());
		return vec;
	} 

}
