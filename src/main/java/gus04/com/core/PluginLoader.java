/*
 * Keeps a static registry of plugins built from a text file whose lines each hold a type letter
 * and a class name separated by a tab. init must run first, because every other method reads the
 * four collections it creates. loadPluginsFromFile passes each line through handleLine to
 * loadPlugin. loadPlugin parses the line with checkCommand and picks one of four loaders by the
 * type letter. That loader instantiates and validates the class, registers it with Services as its
 * type requires, and records it through pluginLoaded. Failures are reported through Services and
 * leave the four collections unchanged.
 */
package gus04.com.core;

import gus04.com.features.basic.Plugin;
import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;
import gus04.com.services.properties.PropertiesManager;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * <p> 
 * <b>PluginLoader</b> is responsible for the loading of plugins.
 * </p>
 */

public class PluginLoader {
//_____________________________________________________________________________
	
	private static Class callerClass = PluginLoader.class;

	/**
	 * Type codes stored per plugin in types and matched against the first field of each command;
	 * the is* methods and loaders below compare against the same letters written as literals.
	 */
	public static final String LOADER = "L";
	
	public static final String GUI = "G";
	
	public static final String INSTANCE = "I";
	
	public static final String SERVICE = "S";

	/**
	 * Plugin IDs in load order, which give the index-based accessors their numbering.
	 */
	private static Vector names;
	
	/**
	 * Keyed by plugin ID; also the source for the uniqueness check in validatePlugin.
	 */
	private static Map/*String->Plugin*/ plugins;
	
	private static Map/*String->String*/ types;
	
	private static Set pluginSet;
	
	/**
	 * Property key; only when its value is exactly "true" are lines disabled with a leading minus
	 * loaded too.
	 */
	public static final String KEY_LOADALL = "LoadAllPlugins";
	/**
	 * Once loadPluginsFromFile sets this to true, nothing in this class resets it, so later file
	 * loads also strip the minus.
	 */
	public static boolean ignoreMinus = false;
		
// public methods ____________________________________________________________	

	public static boolean isLOADER(Plugin p) {
		// Precondition: the plugin must already be registered, because getPluginType returns null
		// for an ID absent from types.
		return getPluginType(p.getID()).equals("L");
	}

	public static boolean isGUI(Plugin p) {
		return getPluginType(p.getID()).equals("G");
	}

	public static boolean isINSTANCE(Plugin p) {
		return getPluginType(p.getID()).equals("I");
	}

	public static boolean isSERVICE(Plugin p) {
		return getPluginType(p.getID()).equals("S");
	}

	public static boolean isLOADER(String ID) {
		return getPluginType(ID).equals("L");
	}

	public static boolean isGUI(String ID) {
		return getPluginType(ID).equals("G");
	}

	public static boolean isINSTANCE(String ID) {
		return getPluginType(ID).equals("I");
	}

	public static boolean isSERVICE(String ID) {
		return getPluginType(ID).equals("S");
	}


	/**
	 * Records a validated plugin in all four collections under its ID. Each loader calls it last,
	 * so an earlier failure leaves them untouched; the returned ID is the name loadPlugin reports.
	 */
	private static String pluginLoaded(Plugin plugin, String type) {
		String name = plugin.getID();
		names.add(name);
		plugins.put(name, plugin);
		types.put(name, type);
		pluginSet.add(plugin);
		return name;
	}
	
	public static int pluginCount() {
		return plugins.size();
	}
	
	public static boolean containsPlugin(String name) {
		return plugins.containsKey(name);
	}
	
	public static Plugin getPlugin(String name) {
		return (Plugin) plugins.get(name);
	}

	public static String getPluginType(String name) {
		return (String) types.get(name);
	}

	/**
	 * The index follows load order; an out-of-range index makes Vector.get throw.
	 */
	public static String getPluginName(int index) {
		return (String) names.get(index);
	}

	public static String getPluginType(int index) {
		return getPluginType( getPluginName(index) );
	}

	public static Plugin getPlugin(int index) {
		return getPlugin( getPluginName(index) );
	}

	/**
	 * Returns the field itself, so plugins loaded later show up in it.
	 */
	public static Set pluginSet() {
		return pluginSet;
	}

	/**
	 * Must run before any load or lookup; calling it again discards everything registered so far.
	 */
	public static void init(){
		plugins = new HashMap();
		types = new HashMap();
		names = new Vector();
		pluginSet = new HashSet();		
	}
	
