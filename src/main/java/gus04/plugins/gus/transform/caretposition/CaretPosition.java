/*
 * Turns a JTextComponent into two status labels and returns them in a Vector, the length label
 * first. The input is cast directly, so any other object fails with ClassCastException. Each label
 * registers itself with the component and keeps its text current without further calls. The
 * remaining methods return fixed identity values, and toString returns the ID.
 */
package gus04.plugins.gus.transform.caretposition;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.text.JTextComponent;


public class CaretPosition implements Plugin,Transform
{
	
	//********//
	// DEBUG	//
	//********//
		
	public String getDate()
	{
		return "2006.03.24";
	}
	public String getID()
	{
		return "GUS_CARETPOSITION";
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
		return "It provides a JLabel to display information about the JTextComponent such as the caret position";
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
	 * Renvoie un vecteur contenant deux JLabel qui se chargent d'afficher les informations souhaitées. 
	 * L'affichage est effectué par défaut dans les JLabel
	 **/
	public Object transform(Object obj) throws Exception 
	{
		JTextComponent comp = (JTextComponent) obj;
		// Shows the character count, plus the line count when the document is a PlainDocument.
		JLabel lengthLabel = new TextLengthJLabel(comp);
		// Shows line:column and the selection size.
		JLabel caretLabel = new CaretPositionJLabel(comp);
		Vector vec=new Vector();
		vec.add(lengthLabel);
		vec.add(caretLabel);
		return vec;
	}


}
