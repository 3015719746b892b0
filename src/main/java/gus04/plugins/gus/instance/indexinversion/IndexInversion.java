/*
 * Builds an inverted index as text files in a directory. give sets the directory, converting its
 * argument via Services.convert. register(key, value) appends key as a new line to the file named
 * value plus ".txt", creating the file when it is absent. For example, registering
 * ("doc1","apple") then ("doc2","apple") leaves apple.txt holding "doc1\ndoc2".
 */
package gus04.plugins.gus.instance.indexinversion;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.services.Services;

import java.io.File;

/**
 * @gus.use instance
 */
public class IndexInversion implements Plugin, Give, Register
{
//{{{ Plugin
	public String getDate(){return "2005.12.23";}
	public String getID(){return "GUS_INDEXINVERSION";}
	public double getVersion(){return 1.0;}
	public String getUse(){return "instance";}
	public String getDescription(){return "It inverses indexes";}
	public double sinceGus04ver(){return 1.44;}
	public boolean isStandalone(){return false;}
	public String toString(){return getID();}
//}}}

	private File dir;

//{{{ give() method
	public void give(Object obj) throws Exception
	{
		dir = (File)Services.convert(File.class,obj);
	}
//}}}

//{{{ register() method
	public void register(String key, Object value) throws Exception
	{
		String element = value.toString();
		// If give was never called, dir is null and the file resolves against the working
		// directory; repeated keys are appended again.
		File file = new File(dir,element+".txt");
		if (file.exists())
		{
			String content = Services.loadString(file);
			Services.saveString(content+"\n"+key,file);
		}else{
			Services.saveString(key,file);
		}
	}
//}}}
}
