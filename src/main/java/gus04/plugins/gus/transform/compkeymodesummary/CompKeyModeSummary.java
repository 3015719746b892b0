/*
 * Plugin that turns a map of key modes into a SummaryJTable listing the ctrl shortcuts of each
 * mode.
 */
package gus04.plugins.gus.transform.compkeymodesummary;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

import java.util.Map;

/**
 * Fournit un tableau de synthèse des modes clavier à partir de la map des modes.
 */
public class CompKeyModeSummary implements Plugin,Transform{	
	public String getDate(){
		return "2006.03.16";
	}
	public String getID(){
		return "GUS_COMPKEYMODESUMMARY";
	}
	public double getVersion(){
		return 1.00;
	}
	public String getUse(){
		return "service";
	}
	public String getDescription(){
		return "It provides a summary JTable for key modes";
	}
	public double sinceGus04ver(){
		return 1.46;
	}
	public boolean isStandalone(){
		return true;
	}
	public String toString(){return getID();}

	public Object transform(Object map) throws Exception {
		// The argument is cast to Map, so any other type fails with ClassCastException.
		return new SummaryJTable((Map)map);
	}
	

	
}
