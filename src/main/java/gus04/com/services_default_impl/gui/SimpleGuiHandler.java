/*
 * Builds a main frame content with a single panel that shows one plugin GUI at a time, with no
 * console and no status bar. buildFrameContent creates and registers the panel, and
 * handlePluginGUI fills it. The title and icon come from Services. Progression calls are accepted
 * and ignored.
 */
package gus04.com.services_default_impl.gui;

import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;

import java.awt.BorderLayout;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Scrollable;

public class SimpleGuiHandler extends AbstractGuiHandler {
	protected JPanel pane1 = null;
	public static final String PANE1 = "pane1";
	protected Object buildConsolOutput() {
		// No console output is provided.
		return null;
	}
	protected JComponent buildFrameContent() {
		pane1 = new JPanel( new BorderLayout() );
		putComponent(PANE1,pane1);
		return pane1;
	}
	public void handlePluginGUI(String key, SwingProvider sp) {
		if (pane1==null) return;
		JComponent comp = sp.provideSwing();
		if (comp instanceof Scrollable) { comp = new JScrollPane(comp); }
		// The previous content is removed, so only the most recently handled plugin is visible.
		pane1.removeAll();
		pane1.add(comp,BorderLayout.CENTER);
		Services.sendI(
			this,
			"handlePluginGUI(String,SwingProvider)",
			new StringBuffer().append("GUI added from ").append(sp.getClass().getName()).toString()
		);
	}
	protected String getTitle() {
		if (Services.hasString("MAINFRAME_TITLE")) return Services.getString("MAINFRAME_TITLE");
		return super.getTitle();
	}
	protected Image getImage() {
		ImageIcon icon = (ImageIcon) Services.getIcon("MAINFRAME_ICON");
		if (icon==null) return null;
		return icon.getImage();
	}
	/**
	 * Progression calls are accepted so callers can use any handler, but they have no effect.
	 */
	public void progress(String key) { }
	public void progress(String key, int val) { }
	public void setProgressionTitle(String key, String title) { }
	public void initProgression(String key, String title, int max) { }
}