	public static void loadPluginsFromFile() {
		String[] lines = readFile(Constants.pluginFile);
		// A missing or unreadable file has already been reported by readFile, so nothing is
		// loaded.
		if ( lines==null ) return;
		// --
		if ( PropertiesManager.has(KEY_LOADALL) 
		 && PropertiesManager.get(KEY_LOADALL).equals("true") ) {
			Services.sendM(callerClass, "loadPluginsFromFile()", "loading all plugins");
			// Set before the loop so handleLine strips the minus on every line of this file.
			ignoreMinus = true;
		}		
		for (int i = 0; i < lines.length; i++) {
			handleLine( lines[i] ); 
		}
		Services.sendI(callerClass, "loadPluginsFromFile()", plugins.size()+" plugins have been loaded");		
	}

	/**
	 * Public entry for a single command. Unlike file lines it gets no isValidCommand precheck, so
	 * an unknown type letter just falls through all four branches.
	 */
	public static void loadPlugin(String command) {
		// -- parsing command and check its structure
		String[] parts = checkCommand(command);
		if (parts==null) return;
		// --
		String pluginType = parts[0];
		String pluginPath = parts[1];
		String name = null;
		if (pluginType.equals("L")) name = loadLoaderPlugin(pluginPath);
		if (pluginType.equals("G")) name = loadGuiPlugin(pluginPath);
		if (pluginType.equals("I")) name = loadInstancePlugin(pluginPath);
		if (pluginType.equals("S")) name = loadServicePlugin(pluginPath);
		// Null means parsing, loading or validation failed, or no branch matched: "Lx<tab>a.B"
		// passes isValidCommand, but its type "Lx" equals none of the letters.
		if (name==null){
			String message = "plugin failed: "+pluginType +"  "+ pluginPath;
			Services.sendI(callerClass, "loadPlugin(String)", message);			
		}else{
			String message = "plugin loaded: "+pluginType +"  "+ name+"     " + pluginPath;
			Services.sendI(callerClass, "loadPlugin(String)", message);
		}
	}
// private methods ___________________________________________________________

	private static void handleLine(String line) {
		// A leading minus disables a line. With ignoreMinus off, such a line fails isValidCommand
		// and is skipped; with it on, the minus is dropped and the rest is loaded.
		if (ignoreMinus && line.startsWith("-")){
			line = line.substring(1, line.length());
		}
		if ( !isValidCommand(line) ) return;
		loadPlugin(line);		
	}	
	
