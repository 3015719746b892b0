/*
 * Prints a diagnostic report of the application's startup state to a replaceable stream.
 * displayDebugInfo prints its sections in a fixed order under headers: main class, arguments,
 * constants, services, other paths, properties, persistence and plugins. Sections that depend on
 * an optional service print "Service is not available" when that service's handler is null. The
 * report reads Constants, Services, the manager classes and PluginLoader, so Constants.init must
 * have run; AppManager.start calls it only in debug mode. The printE overloads write one-line
 * exception reports through the same stream.
 */
package gus04.com.core;

import gus04.com.services.Services;
import gus04.com.services.file.FileManager;
import gus04.com.services.persistence.PersistenceManager;
import gus04.com.services.properties.PropertiesManager;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

public class Debug {
	
	private static Class selfClass = Debug.class;
	
	// FIELDS //////////////////////////////////////////////////////////
	
	public static PrintStream out = System.out;
	
	// METHODS /////////////////////////////////////////////////////////
	
	public static void displayDebugInfo() {
		out.println( "" );

		
		out.println( "" );
		out.println( "**********************************************" );
		out.println( "********* DEBUGGING INFORMATIONS *************" );
		out.println( "**********************************************" );
		out.println( "" );
		out.println( "       ---DISPLAY MAIN---" );
		out.println( "" );
		displayMainInfo();
		out.println( "" );
		out.println( "       ---DISPLAY ARGS---" );
		out.println( "" );
		displayArgsInfo();
		out.println( "" );
		out.println( "       ---DISPLAY CONSTANTS---" );
		out.println( "" );
		displayConstants();
		out.println( "" );
		out.println( "       ---DISPLAY SERVICES---" );
		out.println( "" );
		displayServices();
		out.println( "" );
		out.println( "       ---DISPLAY OTHER PATHS---" );
		out.println( "" );
		// This section is guarded because displayOtherPaths uses FileManager directly.
		if( FileManager.getHandler() != null )
			displayOtherPaths();
		else
			out.println( "Service is not available" );
		out.println( "" );
		out.println( "       ---DISPLAY PROPERTIES---" );
		out.println( "" );
		if( PropertiesManager.getHandler() != null )
			displayPropertiesInfo();
		else
			out.println( "Service is not available" );
		out.println( "" );
		out.println( "       ---DISPLAY PERSISTENCE---" );
		out.println( "" );
		if( PersistenceManager.getHandler() != null )
			displayPersistenceInfo();
		else
			out.println( "Service is not available" );
		out.println( "" );
		out.println( "       ---DISPLAY PLUGINS---" );
		out.println( "" );
		displayPluginInfo();
		out.println( "" );
		
		
		out.println( "" );
		out.println( "**********************************************" );
		out.println( "" );
	}

	public static void displayMainInfo() {
		Class main = Constants.getAppMainClass();
		out.println( "main class = "+main.getName() );
		// The superclass is reported as the application type. For example, MainFrame gives
		// javax.swing.JFrame and MainBatch gives java.lang.Object.
		out.println( "application type = "+ main.getSuperclass().getName() );
	}

	public static void displayArgsInfo() {
		out.println( "arg number = "+Constants.argsNumber() );
		for( int i=0; i< Constants.argsNumber(); i++ )
			out.println( "arg["+i+"] = "+Constants.arg(i) );
	}
	
	public static void displayConstants() {
		out.println( "Framework version = "+Constants.getVersion() );
		// isFixedVersion returns false, so this line is always printed.
		if( ! Constants.isFixedVersion() )
			  out.println( "Version not finalized" );
		out.println( "Application name = "+Constants.getAppName() );
		out.println( "Application version = "+Constants.getAppVersion() );
		out.println( "Init language = "+Constants.getInitLanguage() );
		out.println( "File separator = "+Constants.separator() );
		out.println( "" );
		// Each file must already be set by Constants.init; a null file here would throw when
		// exists() is called.
		out.println("BASE = "+Constants.base+" (exist="+
				Constants.base.exists()+")");
		out.println("WORKSPACE = "+Constants.workspace+" (exist="+
				Constants.workspace.exists()+")");
		out.println("PLUGIN = "+Constants.pluginFile+" (exist="+
				Constants.pluginFile.exists()+")");
		out.println("PROPERTIES = "+Constants.propertiesFile+" (exist="+
				Constants.propertiesFile.exists()+")");
		out.println("PERSISTENCE = "+Constants.persistenceFile+" (exist="+
				Constants.persistenceFile.exists()+")");
	}

