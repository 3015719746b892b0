/*
 * Runs the application's lifecycle from shared static state: it routes a window's close to exit(),
 * creates the two dispatchers that announce start and exit, and runs the shutdown sequence.
 * initApp must run before start or exit, because both dispatch through the dispatchers that
 * initApp creates. start reports a detected properties file, prints the debug report when debug is
 * on, then dispatches the start event. exit may ask for confirmation, then dispatches the exit
 * event, stops servers, disconnects databases, stores persistence with firstStart set to false,
 * and ends the JVM.
 */
package gus04.com.core;

import gus04.com.dispatcher.DefaultDispatcher;
import gus04.com.services.Services;
import gus04.com.services.database.DatabaseManager;
import gus04.com.services.dialog.DialogManager;
import gus04.com.services.persistence.PersistenceManager;
import gus04.com.services.properties.PropertiesManager;
import gus04.com.services.server.ServerManager;
import gus04.com.services.string.StringManager;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class AppManager {
	
	private static Class selfClass = AppManager.class;
	
	public static DefaultDispatcher 
		 dispatcherExit
		,dispatcherInit;
	
	private static boolean confirmExit = true;

	public static void initApp( JFrame frame ){
		// Closing the window does nothing by itself, so the listener below can send it through
		// exit(), where a declined confirmation cancels it.
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener( new WindowAdapter() {
			  public void windowClosing( WindowEvent e ) {
				AppManager.exit();
			  }
		});
		
		// Each call replaces both dispatchers, so listeners registered on earlier instances are no
		// longer notified.
		dispatcherExit = new DefaultDispatcher();
		dispatcherInit = new DefaultDispatcher();
	}
	
	public static void initApp(){
		dispatcherExit = new DefaultDispatcher();
		dispatcherInit = new DefaultDispatcher();
	}
	
	public static void start(){
		checkingPropertiesFile();
		if( Constants.debug ) Debug.displayDebugInfo();
		// Start listeners run only after the properties check and the debug report.
		dispatcherInit.dispatch( new AppManager(),"start()","start" );
	}
	
	private static void checkingPropertiesFile(){
		// Without a properties service there is nothing to check.
		if( PropertiesManager.getHandler() == null ) return;
		String str = PropertiesManager.get("checking");
		// Only the exact value "true" triggers the report; null or any other value skips it.
		if( str != null && str.equals("true") ){
			str = "properties file "+Constants.propertiesFile.getAbsolutePath()+
				" has been detected: "+PropertiesManager.map().size()+" properties loaded";
			Services.sendM( selfClass,"checkingPropertiesFile()",str);
			System.out.println( str );
		}
	}
	
	public static boolean isConfirmExit(){ return confirmExit; }
	public static void setConfirmExit(boolean p){ confirmExit = p; }
	
	public static void exit(){
		if( confirmExit ){
			String title = "ACTION_NAME_exit";
			String message = "QUESTION_exit";
			// A declined confirmation returns before any listener or shutdown step runs.
			if( ! Services.confirm_ling(title,message) ) return;
		}
		// Exit listeners are notified before servers, databases and persistence are shut down, so
		// those services are still running while the listeners run.
		dispatcherExit.dispatch( new AppManager(),"exit()","exit");
		if( ServerManager.getHandler() != null ) 
			Services.stopAllServers();
		if( DatabaseManager.getHandler() != null ) 
			Services.disconnectAllDatabases();
		if( PersistenceManager.getHandler() != null ){
			// Storing firstStart as false makes isFirstStart return false on any later launch that
			// loads this persistence.
			PersistenceManager.set("firstStart", "false");
			Services.storePersistence();
		}
		
		System.exit(0);
	}

	// check if it is not the second start
	public static boolean isFirstStart() {
		// Without a persistence service the answer is always false.
		if( PersistenceManager.getHandler() == null ) return false;
		// A missing key is seeded with "true", which stays until exit stores "false".
		if( ! PersistenceManager.has("firstStart") ) 
			PersistenceManager.set("firstStart", "true");
		return PersistenceManager.get("firstStart").equals("true");
	}
	
	public static void about(){
		DialogManager.warn_ling("TITLE_about", aboutMessage() );
	}
	
	public static String aboutMessage(){
		StringBuffer b = new StringBuffer();
		if( Constants.getAppName() != null ){
			b.append( Constants.getAppName()+" "+
				Constants.getAppVersion()+"\n" );
		}else
			b.append("Plugin Developpment Application EPHIAN\n");
		b.append(StringManager.ling("MESSAGE_about")+"\n\n");
		// The framework version comes from Constants, for example "Built on Gus04 FrameWork
		// v1.46".
		b.append("Built on Gus04 FrameWork v"+Constants.getVersion());
		return b.toString();
	}
	
}
