package gus04.plugins.gus.instance.textcompmodehandler;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * A tabbed pane with one tab for each of the keys F1 to F12.
 */
@SuppressWarnings("serial")
public class ModeJTabbedPane extends JTabbedPane
{
	/**
	 * A constructor for a ModeJTabbedPane.
	 */
	public ModeJTabbedPane()
	{
		// we add all F1 -> F12 tabs
		addTab("F1", new JPanel());
		// Tab index is the key number minus one: index 0 is F1 and index 11 is F12, so the order
		// of these calls matters.
		addTab("F2", new JPanel());
		addTab("F3", new JPanel());
		addTab("F4", new JPanel());
		addTab("F5", new JPanel());
		addTab("F6", new JPanel());
		addTab("F7", new JPanel());
		addTab("F8", new JPanel());
		addTab("F9", new JPanel());
		addTab("F10", new JPanel());
		addTab("F11", new JPanel());
		addTab("F12", new JPanel());
	}
}
