/*
 * Holds global startup state in static fields: the main class, the application name and version,
 * the command-line arguments, and the files the application uses. init must run first. It stores
 * the arguments, turns on debug when the last argument is "debug", and resolves the base directory
 * from the first argument or from the working directory. From base it derives the workspace and
 * the plugin, properties and persistence files, which are named after the application name. The
 * path helpers build files relative to base or to the workspace.
 */
package gus04.com.core;

import java.io.File;

public class Constants{
	
	// version of framework
	
	public static boolean isFixedVersion(){
		return false;
	}
	
	public static boolean debug = false;
	
	public static double getVersion(){ return 1.46; }
	
	private static Class appMainClass = null;
	private static String appName = null;
	private static double appVersion = 0;
	
	// keys
	
	public static final String 
		 MAINFRAME_TITLE = "MAINFRAME_TITLE"
		,MAINFRAME_ICON = "MAINFRAME_ICON"
	;

	// paths
	
	public static File 
		 base
		,workspace
		,pluginFile
		,propertiesFile
		,persistenceFile
	;
	
	// main
	
	public static Class getAppMainClass(){ return appMainClass; }
	public static String getAppName(){ return appName; }
	public static double getAppVersion(){ return appVersion; }
	
	// functions paths
	
	public static File insideBase( String path ){
		// The path resolves against base, so init must have run first. If it has not, base is null
		// and the path stands on its own.
		return new File( base,path);
	}
	
	public static File insideWorkspace( String path ){
		return new File( workspace,path);
	}
	
	public static File insideWorkspace( String[] path ){
		StringBuffer b = new StringBuffer();
		// Each segment is prefixed with the system separator. For example, {"a","b"} gives "/a/b"
		// on Unix, which File then resolves under the workspace.
		for( int i=0; i<path.length; i++ )
			b.append( separator()+path[i] );
		return insideWorkspace( b.toString() );
	}
	
	private static void initWorkspace(){
		// check where is the workspace
		workspace = new File(base,"workspace");
		// When there is no "workspace" subdirectory, the workspace falls back to base itself.
		if( ! workspace.exists() ) workspace = base;
	}
	
	private static void initPluginFile(){
		// The file name is the application name plus ".plugin", for example Ephian.plugin for the
		// windowed application.
		pluginFile = new File(base,Constants.getAppName()+".plugin");
	}
	
	private static void initPropertiesFile(){
		propertiesFile = new File(base,Constants.getAppName()+".properties");
	}
	
	private static void initPersistenceFile(){
		persistenceFile = new File(base,Constants.getAppName()+".persistence");
	}
	
	/// ARGUMENTS ///////////////////////////////////
	
	private static String[] args;
	
	/**
	 * These are valid only after init has set args.
	 */
	public static int argsNumber(){ return args.length; }
	public static String arg( int n ){ return args[n]; }
	
	///////////////////////////////////////////////
	
	public static void init( 
			 Class mainClass
			,String[] args0
			,String appName0
			,double appVersion0
	){
		appMainClass = mainClass;
		appVersion = appVersion0;
		appName = appName0;
		initArgs( args0 );
		initAllPaths();
	}
	
	private static void initArgs( String[] a ){
		args = a;
		if( args.length > 0){
			// Only the last argument is checked, so "debug" works alone or after a path argument.
			if( args[ args.length-1 ].equals("debug") ){
				debug = true;
				System.out.println("debug mode activated");
			}
		}
	}
	
	private static void initAllPaths(){
		// A first argument of "debug" is not treated as a path, and a path that does not exist is
		// ignored.
		if( args.length > 0 && ! args[0].equals("debug") ){
			File f = new File(args[0]);
			if( f.exists() ){
				if( f.isDirectory() )
					base = f;
				else{
					// A regular file given as the first argument becomes the properties file, and
					// its folder becomes base.
					propertiesFile = f;
					base = f.getParentFile();
				}
			}
		}
		if( base == null )
			base = new File( System.getProperty("user.dir") );
		initWorkspace();
		initPluginFile();
		initPersistenceFile();
		// The default properties file is set only when no file was passed as the first argument.
		if( propertiesFile == null ) initPropertiesFile();
	}
	
	// system values

	public static String getInitLanguage() {
		return System.getProperty("user.language");
	}

	public static String separator() {
		return System.getProperty("file.separator");
	}
	
}
