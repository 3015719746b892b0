/*
 * Starts the full GUI once for all tests through the MainFrame constructor, on a temporary copy of
 * the run folder and its plugin file. It then drives plugin GUIs as a user would: it finds their
 * fields by type, posts action events and reads the console table's rows. The console rows taken
 * right after start serve the loading checks. Later checks read the console again, where row 0
 * holds the newest message. All tests share the one started frame, so state one test leaves, such
 * as appended editor text or scheduled tasks, stays for the others.
 */
package gus04.com.core;

import static gus04.com.core.RunFolder.find;
import static org.junit.jupiter.api.Assertions.*;

import gus04.com.services.Services;
import gus04.com.services.action.ActionManager;
import gus04.com.services.dependency.DependencyManager;

import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** MainFrame started as MainFrame.main does, on a copy of run/ with run/Ephian.plugin. */
class MainFrameTest {

	/**
	 * Static because the frame is built once in the BeforeAll method, so every test works in this
	 * same base folder.
	 */
	@TempDir static Path base;
	/**
	 * The copied plugin file, which the exit test reads back to find the config editor's saved
	 * text.
	 */
	static Path pluginFile;
	static List<String> atStart;

	@BeforeAll
	static void start() throws Exception {
		pluginFile = RunFolder.copy(base, "Ephian.plugin");
		Constants.init(MainFrame.class, new String[]{base.toString()}, MainFrame.name, MainFrame.version);
		new MainFrame();
		// Captured before any test adds its own messages.
		atStart = console();
	}

	static JComponent gui(String id) {
		return Services.getPluginGUI(id).provideSwing();
	}

	/** Rows of the console table, columns joined by tabs. */
	static List<String> console() {
		TableModel m = ((JTable) Services.getComponent("consolTable")).getModel();
		List<String> rows = new ArrayList<String>();
		for (int r = 0; r < m.getRowCount(); r++) {
			StringBuilder b = new StringBuilder();
			// Every cell is followed by a tab, the last one included, so a row with the cells a
			// and b reads "a\tb\t".
			for (int c = 0; c < m.getColumnCount(); c++) b.append(m.getValueAt(r, c)).append('\t');
			rows.add(b.toString());
		}
		return rows;
	}

	/**
	 * Puts the text into the GUI's first text field and fires its action, as Enter would, then
	 * returns the first text area's text, where the tested viewers write their result.
	 */
	static String enter(JComponent gui, String text) {
		JTextField field = find(gui, JTextField.class);
		field.setText(text);
		// postActionEvent notifies the field's listeners on this thread before it returns, so the
		// area can be read at once.
		field.postActionEvent();
		return find(gui, JTextArea.class).getText();
	}

	@Test
	void theConsoleListsWhatLoadedWithoutMarkingCorrectMethods() {
		JTabbedPane tabs = (JTabbedPane) Services.getComponent("tabbedPane");
		String text = String.join("\n", atStart);
		// Both the load line of one plugin and the total count line must appear.
		assertTrue(text.contains("plugin loaded: G  GUS_TIMERMONITOR") && text.contains("59 plugins have been loaded"), text);
		// A leading asterisk marks a message whose method label the sender's class lacks, as the
		// last check in this test shows, and no start message may carry one.
		assertFalse(text.contains("plugin failed") || text.contains("[E]") || text.contains("\n*"), text);
		// the console's cells show their text as tooltip
		JTable console = (JTable) Services.getComponent("consolTable");
		// The mouse moves just inside the top-left corner of row 0, column 3, so the table's
		// motion listeners set the tooltip from that cell.
		java.awt.Rectangle cell = console.getCellRect(0, 3, false);
		for (java.awt.event.MouseMotionListener l : console.getMouseMotionListeners())
			l.mouseMoved(new java.awt.event.MouseEvent(console, java.awt.event.MouseEvent.MOUSE_MOVED, 0, 0, cell.x + 1, cell.y + 1, 0, false));
		assertEquals(console.getValueAt(0, 3).toString(), console.getToolTipText());
		// an inherited method with primitive parameters, then a label the class does not have
		Services.sendW(tabs, "setBounds(int,int,int,int)", "right");
		// No setBounds takes a single String, so this message gets the asterisk and, being newer,
		// lands in row 0 above the first.
		Services.sendW(tabs, "setBounds(String)", "wrong");
		assertTrue(console().get(1).startsWith("[W]") && console().get(0).startsWith("*[W]"));
	}

