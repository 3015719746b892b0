/*
 * Windowed entry point. main stores the constants, builds the frame and then shows it. The
 * constructor hooks the window's close to exit, installs services and keys, builds the GUI around
 * plugin loading, dispatches start, then applies output and language settings. The protected steps
 * can be overridden.
 */
package gus04.com.core;

import gus04.com.services.Services;
import gus04.com.services.gui.GuiManager;
import gus04.com.services.language.LanguageManager;

import javax.swing.JFrame;

public class MainFrame extends JFrame {

	public static final double version = 1.0;
	public static final String name = "Ephian";
	
	public MainFrame(){
		AppManager.initApp(this);
		initServiceImpl();
		initDefaultKeys();
		GuiManager.initMainFrame(this);
		initializeGUI();
		PluginLoader.init();
		loadPlugins();
		finalizeGUI();
		AppManager.start();
		started();
	}
	
	
	protected void initializeGUI(){
		GuiManager.initializeGUI();
	}
	
	protected void finalizeGUI(){
		GuiManager.finalizeGUI();
	}
	
	protected void initServiceImpl(){
		Services.set_default_impl();
	}
	
	protected void initDefaultKeys(){
	}
	
	protected void loadPlugins(){
		PluginLoader.loadPluginsFromFile();
	}
	
	protected void started(){
		// When the "out" property is set, output is redirected through initOut; the language is
		// refreshed only when a language service exists.
		if( Services.hasProperty("out") )
			Services.initOut( Services.getProperty("out") );
		if (LanguageManager.getHandler()!=null)
			Services.refreshLanguage();
	}
	
	public static void main( String[] args ){
		Constants.init( MainFrame.class,args,name,version );
		// The frame becomes visible only after the constructor returns, which is after the start
		// listeners and started() have run.
		new MainFrame().setVisible( true );
	}
	
}
