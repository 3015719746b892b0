package gus04.plugins.gus.instance.loadproperties;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Retrieve;
import gus04.com.services.Services;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.Properties;

/**
 * A plugin that loads properties non-statically, and registers them
 * into register, and on store get values from retrieve
 * 
 * Usage:
 * * register "register", "retrieve", "comments" and "file"
 * * give "load" to load properties into register
 * * give "store" to save values from retrieve into file
 * 
 * @gus.use instance
 */
public class LoadProperties extends Properties implements Plugin, Register, Give
{

//{{{ Plugin
	public String getID(){return "GUS_LOADPROPERTIES";}
	public double getVersion(){return 1.0;}
	public String getDate(){return "2005.08.03";}
	public String getUse(){return "instance";}
	public String getDescription(){return "It handles properties loader";}
	public double sinceGus04ver(){return 1.1;}
	public boolean isStandalone(){return true;}
	public String toString(){return getID();}
//}}}

//{{{ register() method
	public void register(String param, Object value) throws Exception
	{
		// Unknown parameters are ignored.
		if (param.equals("register"))
		{
			register = (Register)value;
			return;
		}
		if (param.equals("retrieve"))
		{
			retrieve = (Retrieve)value;
			return;
		}
		if (param.equals("comments"))
		{
			comments = (String)value;
			return;
		}
		if (param.equals("file"))
		{
			// Any other type leaves the previous file unchanged.
			if (value instanceof String)
				file = new File((String)value);
			if (value instanceof File)
				file = (File)value;
			return;
		}
	}
//}}}

//{{{ give() method
	public void give(Object value) throws Exception
	{
		// A non-String command throws ClassCastException; unknown commands are ignored.
		String command = (String)value;
		if (command.equals("load")) load();
		if (command.equals("store")) store();
	}
//}}}

	private Retrieve retrieve;
	private Register register;
	private File file;
	private String comments;

//{{{ load() method
	private void load() throws Exception
	{
		// Silently does nothing until register and file are set and the file exists.
		if (register==null) return;
		if (file==null) return;
		if (!file.exists()) return;
		FileInputStream in = new FileInputStream(file);
		// Loading merges into this Properties, so keys from earlier loads or stores are registered
		// again.
		try{load(in);}finally{in.close();}
		Iterator itKeys = keySet().iterator();
		while(itKeys.hasNext())
		{
			String key = (String)itKeys.next();
			// put the content into register
			// under key
			Object content = getProperty(key);
			try{
				// A failing key is reported and the rest are still registered.
				register.register(key,content);
			}catch(Exception e){Services.sendE(this,"load()",e);}
		}
	}
//}}}

//{{{ store() method
	private void store() throws Exception
	{
		if (retrieve==null) return;
		if (file==null) return;
		// Only an existing file is rewritten; store never creates one.
		if (!file.exists()) return;
		// always update from retrieve
		// so no need of register
		try{
			// first get all keys
			String[] keys = (String[])retrieve.retrieve("keys");
			// for all keys get value
			for (int i=0;i<keys.length;i++)
			{
				// A null value makes setProperty throw; the catch below then skips the remaining
				// keys.
				String value = (String)retrieve.retrieve(keys[i]);
				// add it in properties
				setProperty(keys[i],value);
			}
		}catch(Exception e){Services.sendE(this,"store()",e);}
		// write the properties into the file
		FileOutputStream out = new FileOutputStream(file);
		// The file is written even if retrieve failed, holding every property currently held,
		// loaded ones included.
		try{store(out,comments);}finally{out.close();}
	}
//}}}
}