	@Test
	void viewersListCodePointsCharactersAndHiragana() {
		// "Ab" gives one line per character, its index and then its code point: A is 65 and b is
		// 98.
		assertEquals("0 65\n1 98\n", enter(gui("GUS_CODEPOINTVIEWER"), "Ab"));
		String chars = enter(gui("GUS_UNICODEVIEWER"), "65");
		// From the start number the viewer lists 100 characters in a row, here code points 65 to
		// 164.
		assertEquals(100, chars.split("\n").length);
		assertTrue(chars.startsWith("65 A\n66 B\n") && chars.endsWith("164 \u00a4\n"), chars);
		// Text that is not a number comes back unchanged, and the NumberFormatException is logged
		// in row 0 with the class, the method label and the input in quotes.
		assertEquals("\u00e9\u65e5\u672c1", enter(gui("GUS_UNICODEVIEWER"), "\u00e9\u65e5\u672c1"));
		assertTrue(console().get(0).startsWith("[E]\tgus04.plugins.gus.gui.unicodeviewer.UnicodeViewer\ttransformToJapanese(String)\tjava.lang.NumberFormatException"));
		assertTrue(console().get(0).contains("\"\u00e9\u65e5\u672c1\""), console().get(0));
		assertEquals("\u304b\u3093\u3058\n", enter(gui("GUS_JAPANESEDEMO1"), "kanji"));
	}

	@Test
	void configAndConsolFilterEditorsSaveTheirFilesAtExit() throws Exception {
		JTextArea config = find(gui("GUS_CONFIGEDITOR2"), JTextArea.class);
		// Appending a line that starts with @ adds its name as the first entry of the editor's
		// list.
		config.append("@h8\n");
		assertEquals("h8", find(gui("GUS_CONFIGEDITOR2"), JList.class).getModel().getElementAt(0));
		find(gui("GUS_CONSOLFILTEREDITOR"), JTextArea.class).append("[A]\n");
		// At exit each editor saves: the config text goes to the copied plugin file and the filter
		// text goes to CONSOLFILTER.txt in the workspace.
		AppManager.dispatcherExit.dispatch(new AppManager(), "exit()", "exit");
		assertTrue(Files.readString(pluginFile).endsWith("@h8\n"));
		assertTrue(Files.readString(base.resolve("workspace/CONSOLFILTER.txt")).endsWith("GUI added\n[A]\n"));
	}

	@Test
	void lingEditorShowsTheTextsOfTheChosenResourceThroughGusLingLoader() {
		JList<?> resources = find(gui("GUS_LINGEDITOR"), JList.class);
		assertTrue(resources.getModel().getSize() >= 2);
		resources.setSelectedValue("APPLI", false);
		JTable table = find(gui("GUS_LINGEDITOR"), JTable.class);
		Vector<?> menu = null;
		// The MENU_menu row is found by scanning the model, and its cells are then read by column
		// name, so the order of the language columns does not matter.
		for (Object row : ((DefaultTableModel) table.getModel()).getDataVector())
			if (((Vector<?>) row).get(0).equals("MENU_menu")) menu = (Vector<?>) row;
		assertEquals("Menu", menu.get(table.getColumnModel().getColumnIndex("en")));
		assertEquals("Menu", menu.get(table.getColumnModel().getColumnIndex("fr")));
		// the one-resource loaders of the `-` lines load through GUS_LINGLOADER too
		PluginLoader.loadPlugin("L\tgus.loader.ling1.Loader_ling1");
		assertTrue(PluginLoader.containsPlugin("GUS_LOADER_LING1"));
		assertFalse(DependencyManager.getMissingIDs().contains("GUS_LINGLOADER"));
	}

	@Test
	void styleActionsAreNamedInTheLanguage() throws Exception {
		// Transforming a text pane through GUS_STYLEACTIONS puts its style actions in the action
		// map, where their names are read.
		Services.transform("GUS_STYLEACTIONS", new JTextPane());
		for (String[] named : new String[][]{{"TEXT_bold", "Bold"}, {"TEXT_italic", "Italic"}, {"TEXT_underline", "Underline"}})
			assertEquals(named[1], ((Action) ActionManager.map().get(named[0])).getValue(Action.NAME));
	}

	@Test
	void randomColorDriftsAndTimerMonitorListsScheduledTasks() throws Exception {
		JComponent pane = gui("GUS_RANDOMCOLOR");
		Color first = pane.getBackground();
		// Checks up to 100 times, 20 ms apart, which is about two seconds, for the background to
		// change on its own.
		for (int i = 0; i < 100 && pane.getBackground().equals(first); i++) Thread.sleep(20);
		assertNotEquals(first, pane.getBackground());
		assertFalse(find(pane, JLabel.class).getText().isBlank());
		// Scheduled a minute ahead, so the task is listed but does not run during the test.
		Services.scheduleTask("h8task", () -> {}, new Date(System.currentTimeMillis() + 60000));
		JTable tasks = find(gui("GUS_TIMERMONITOR"), JTable.class);
		assertEquals("h8task", tasks.getValueAt(0, 0));
		// An active task's cell renders with the table's own background, and after deactivation
		// the same cell renders light gray.
		assertEquals(tasks.getBackground(), tasks.prepareRenderer(tasks.getCellRenderer(0, 0), 0, 0).getBackground());
		Services.setTaskActivated("h8task", false);
		assertEquals(Color.LIGHT_GRAY, tasks.prepareRenderer(tasks.getCellRenderer(0, 0), 0, 0).getBackground());
	}
}
