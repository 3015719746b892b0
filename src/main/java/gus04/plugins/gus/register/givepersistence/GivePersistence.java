package gus04.plugins.gus.register.givepersistence;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Register;
import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

/**
 * GUS_GIVEPERSISTENCE is a "service" for give-provide implementations 
 * persistence. Registered objects are saved on exit and given back their 
 * values on start.<BR>
 * <BR>
 * It saves/loads all own info-values in "GivePersistence.properties".<BR>
 * 
 * @see Services
 * @see Give
 * @see Provide
 * @see Plugin
 * @see Register
 * @see ActionListener
 */
public class GivePersistence implements Plugin, Register, ActionListener {
	/**
	 * map to save (key, object) pair
	 */
	private Hashtable map=new Hashtable();

	public String getID() {
		return "GUS_GIVEPERSISTENCE";
	}
	public double getVersion() {
		return 1.0;
	}
	public String getDate() {
		return "2005.11.01";
	}
	public String getUse() {
		return "service";
	}
	public String getDescription() {
		return "It gives persistence to Give Provide implementations";
	}
	public double sinceGus04ver() {
		return 1.41;
	}
	public boolean isStandalone() {
		return true;
	}
	public String toString() {
		return getID();
	}

	/**
	 * Creates a new GivePersistence
	 */
	public GivePersistence() {
		// Lets actionPerformed receive the start and exit commands.
		Services.registerToInitDispatcher(this);
		Services.registerToExitDispatcher(this);
	}
	
	public void register(String key, Object obj) throws Exception {
		// Non-Give objects are ignored. A Give must also be a Provide because the same object is
		// both loaded and saved.
		if(obj instanceof Give) {
			if(! (obj instanceof Provide)) {
				throw new Exception("Invalid type: "+obj.getClass().getName());
			}

			registerNewPersistence(key, obj);
		}
	}
	
	/**
	 * Adds a new (key, object) pair in the Hashtable.<BR>
	 * 
	 * @param key the unique key
	 * @param obj the new object to remember
	 */
	private void registerNewPersistence(String key, Object obj) {
		// A duplicate only warns; put still replaces the earlier object.
		if(map.containsKey(key)) {
			Services.sendW(this, "registerNewPersistence(String,Object)",
			   "key already used: "+key
			   );
		}
		map.put(key, obj);
	}

	//ActionListener ============================================================
	
	public void actionPerformed(ActionEvent e) {
		// Exact match required; other commands do nothing.
		if(e.getActionCommand().equals("start()")) {
			loadPersistence();
		}
		if(e.getActionCommand().equals("exit()")) {
			savePersistence();
		}
	}

	/**
	 * Scans the Hashtable to find and call <code>give()</code> to every
	 * <code>Give</code>.<BR>
	 */
	private void loadPersistence() {
		try {
			Properties prop=new Properties();
			File file=Services.findRessourceFile(this, 
				  "GivePersistence.properties"
				  );
			// With no file yet, no Give is called.
			if(! file.exists()) {
				return;
			}
			try(FileInputStream in=new FileInputStream(file)) {prop.load(in);}

			Give give;
			String key, val;
			// Only registered keys found in the file are given, so nothing is given before the
			// first exit. One failing give stops the rest.
			for(Iterator it=map.keySet().iterator();it.hasNext();) {
				key=(String)it.next();
				give=(Give)map.get(key);
				val=prop.getProperty(key);
				if(val!=null) give.give(val);
			}
		}
		catch(Exception e) {
			Services.sendE(this, "loadPersistence()",
				e
				);
		}
	}
	/**
	 * Retrieve all the <code>Provide</code> objects to save.
	 */
	private void savePersistence() {
		try {
			Properties prop=new Properties();

			Provide provide;
			String key, val;
			// A throw here, such as provide() returning null, ends the loop before the file is
			// opened, leaving the old file. Unregistered keys are dropped on save.
			for(Iterator it=map.keySet().iterator();it.hasNext();) {
				key=(String)it.next();
				provide=(Provide)map.get(key);
				val=provide.provide().toString();
				prop.setProperty(key, val);
			}
			File file=Services.findRessourceFile(this,
				  "GivePersistence.properties"
				  );
			try(FileOutputStream out=new FileOutputStream(file)) {prop.store(out, "");}
		}
		catch(Exception e) {
			Services.sendE(this, "savePersistence()",
				e
				);
		}
	}
}
