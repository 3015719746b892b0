package gus04.com.services_default_impl.gui;

import javax.swing.JTabbedPane;

/**
 * Same layout as GuiHandler1, but the tabs use JTabbedPane's default top placement and wrapping,
 * and the console has three columns.
 */
public class GuiHandler2 extends GuiHandler1 {
	public GuiHandler2() {}
	public GuiHandler2(boolean useConsol) {
		super(useConsol);
	}
	protected void initTabbedPane() {
		tabbedPane = new JTabbedPane();
		putComponent(TABBEDPANE,tabbedPane);
	}
	protected String [] consolColumns() {
		return new String [] {"type","time","message"};
	}
}
