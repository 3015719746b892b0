/*
 * Loads every file in the "icon" directory whose name ends in ".gif" as an icon, once, when the
 * plugin is constructed.
 */
package gus04.plugins.gus.loader.loadicons;

import gus04.com.features.basic.Plugin;
import gus04.com.services.Services;

import java.io.File;

public class LoadIcons implements Plugin{
	
	public String getDate(){return "2006.03.22";}
	public String getID(){return "GUS_LOADICONS";}
	public double getVersion(){return 1.0;}
	public String getUse(){return "loader";}
	public String getDescription(){return "It loads icons stored in the icon directory";}
	public double sinceGus04ver(){return 1.46;}
	public boolean isStandalone(){return true;}
	public String toString(){return getID();}
	
	public LoadIcons()throws Exception{
		File iconDir=Services.getFile("icon");
		File[] f=iconDir.listFiles();
		for(int i=0;i<f.length;i++){
			// The suffix test is case-sensitive, so a file named "A.GIF" is skipped.
			if(f[i].getName().endsWith(".gif")){
				Services.loadIcon(f[i]);
			}
		}
	}

}//class
