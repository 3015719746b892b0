/*
 * Base for the application's Swing front end: it keeps named components and plugin GUIs in maps,
 * and leaves the frame content, the console output and the placement of plugin GUIs to subclasses.
 * The expected order is initMainFrame, then initializeGUI, which creates the menu bar and the menu
 * stored as "menu", then finalizeGUI, which sets the title and icon and adds the language, about
 * and exit entries to that menu. Calling initializeGUI or finalizeGUI before initMainFrame fails
 * on the null mainFrame.
 */
package gus04.com.services_default_impl.gui;

import gus04.com.core.AppManager;
import gus04.com.core.Constants;
import gus04.com.features.providers.SwingProvider;
import gus04.com.item.language.JLingMenu;
import gus04.com.item.language.Language_JMenu;
import gus04.com.services.Services;
import gus04.com.services.action.Action1;
import gus04.com.services.gui.GuiHandler;
import gus04.com.services.language.LanguageManager;

import java.awt.Image;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

public abstract class AbstractGuiHandler implements GuiHandler
{
	protected abstract JComponent buildFrameContent();
	
	protected abstract Object buildConsolOutput();
	
	protected abstract void handlePluginGUI(String id, SwingProvider gu);

	public JComponent getComponent(String key)
	{
		return (JComponent)components.get(key);
	}

	public void putComponent(String key, JComponent component)
	{
		components.put(key, component);
	}

	public Map componentMap()
	{
		return components;
	}
	
	public void addPluginGUI(String id, SwingProvider gu)
	{
		// The provider is stored before the subclass hook runs, so getPluginGUI finds it even if
		// the hook does not show it.
		plugins.put(id, gu);
		handlePluginGUI(id, gu);
	}

	public SwingProvider getPluginGUI(String key)
	{
		return (SwingProvider)plugins.get(key);
	}

	public JFrame getMainFrame()
	{
		return mainFrame;
	}
	
	public void initMainFrame(JFrame frame)
	{
		mainFrame = frame;
		initFrameSize();
		// Content is added before the console stream is built, because a subclass may create the
		// console widget inside buildFrameContent.
		mainFrame.getContentPane().add(buildFrameContent());
		Services.setOutput("consol", buildConsolOutput());
	}
	
	protected void initFrameSize()
	{
		mainFrame.setSize(900, 600);
	}
	
	public JMenuBar getMenuBar()
	{
		return menuBar;
	}
	
	public void initMenuBar()
	{
		menuBar = new JMenuBar();
		mainFrame.setJMenuBar(menuBar);
	}
	
	public AbstractGuiHandler()
	{
		components = new HashMap();
		plugins = new HashMap();
	}
	
	protected HashMap components = null;
	protected HashMap plugins = null;
	protected JFrame mainFrame = null;
	protected JMenuBar menuBar = null;
	
	protected String getTitle()
	{
		// For name N, app version A and framework version F this gives "N - vA   (Gus04 FrameWork
		// vF#)", and the # appears only when the version is not fixed.
		StringBuffer title = new StringBuffer(Constants.getAppName()+" - v"+Constants.getAppVersion());
		title.append("   (Gus04 FrameWork v"+Constants.getVersion());
		if(!Constants.isFixedVersion())
			title.append("#");
		title.append(")");
		return title.toString();
	}
	
	protected Image getImage()
	{
		return null;
	}

	public void initializeGUI()
	{
		initMenuBar();
		JLingMenu menu = new JLingMenu("MENU_menu");
		putComponent("menu", menu);
		menuBar.add(menu);
	}
	
	public void finalizeGUI()
	{
		mainFrame.setTitle(getTitle());
		mainFrame.setIconImage(getImage());
		JMenu menu = (JMenu)getComponent("menu");
		// The language submenu is added only when a language handler exists; about and exit are
		// always added.
		if(LanguageManager.getHandler()!=null)
			initMenuLanguage(menu);
		initAboutAction(menu);
		initExitAction(menu);
	}
	
	protected void initAboutAction(JMenu menu)
	{
		Action1 aboutAction = new Action1("about"){
			public void perform()
			{
				AppManager.about();
			}
		};
		menu.add(aboutAction);
	}
	
	protected void initExitAction(JMenu menu)
	{
		Action1 exitAction = new Action1("exit"){
			public void perform()
			{
				AppManager.exit();
			}
		};
		menu.add(exitAction);
	}
	
	protected void initMenuLanguage(JMenu menu)
	{
		JMenu menuLanguage = new Language_JMenu();
		menu.add(menuLanguage);
		putComponent("menuLanguage", menuLanguage);
	}
}