	public static void displayServices() {
		// Keys are service names mapped to manager classes. Each manager is asked for its handler
		// through a reflective call to a no-argument getHandler.
		Map map = Services.services();
		Iterator it = map.keySet().iterator();
		while( it.hasNext() ){
			String key = (String)it.next();
			Class manager = (Class)map.get(key);
			try {
				Method m = manager.getMethod( "getHandler",null );
				// A null target works only for a static method; a non-static getHandler throws,
				// and the catch below handles it.
				Object handler = m.invoke( null,null );
				out.println(""+key+" = "+handler );
			}catch( Exception e ){
				// Any reflective failure, such as a missing method or a thrown exception, is
				// printed in place of the handler, so one failing manager does not stop the
				// listing.
				out.println(""+key+" = "+e );
			}
		}
	}
	
	public static void displayOtherPaths(){
		Map map = FileManager.fileMap();
		Iterator it = map.keySet().iterator();
		while( it.hasNext() ){
			String key = (String)it.next();
			// Each file is fetched by key through getFile rather than taken from the map's values.
			File file = FileManager.getFile(key);
			out.println(""+key+" = "+file+" (exist="+
					file.exists()+")");
		}
	}
	
	public static void displayPropertiesInfo() {
		String propFile = Constants.propertiesFile.getAbsolutePath();
		out.println( "properties file = "+propFile );
		// A missing file is reported, but the listing goes on with whatever the service holds.
		if( ! Constants.propertiesFile.exists() )
			out.println( propFile+" does not exist" );
		Iterator it = PropertiesManager.map().keySet().iterator();
		while( it.hasNext() ) {
			String key = (String) it.next();
			String value = PropertiesManager.get( key );
			out.println( "property: "+key+" = "+value );
		}
	}

	public static void displayPersistenceInfo() {
		String persistenceFile = Constants.persistenceFile.getAbsolutePath();
		out.println( "persistence file = "+persistenceFile );
		if( ! Constants.persistenceFile.exists() )
			out.println( persistenceFile+" does not exist" );
		Iterator it = PersistenceManager.map().keySet().iterator();
		while( it.hasNext() ) {
			String key = (String) it.next();
			String value = PersistenceManager.get( key );
			out.println( "persistent: "+key+" = "+value );
		}
	}
	
	public static void displayPluginInfo() {
		int
			 number = PluginLoader.pluginCount()
			,i;
		out.println( number+" plugins have been loaded");
		for( i=0; i<number; i++ ) {
			String
				 name = PluginLoader.getPluginName(i)
				,type = PluginLoader.getPluginType(i);
			// The version comes from the plugin object itself, while the name and type are read
			// from the loader by index.
			double version = PluginLoader.getPlugin(i).getVersion();
			out.println( "plugin "+i+": type="+type+" ver="+version+
				" name="+name);
		}
	}
	
	// DEBUG ///////////////////////////////////////////////////////////
	
	static public void printE(Class source, String method,Exception e) {
		// The output is tab-separated with an "E:" prefix, for example
		// "E:\tgus04.com.core.AppManager\texit()\tjava.io.IOException".
		out.println( "E:\t"+source.getName()+"\t"+method+"\t"+e );
	}
	
	static public void printE(Object source, String method,Exception e) {
		// This overload reports the runtime class of the source object.
		out.println( "E:\t"+source.getClass().getName()+"\t"+method+"\t"+e );
	}
	
}