	/**
	 * Only the first character is tested: empty lines and lines starting with any other character
	 * are skipped silently, while a longer type such as "Lx" passes here.
	 */
	private static boolean isValidCommand(String line) {
		if (line.startsWith("L") || line.startsWith("G")
				|| line.startsWith("I") || line.startsWith("S")) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Loader plugins are only recorded in this class, not registered with Services.
	 */
	private static String loadLoaderPlugin(String pluginPath) {
		try {
			// creating
			Class c = Class.forName(pluginPath);
			Plugin p = instanciatePlugin(c);
			if (p==null) return null;
			return pluginLoaded(p, "L");
		} catch (Exception e) {
			Services.sendE(callerClass, "loadLoaderPlugin(String)", e);
			return null;
		}
	}
	
	private static String loadServicePlugin(String pluginPath) {
		try {
			// creating	
			Class c = Class.forName(pluginPath);
			Plugin p = instanciatePlugin(c);
			if (p==null) return null;
			// adding
			Services.putClasse(p.getID(), c);
			// Service plugins register both their class and the created instance with Services
			// under the plugin ID.
			Services.putObject(p.getID(), p);
			// --
			return pluginLoaded(p, "S");
		} catch (Exception e) {
			Services.sendE(callerClass, "loadServicePlugin(String)", e);
			return null;
		}
	}

	private static String loadInstancePlugin(String pluginPath) {
		try {
			// creating
			Class c = Class.forName(pluginPath);
			Plugin p = instanciatePlugin(c);
			if (p==null) return null;
			// Instance plugins register only their class with Services; the created object is kept
			// only in this loader's collections.
			Services.putClasse(p.getID(), c);
			// --
			return pluginLoaded(p, "I");
		} catch (Exception e) {
			Services.sendE(callerClass, "loadInstancePlugin(String)", e);
			return null;
		}
	}

	private static String loadGuiPlugin(String pluginPath) {
		try {
			// creating			
			Class c = Class.forName(pluginPath);
			Plugin p = instanciatePlugin(c);
			if (p==null) return null;
			// Runs before any registration, so a GUI plugin failing these checks never reaches
			// Services.
			validateGuiPlugin(p);			
			// adding			
			Services.putClasse(p.getID(), c);
			Services.putObject(p.getID(), p);
			// The cast holds because validateGuiPlugin has checked that p is a SwingProvider.
			Services.addPluginGUI(p.getID(), (SwingProvider) p);
			// --
			return pluginLoaded(p, "G");
		} catch (Exception e) {
			Services.sendE(callerClass, "loadGuiPlugin(String)", e);
			return null;
		}
	}
	
	private static String[] readFile(File file) {
		try {
			return Services.loadStringArray(file);
		} catch (Exception e) {
			Services.sendE(callerClass, "readFile(File)", e);
			return null;
		}
	}

	
	
	/**
	 * <p>This method instanciates the plugin and validates it. 
	 * If it is not valid, then <code>null</code> is return.
	 * </p>
	 */
	
	private static Plugin instanciatePlugin(Class c) {
		try {
			// Rejecting classes that are not Plugins before newInstance means no object of an
			// unrelated class is created.
			if ( !Plugin.class.isAssignableFrom(c) )
				throw new Exception("The class "+c.getName()+" is not a plugin");

			// Needs an accessible no-argument constructor; reflection and validation exceptions
			// are all caught below and turned into null.
			Plugin plugin = (Plugin) c.newInstance();
			// validation
			validatePlugin(plugin);
			// --
			return plugin;
		} catch (Exception e) {
			Services.sendE(callerClass, "instanciatePlugin(Class)", e);
			return null;
		}
	}	
	
	/**
	 * <p>This method check compatibility and uniqueness
	 * </p>
	 */

	private static void validatePlugin(Plugin p) throws Exception {
		String name = p.getID();
		// -- check uniqueness
		if ( plugins.containsKey(name)){
			// Duplicate IDs are rejected, naming the class already loaded under that ID; only
			// successfully loaded plugins count.
			throw new Exception("plugin "+name+" have already been loaded: " + plugins.get(name).getClass().getName());
		}
		// -- check toString implementation
		if ( !name.equals(p.toString()) )
			throw new Exception("toString implementation is not valid");
		// -- check version	
		double verPlugin = p.sinceGus04ver();		
		double verFramework = Constants.getVersion();
		// A plugin needing a newer framework is only warned about and still loads; a plugin at 1.2
		// on framework 1.1 warns, one at 1.1 on 1.2 does not.
		if (verFramework < verPlugin) {
			String warning = "This framework version ("+verFramework	+ ") is not the latest version, thus the plugin "+name+" (" + verPlugin+ ") may encounter incompatibility problems";
			Services.sendW(callerClass, "validatePlugin(Plugin)", warning);
		}		
	}		
	
	private static void validateGuiPlugin(Plugin p) throws Exception {
		
		if ( !(p instanceof SwingProvider) )
			throw new Exception("plugin "+p.getID()+" is not a SwingProvider. It cannot be used for GUI type");

		// provideSwing is called twice to see whether it hands back one shared component.
		JComponent comp1 = ((SwingProvider) p).provideSwing();
		JComponent comp2 = ((SwingProvider) p).provideSwing();
		
		// Different objects mean a new component is built on each call, which GUI plugins may not
		// do.
		if ( comp1 != comp2 )
			throw new Exception("plugin "+p.getID()+" is a SwingProvider factory which is not safe for GUI type");
		
		// Checked after the identity test, because two null results compare equal and pass it.
		if ( null == comp1 )
			throw new Exception("plugin "+p.getID()+" provides a null JComponent");
			
	}	
	
	/**
	 * <p> Returns <code>null</code> in case of error,
	 * otherwise a String of length 2, where the first string is 
	 * <code>pluginType</code> and the second <code>pluginPath</code>.
	 * </p>
	 */
	
	private static String[] checkCommand(String command) {
		try {
			// parsing
			String pluginType;
			String pluginPath;
			// Exactly one tab must separate type and class name: "G<tab>a.B" gives ["G",
			// "gus04.plugins.a.B"], while no tab or two tabs fail.
			String[] parts = command.split("\t");
			if (parts.length != 2) {
				throw new Exception("invalid command: [" + command + "]");
			} else {
				pluginType = parts[0];
				pluginPath = "gus04.plugins."+parts[1];
			}

			// Letters, digits, underscores and dots only, so trailing whitespace on a file line
			// rejects the command.
			if (!pluginPath.matches("[a-zA-Z0-9_\\.]+")) {
				throw new Exception("invalid path: [" + pluginPath + "]");
			}
			// --
			return new String[]{pluginType,pluginPath};
		} catch (Exception e) {
			Services.sendE(callerClass, "checkCommand(String)", e);
			return null;
		}
	}	
}
