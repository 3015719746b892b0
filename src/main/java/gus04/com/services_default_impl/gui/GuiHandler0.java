/*
 * Concrete GUI: a vertical split with a pane of plugin GUIs, tabbed on the left, above a console
 * text area. Output printed to the console goes through OutputStreamJTextArea and is registered as
 * the "consol" output. The progression methods do nothing.
 */
package gus04.com.services_default_impl.gui;

import gus04.com.features.providers.SwingProvider;
import gus04.com.item.output.OutputStreamJTextArea;
import gus04.com.services.Services;

import java.io.PrintStream;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.Scrollable;

public class GuiHandler0 extends AbstractGuiHandler
{
	protected JComponent buildFrameContent()
	{
		splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		splitPane.setOneTouchExpandable(true);
		// A divider at 400 pixels in the 600-pixel-high default frame leaves roughly 200 pixels
		// for the console.
		splitPane.setDividerLocation(400);
	    tabbedPane = new JTabbedPane(JTabbedPane.LEFT);
	    tabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
	    consolTextArea = new JTextArea();
	    // In a vertical split the left component is the top one and the right component is the
	    // bottom one.
	    splitPane.setLeftComponent(tabbedPane);
	    splitPane.setRightComponent(new JScrollPane(consolTextArea));
	    putComponent("splitPane", splitPane);
	    putComponent("tabbedPane", tabbedPane);
	    putComponent("consolTextArea", consolTextArea);
		return splitPane;
	}
	
	protected Object buildConsolOutput()
	{
		out = new PrintStream(new OutputStreamJTextArea(consolTextArea));
		return out;
	}
	
	public void handlePluginGUI(String id, SwingProvider gu)
	{
		// Plugin GUIs added before buildFrameContent runs are only stored by the base class and
		// never shown as tabs.
		if(tabbedPane==null)
			return;
		JComponent comp = gu.provideSwing();
		// Scrollable components such as text areas or tables are placed in a scroll pane; others
		// are added as they are.
		if(comp instanceof Scrollable)
			comp = new JScrollPane(comp);
		tabbedPane.addTab(id, comp);
		Services.sendI(this, "addGUI(String,SwingProvider)", "GUI added from "+gu.getClass().getName());
	}
	
	public void initProgression(String prefix, String pool, int n)
	{}
	
	public void progress(String pool)
	{
	}

	public void progress(String pool, int step)
	{
	}

	public void setProgressionTitle(String pool, String title)
	{
	}

	protected JSplitPane splitPane = null;
	protected JTabbedPane tabbedPane = null;
	protected JTextArea consolTextArea = null;
	protected PrintStream out = null;
}
