/*
 * Keeps icons in a map keyed by name. The map is filled from classpath resources under a location,
 * from image files, from URLs, or from whole directory trees, and get and has read it back.
 */
package gus04.com.services_default_impl.icon;

import gus04.com.services.Services;
import gus04.com.services.icon.IconHandler;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.net.URL;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class IconHandler0 implements IconHandler {

	protected String location;
	/**
	 * A Hashtable rejects null keys and values, so storing a null icon throws
	 * NullPointerException.
	 */
	protected Map map = new Hashtable();

	public Icon get(String key) { return (Icon)map.get(key); }
	public boolean has(String key) { return map.containsKey(key); }
	public void put(String key, Icon icon) { map.put(key,icon); }
	public Map map() {return map;}
	
	/**
	 * setLocation must come first, since findIcon builds the resource path from location.
	 */
	public synchronized void load(String key, String iconName) throws Exception {
		map.put(key, findIcon(iconName));
	}
	public void setLocation(String location) {
		this.location = location;
	}
	
	protected ImageIcon findIcon(String iconName) throws Exception{
		// Location "/icons" and name "save" give "/icons/save.gif", which is resolved through this
		// class's getResource.
		String path = new StringBuffer().append(location).append("/").append(iconName).append(".gif").toString();
		Services.sendI(this,"findIcon(String)","Icon filepath = "+path);
		URL url = this.getClass().getResource(path);
		Services.sendI(this,"findIcon(String)","try and find "+url);
		return new ImageIcon (url);
	}

	public void load(String key, File file) throws Exception {
		Image img = Toolkit.getDefaultToolkit().createImage (file.getAbsolutePath());
		map.put(key, new ImageIcon (img));
	}
	
	public void load(String key, URL url) throws Exception {
		put(key,new ImageIcon(url));
	}
				
	public void load(File file) throws Exception {
		// Walks subdirectories recursively and skips files without a .gif or .ico suffix.
		if (file.isDirectory()) {
			File [] files = file.listFiles();
			// listFiles() gives null when the directory can't be read
			if (files == null) return;
			for (int i=0; i<files.length; i++) load(files[i]);
		} else {
			String name = file.getName();
			if (name.endsWith(".gif") || name.endsWith(".ico")) {
				// Both suffixes are four characters long, so "save.gif" and "save.ico" both give
				// the key "save", and the file read later overwrites the earlier one.
				String key = name.substring(0,name.length()-4);
				load(key,file);
			}
		}
	}
}
