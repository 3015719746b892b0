/*
 * Runs the application without a window. main stores the constants, then the constructor sets up
 * dispatchers, default services, keys and plugins, starts, and exits at once without confirmation.
 */
package gus04.com.core;

import gus04.com.services.Services;

public class MainBatch {
	
	public static final double version = 1.0;
	public static final String name = "EphianBatch";
	
	public MainBatch(){
		AppManager.initApp();
		initServiceImpl();
		initDefaultKeys();
		PluginLoader.init();
		loadPlugins();

		// dont confirm exit
		AppManager.setConfirmExit( false );
		// start the application
		AppManager.start();
		
		// Exit runs as soon as the start listeners return, and it ends the JVM.
		AppManager.exit();
	}
	
	protected void initServiceImpl(){
		Services.set_default_impl();
	}
	
	protected void initDefaultKeys(){
	}
	
	protected void loadPlugins(){
		PluginLoader.loadPluginsFromFile();
	}
	
	public static void main( String[] args ){
		Constants.init(MainBatch.class, args, name, version );
		new MainBatch();
	}
	
}
