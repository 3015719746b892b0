/*
 * Scans the plugin directory for .jar files, loads each class they contain through a JarLoader,
 * and records the loaded classes per jar file name in a static map read through getMap. loadJars
 * drives the scan, loadJar walks one jar's entries, and findClass loads a single entry, logging
 * and skipping failures. getMap returns null until loadJars finds a non-empty plugin directory.
 */
package gus04.com.item.futureversions.jarloader;

import gus04.com.services.Services;

import java.io.File;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * jar loader manager
 */
public class JarLoaderManager {
	
	private static Class callerClass = JarLoaderManager.class;
	
	/**
	 * map with name and Set of classes
	 */
	private static HashMap map;
	
	public static HashMap getMap(){
		return map;
	}
	
	public JarLoaderManager(){
	}
	
	public static void loadJars(){
		File fd = Services.getFile("plugin");

		if (false == fd.isDirectory()){
			return;
		}
		
		File[] fs = fd.listFiles();
		
		// listFiles gives null on an I/O error; both that and an empty directory log a warning and
		// leave the map as it was.
		if (null == fs || 0 == fs.length){
			Services.sendW(callerClass, "loadJars()", "no jar found in plugin dir");
			return;
		}

		// Each full scan replaces the map, dropping the results of an earlier call.
		map = new HashMap();
		
		for (int i=0;i<fs.length;i++){
			if (false == fs[i].getName().endsWith(".jar"))
				continue;
			
			HashSet hs = loadJar(fs[i]);
			
			// A jar that failed to open is left out of the map rather than stored as null.
			if (null != hs){
				map.put(fs[i].getName(), hs);
			}
		}
		
	}
	
	public static HashSet loadJar(File jarfile){
		try {
			Services.sendI(callerClass, "loadJar(File)", "try and load jar file "+jarfile.getName());
			
			JarFile jf = new JarFile(jarfile);
			JarLoader loader = new JarLoader(jf);
			
			Enumeration en = jf.entries();
			HashSet hs = new HashSet();
			
			while(en.hasMoreElements()){
				JarEntry je = (JarEntry)en.nextElement();
				String name = je.getName();

				if(false == name.endsWith(".class"))
					continue;

				// The entry path, such as a/b/C.class, is passed to the loader unchanged.
				Class c = findClass(loader, name);
				
				if (null != c){
					hs.add(c);
				}  else {
					Services.sendW(callerClass, "loadJar(File)", "class null for name "+name);
				}
							
			}

			return hs;
		} catch (Exception e){
			Exception ee = new Exception(jarfile.getName()+" : "+e.getMessage());
			Services.sendE(callerClass, "loadJar(File)", ee);
			return null;
		}
	}
	
	private static Class findClass(JarLoader loader, String name){
		try {
			Class c = loader.findClass(name);
						
			Services.sendI(callerClass, "findClass(JarLoader,String)", "Class loaded: "+c.getName());
			
			return c;
		} catch (Exception e) {
			Exception ee = new Exception(name+" : "+e.getMessage());
			Services.sendE(callerClass, "findClass(JarLoader,String)", ee);
			return null;
		}
	}
	
}
