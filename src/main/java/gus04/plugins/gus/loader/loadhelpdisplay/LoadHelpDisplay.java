/*
 * Serves help texts looked up by string key from a help.txt properties file, read in the
 * constructor. The constructor also registers the instance as the "help" text displayer and hooks
 * save() to the exit dispatcher. The Properties object that provide() hands out is therefore the
 * one written back on exit.
 */
package gus04.plugins.gus.loader.loadhelpdisplay;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Properties;

/**
 * It transform String objects as a key to retrieve an help text.
 * 
 */
public class LoadHelpDisplay implements Plugin, Transform, Provide {
	
	private Properties prop;
	/**
	 * Field initializers run before the constructor body, so the file is located before it is
	 * loaded.
	 */
	private File file=Services.findRessourceFile(this,"help.txt");
	
	public String getDate(){return "2006.03.22";}
	public String getID(){return "GUS_LOADHELPDISPLAY";}
	public double getVersion(){return 1.00;}
	public String getUse(){return "loader";}
	public String getDescription(){return "It loads help display";}
	public double sinceGus04ver(){return 1.46;}
	public boolean isStandalone(){return true;}
	public String toString(){return getID();}
	
	public LoadHelpDisplay()throws Exception{
		prop=Services.loadStringProperties(file);
		Services.setTextDisplayer("help",this);
		Services.registerToExitDispatcher(new ActionListener(){
			public void actionPerformed(ActionEvent e){save();}
		});
	}
	
	/**
	 * A Retrieve yields its "help" entry; if that throws, the error is dropped and the fallback
	 * message returns, as for unknown keys or other types.
	 */
	public Object transform(Object obj)throws Exception{
		if(obj instanceof Retrieve){
			try{
				Retrieve ret=(Retrieve)obj;
				return ret.retrieve("help");
			}catch(Exception e){}
		}
		if(obj instanceof String){
			String key=(String)obj;
			if(prop.containsKey(key)){
				return prop.getProperty(key);
			}
		}
		return Services.ling("MESSAGE_noHelpAvailable","No help available");
	}
	
	private void save(){
		try{Services.saveStringProperties(prop,file);}
		catch(Exception e){Services.sendE(this,"save()",e);}
	}
	
	/**
	 * Returns the live map, so callers' edits are saved on exit.
	 */
	public Object provide()throws Exception{
		return prop;
	}
}//class
