/*
 * Runs the whole MainFrame on a copy of Ephian.plugin in a temporary folder and checks the GUI
 * selector it shows. After construction the single tab holds a combo of eight GUIs, and no console
 * row is marked [E]. Choosing a combo item shows that GUI and hides the one shown before. It also
 * makes the choice what PLUGINSELECTION provides and changes the toolbar items.
 */
package gus04.plugins.gus.instance.selector;

import static org.junit.jupiter.api.Assertions.*;

import gus04.com.core.Constants;
import gus04.com.core.MainFrame;
import gus04.com.core.RunFolder;
import gus04.com.services.Services;
import gus04.com.services.action.Action1;

import java.nio.file.Path;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToolBar;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** MainFrame on run/Ephian.plugin, whose GUIs are shown in the selector. */
class SelectorTest {

	@TempDir Path base;

	@Test
	void windowShowsTheSelectorAndTheToolbarItemsOfTheChosenGui() throws Exception {
		RunFolder.copy(base, "Ephian.plugin");
		Constants.init(MainFrame.class, new String[]{base.toString()}, MainFrame.name, MainFrame.version);
		new MainFrame();

		JTabbedPane tabs = (JTabbedPane) Services.getComponent("tabbedPane");
		assertEquals(1, tabs.getTabCount());
		assertEquals("GUS_LOADER_PLUGINGUISELECTOR", tabs.getTitleAt(0));
		JComboBox<?> combo = RunFolder.find(tabs.getComponentAt(0), JComboBox.class);
		assertEquals(8, combo.getItemCount());
		JTable console = (JTable) Services.getComponent("consolTable");
		// Column 0 of the console table holds the message kind, and no row may be an error.
		for (int r = 0; r < console.getRowCount(); r++) assertNotEquals("[E]", console.getValueAt(r, 0));

		// One extra action is registered for GUS_RANDOMCOLOR before it is chosen. With it the
		// toolbar holds two components, while GUS_LINGEDITOR leaves one.
		Services.register("GUS_YVERANTOOLBARCUSTOMIZER", "GUS_RANDOMCOLOR", List.of(new Action1("randomTool") {
			public void perform() {}
		}));
		JToolBar toolbar = (JToolBar) Services.getComponent("toolbar");
		combo.setSelectedItem("GUS_RANDOMCOLOR");
		assertTrue(gui("GUS_RANDOMCOLOR").isVisible() && !gui("GUS_CODEPOINTVIEWER").isVisible());
		assertEquals("GUS_RANDOMCOLOR", Services.provide("PLUGINSELECTION"));
		assertEquals(2, toolbar.getComponentCount());
		combo.setSelectedItem("GUS_LINGEDITOR");
		assertTrue(gui("GUS_LINGEDITOR").isVisible() && !gui("GUS_RANDOMCOLOR").isVisible());
		assertEquals(1, toolbar.getComponentCount());
	}

	/**
	 * Looks up the Swing view of a plugin GUI by identifier for the visibility checks.
	 */
	static JComponent gui(String id) {
		return Services.getPluginGUI(id).provideSwing();
	}
}
