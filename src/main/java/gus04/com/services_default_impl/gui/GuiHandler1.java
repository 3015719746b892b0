/*
 * Builds the main frame content: a tabbed pane that receives plugin GUIs, an optional console
 * table under it in a vertical split, and a status bar with an info label and a progress bar.
 * buildFrameContent runs the init methods in a fixed order, because each container needs its
 * children to exist already, and it registers every component under its key constant through
 * putComponent. The console PrintStream writes into the console table. The progression methods
 * share one counter, maximum and title, and use the progress bar and label built here.
 */
package gus04.com.services_default_impl.gui;

import gus04.com.features.providers.SwingProvider;
import gus04.com.item.language.JLingTable;
import gus04.com.item.output.OutputStreamJTable;
import gus04.com.item.output.OutputStreamNull;
import gus04.com.services.Services;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.io.PrintStream;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.Scrollable;

/** Provides the GUI as following :
JPanel_pane1
 - JSplitPane_splitPane : layout = border(CENTER), vertical split
   - JTabbedPane_tabbedPane : layout = scroll, placement = left
   - JScrollPane : holds the JLingTable_consolTable
 - JPanel_pane0 : layout = border(SOUTH)
   - JLabel_infoLabel : layout = border(WEST)
   - JProgressBar_progress : layout = border(CENTER)
Without console, the tabbedPane takes the place of the splitPane.
*/
public class GuiHandler1 extends AbstractGuiHandler {
	
	/**
	 * Chooses between the split layout with a console and the tabbed pane alone; only the
	 * constructor sets it, so it holds before any component is built.
	 */
	protected boolean useConsol = true;
	
	public static final String CONSOL_TABLE = "consolTable";
	public static final String SPLITPANE = "splitPane";
	public static final String TABBEDPANE = "tabbedPane";
	public static final String PROGRESS = "progress";
	public static final String INFOLABEL = "infoLabel";
	public static final String PANE0 = "pane0";
	public static final String PANE1 = "pane1";
	
	public GuiHandler1() { }
	public GuiHandler1(boolean useConsol) {
		this.useConsol = useConsol;
	}
	
	protected JSplitPane splitPane = null;
	protected JTabbedPane tabbedPane = null;
	protected JTable consolTable = null; // null for NO CONSOL
	protected PrintStream out = null;
	protected JProgressBar progress = null;
	protected JLabel infoLabel = null;
	protected JPanel pane0 = null;
	protected JPanel pane1 = null;
	
