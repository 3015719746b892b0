/*
 * Declares what a GUI handler supplies: the main frame and menu bar, GUI start and end steps, a
 * String-keyed component map, a SwingProvider per plugin ID, and named progressions.
 */
package gus04.com.services.gui;

import gus04.com.features.providers.SwingProvider;

import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuBar;

/**
 * This service handle the standard gui components and the gui loading process (like a progression during loading).
 *
 */
public interface GuiHandler
{
	public abstract void initMainFrame(JFrame frame);
	public abstract JFrame getMainFrame();
	
	public abstract void initMenuBar();
	public abstract JMenuBar getMenuBar();
	
	public abstract void initializeGUI();
	public abstract void finalizeGUI();
	
	public abstract JComponent getComponent(String key);
	public abstract void putComponent(String key,JComponent component);
	public abstract Map componentMap();
	
	public abstract void addPluginGUI(String pluginID, SwingProvider provider);
	public abstract SwingProvider getPluginGUI(String pluginID);
	
	/**
	 * Progressions are addressed by the same ID in initProgression, progress and
	 * setProgressionTitle, so the ID passed here must be reused by the later calls.
	 */
	public abstract void initProgression(String ID, String mes, int max);
	public abstract void progress(String ID);
	public abstract void progress(String ID,int i);
	public abstract void setProgressionTitle(String ID,String mes);
}
