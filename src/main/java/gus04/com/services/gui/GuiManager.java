/*
 * Exposes the GuiHandler operations as static methods that forward to one handler installed
 * through setHandler. Each method first checks for a missing handler and then skips the call.
 * Frame, menu, component and plugin GUI calls report an Exception through Services.sendE and
 * return null where a value is expected. The progression calls only report a warning through
 * Services.sendW and return. GUI setup can therefore run without a handler, but callers of the
 * getters must handle null results.
 */
package gus04.com.services.gui;

import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;

import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuBar;

/**
 * This service handle the standard gui components and the gui loading process (like a progression during loading).
 *
 */
public class GuiManager
{
	/**
	 * Passed with each report so that the messages name this manager.
	 */
	private static Class managerClass=GuiManager.class;
	private static GuiHandler handler;
	
	/**
	 * value must be non-null, as its class name is logged; the new handler serves all later static
	 * calls.
	 */
	public static void setHandler(GuiHandler value)
	{ handler=value;Services.sendI(managerClass,"setHandler(GuiHandler)","handler loaded "+handler.getClass().getName()); }
	public static GuiHandler getHandler()
	{ return handler; }
	
	public static void initMainFrame(JFrame frame)
	{ if(handler==null) { Services.sendE(managerClass,"initMainFrame(int,int,JFrame)",new Exception("initMainFrame : handler null")); return; }handler.initMainFrame(frame); }
	public static JMenuBar getMenuBar()
	{ if(handler==null) { Services.sendE(managerClass,"getMenuBar()",new Exception("getMenuBar : handler null")); return null; }return handler.getMenuBar(); }
	public static void initMenuBar()
	{ if(handler==null) { Services.sendE(managerClass,"initMenuBar()",new Exception("initMenuBar : handler null")); return; }handler.initMenuBar(); }
	public static JFrame getMainFrame()
	{ if(handler==null) { Services.sendE(managerClass,"getMainFrame()",new Exception("getMainFrame : handler null")); return null; }return handler.getMainFrame(); }
	
	public static void initializeGUI()
	{ if(handler==null) { Services.sendE(managerClass,"initializeGUI()",new Exception("initializeGUI : handler null")); return; }handler.initializeGUI(); }
	public static void finalizeGUI()
	{ if(handler==null) { Services.sendE(managerClass,"finalizeGUI()",new Exception("finalizeGUI : handler null")); return; }handler.finalizeGUI(); }
	
	/**
	 * Returns null both when no handler is set and when the handler returns null for key; only the
	 * logged report tells the two cases apart.
	 */
	public static JComponent getComponent(String key)
	{ if(handler==null) { Services.sendE(managerClass,"getComponent(String)",new Exception("getComponent : handler null")); return null; }return handler.getComponent(key); }
	public static void putComponent(String key,JComponent component)
	{ if(handler==null) { Services.sendE(managerClass,"putComponent(String,JComponent)",new Exception("putComponent : handler null")); return; }handler.putComponent(key,component); }
	public static Map componentMap()
	{ if(handler==null) { Services.sendE(managerClass,"componentMap()",new Exception("componentMap : handler null")); return null; }return handler.componentMap(); }
	
	/**
	 * The key parameter is forwarded as the handler's pluginID.
	 */
	public static void addPluginGUI(String key,SwingProvider provider)
	{ if(handler==null) { Services.sendE(managerClass,"addPluginGUI(String,SwingProvider)",new Exception("addPluginGUI : handler null")); return; }handler.addPluginGUI(key,provider); }
	public static SwingProvider getPluginGUI(String key)
	{ if(handler==null) { Services.sendE(managerClass,"getPluginGUI(String)",new Exception("getPluginGUI : handler null")); return null; }return handler.getPluginGUI(key); }

	/**
	 * The progression methods warn rather than report an Exception, so progress reporting during
	 * loading is skipped with only a warning when no handler is installed.
	 */
	public static void initProgression(String id,String title,int max)
	{ if(handler==null) { Services.sendW(managerClass,"initProgression(String,String,int)","initProgression : handler null"); return;}handler.initProgression(id,title,max); }
	public static void progress(String id)
	{ if(handler==null) { Services.sendW(managerClass,"progress(String)","progress : handler null"); return;}handler.progress(id); }
	public static void progress(String id,int step)
	{ if(handler==null) { Services.sendW(managerClass,"progress(String,int)","progress : handler null"); return;}handler.progress(id,step); }
	public static void setProgressionTitle(String id,String title)
	{ if(handler==null) { Services.sendW(managerClass,"setProgressionTitle(String,String)","setProgressionTitle : handler null"); return;}handler.setProgressionTitle(id,title); }
}