	/**
	 * Build the console output: it writes into the console table,
	 * or nowhere if no console is used.
	 *
	 * @return the console <code>PrintStream</code>
	 */
	protected Object buildConsolOutput() {
		// With a console, consolTable must already be built by initConsolTable, since the stream
		// is created around that table; without one, every write is discarded.
		if (useConsol)
			out = new PrintStream ( new OutputStreamJTable(consolTable,true) );
		else
			out = new PrintStream ( new OutputStreamNull() );
		return out;
	}
	/**
	 * Build all components and finally return pane1, which holds
	 * the splitPane, or the tabbedPane if no console, and pane0
	 * @return the mainframe content
	 */
	protected JComponent buildFrameContent() {
		// The order matters: the split pane wraps the tabbed pane and the console table, pane0
		// holds the label and progress bar, and pane1 holds pane0 and the split or tabbed pane.
		if (useConsol) initConsolTable();
		initTabbedPane();
		if (useConsol) initSplitPane();
 		initProgress();
		initInfoLabel();
		initPanel0();
		initPanel1();
		return pane1;
	}
	/** Here you build the console table
	 * @see #buildConsolOutput
	 */
	protected void initConsolTable() {
		consolTable = new JLingTable(consolColumns());
		putComponent(CONSOL_TABLE,consolTable);
	}
	/**
	 * Subclasses override this to change the console columns, as GuiHandler2 does.
	 */
	protected String [] consolColumns() {
		return new String [] {"CONSOL_type","CONSOL_class","CONSOL_method","CONSOL_message"};
	}
	protected void initSplitPane() {
		splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		splitPane.setOneTouchExpandable(true);
		// Places the divider 400 pixels from the top, giving the tabs the upper part and the
		// console the rest.
		splitPane.setDividerLocation(400);
		splitPane.setLeftComponent(tabbedPane);
		splitPane.setRightComponent(new JScrollPane(consolTable));
		putComponent(SPLITPANE,splitPane);
	}
	/**
	 * Init Tabbed Pane (PlugIn's will be added to this)
	 * @see #handlePluginGUI(String,SwingProvider)
	 */
	protected void initTabbedPane() {
		// Tabs sit on the left, and the scroll policy keeps them in one scrollable run instead of
		// wrapping into several rows.
		tabbedPane = new JTabbedPane(JTabbedPane.LEFT);
		tabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		putComponent(TABBEDPANE,tabbedPane);
	}
	protected void initProgress() {
		progress = new JProgressBar();
 		progress.setBorderPainted(false);
		progress.setForeground(Color.LIGHT_GRAY);
		putComponent(PROGRESS,progress);
	}
	protected void initInfoLabel(){
		// A single space rather than empty text keeps the label's height in the status bar before
		// any title is set.
		infoLabel = new JLabel(" ");
		infoLabel.setForeground(Color.LIGHT_GRAY);
		putComponent(INFOLABEL,infoLabel);
	}
	protected void initPanel0(){
		pane0 = new JPanel( new BorderLayout() );
		pane0.add( infoLabel,BorderLayout.WEST );
		pane0.add( progress, BorderLayout.CENTER );
		putComponent(PANE0,pane0);
	}
	protected void initPanel1(){
		pane1 = new JPanel( new BorderLayout() );
		if (useConsol) pane1.add( splitPane, BorderLayout.CENTER );
		else		   pane1.add( tabbedPane, BorderLayout.CENTER );
		pane1.add( pane0, BorderLayout.SOUTH );
		putComponent(PANE1,pane1);
	}
	public void handlePluginGUI(String key, SwingProvider sp) {
		// Does nothing when called before buildFrameContent has created the tabbed pane.
		if (tabbedPane==null) return;
		JComponent comp = sp.provideSwing();
		// Scrollable components such as tables, lists and text areas get a scroll pane so they can
		// exceed the tab's size.
		if (comp instanceof Scrollable) { comp = new JScrollPane(comp); }
		String tabName = null;
		// For key "editor", the tab title is the string "TABNAME_editor" if Services has it,
		// otherwise just "editor".
		if (Services.hasString(new StringBuffer().append("TABNAME_").append(key).toString()))
			tabName = Services.getString(new StringBuffer().append("TABNAME_").append(key).toString());
		else tabName = key;
		// The icon looked up as "TABICON_editor" is optional; without it the tab shows only its
		// title.
		Icon icon = Services.getIcon(new StringBuffer().append("TABICON_").append(key).toString());
		if (icon!=null) tabbedPane.addTab(tabName,icon,comp);
		else			tabbedPane.addTab(tabName,comp);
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
		// Without a "MAINFRAME_ICON" icon, the frame image is null.
		if (icon==null) return null;
		return icon.getImage();
	}
	/////////////////////////////////////////////////////////
	// progression
	/////////////////////////////////////////////////////////
	private int progressIndex = 0;
	private int progressMax;
	private String progressTitle;
	/**
	 * The key is ignored; this sets the bar's maximum, resets the counter and shows the title
	 * padded with spaces.
	 */
	public void initProgression(String key, String title, int max) {
		progressMax = max;
		progressTitle = title;
		progressIndex = 0;
		progress.setMaximum( progressMax );
		progress.setValue( 0 );
		infoLabel.setText(new StringBuffer().append(" ").append(progressTitle).append(" ").toString());
	}
	public void progress(String key) {
		progressIndex++;
		// With a maximum of 3, the first two calls show 1 and 2; the third reaches 3, so the bar
		// and label are reset and the bar never shows full.
		if (progressIndex<progress.getMaximum()) progress.setValue( progressIndex );
		else {
			progressIndex = 0;
			progress.setValue( 0 );
			infoLabel.setText(" ");
		}
	}
	public void progress(String key, int value) {
		// Same as progress(String) but advances by value; with max 10 at index 8, a step of 5
		// reaches 13 and resets to 0.
		progressIndex += value;
		if (progressIndex<progress.getMaximum()) progress.setValue( progressIndex );
		else {
			progressIndex = 0;
			progress.setValue( 0 );
			infoLabel.setText(" ");
		}
	}
	public void setProgressionTitle(String key, String title) {
		progressTitle = title;
		// Only "main" and "main_index" change the label, for example " Loading [2 / 5] "; any
		// other key just stores the title. The index shown is 0 after the counter completes.
		if (key.equals("main"))
			infoLabel.setText(new StringBuffer().append(" ").append(progressTitle).append(" ").toString());
		if (key.equals("main_index"))
			infoLabel.setText(
				new StringBuffer().append(" ").append(progressTitle)
				.append(" [").append(progressIndex)
				.append(" / ").append(progressMax)
				.append("] ").toString()
			);
	}
}
