/*
 * Tests plugins that build or change Swing parts: table sorting, toolbars made from actions, a
 * form, a text template and icon loaders. Actions are Count instances that count how often perform
 * runs, so a button click can be traced back to the action behind it. classes reduces a toolbar to
 * a string of component kinds, so the order and the separators are checked in one comparison.
 */
package gus04.plugins.gus;

import static org.junit.jupiter.api.Assertions.*;

import gus04.com.core.PluginLoader;
import gus04.com.features.basic.Give;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;
import gus04.com.services.action.Action1;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class SwingPartPluginsTest extends PluginTestBase {

	/**
	 * The toolbar file test never hands its Count objects to the plugin, yet expects b to run. An
	 * action must therefore be found by the id given to this constructor alone.
	 */
	static class Count extends Action1 {
		int performed;
		Count(String id) { super(id); }
		public void perform() { performed++; }
	}

	/**
	 * A bar holding a button, a separator and a label gives "button | JLabel".
	 */
	static String classes(JToolBar bar) {
		List<String> names = new ArrayList<String>();
		for (Component c : bar.getComponents()) names.add(c instanceof JToolBar.Separator ? "|" : c instanceof JToggleButton ? "toggle"
				: c instanceof JButton ? "button" : c.getClass().getSimpleName());
		return String.join(" ", names);
	}

	@Test
	void clickingAColumnHeaderSortsTheRows() throws Exception {
		load("S\tgus.give.tablesort.TableSort");
		JTable table = new JTable(new DefaultTableModel(new Object[][]{{"b", 1}, {"c", 3}, {"a", 2}}, new Object[]{"name", "n"}));
		// Each click is at x=10, inside the first column. The order expected after two clicks is
		// descending by name, so b, c, a becomes c, b, a.
		Services.give("GUS_TABLESORT", table);
		for (int clicks = 0; clicks < 2; clicks++)
			table.getTableHeader().dispatchEvent(new MouseEvent(table.getTableHeader(), MouseEvent.MOUSE_CLICKED, 0, 0, 10, 5, 1, false));
		assertEquals(List.of("c", "b", "a"), List.of(table.getValueAt(0, 0), table.getValueAt(1, 0), table.getValueAt(2, 0)));
	}

	@Test
	void toolBarInitializerAddsTheActionsListedInItsFile() throws Exception {
		load("S\tgus.register.toolbarinitializer.ToolBarInitializer");
		Count a = new Count("TEST_a"), b = new Count("TEST_b");
		// The file sits under ressources/GUS_TOOLBARINITIALIZER in the base folder, named after
		// the registration key: "bar" gives bar.txt. Each line is an action id or the word
		// separator.
		Path file = Files.createDirectories(base.resolve("ressources/GUS_TOOLBARINITIALIZER")).resolve("bar.txt");
		Files.writeString(file, "TEST_a\nseparator\nTEST_b\n");
		JToolBar bar = new JToolBar();
		Services.register("GUS_TOOLBARINITIALIZER", "bar", bar);
		assertEquals("button | button", classes(bar));
		((JButton) bar.getComponent(2)).doClick();
		assertEquals(1, b.performed);
	}

	@Test
	void toolBar3HoldsWhatIsRegisteredInOrder() throws Exception {
		load("I\tgus.instance.toolbar3.ToolBar3");
		Count a = new Count("TEST_a");
		SwingProvider toolbar = Services.instantiate_sp("GUS_TOOLBAR3");
		Register register = (Register) toolbar;
		// "action" adds a button, "toggle" with a list adds one toggle per action, "action" with
		// null adds a separator, and "comp" adds the component itself. The bar keeps that order.
		register.register("action", a);
		register.register("toggle", List.of(new Count("TEST_b"), new Count("TEST_c")));
		register.register("action", null);
		register.register("comp", new JLabel("label"));
		JToolBar bar = (JToolBar) toolbar.provideSwing();
		assertEquals("button toggle toggle | JLabel", classes(bar));
		((AbstractButton) bar.getComponent(0)).doClick();
		assertEquals(1, a.performed);
	}

	@ParameterizedTest
	@CsvSource({"S\tgus.transform.toolbar1.ToolBar1,GUS_TOOLBAR,button", "S\tgus.transform.toolbar2.ToolBar2,GUS_TOOLBAR2,toggle"})
	void toolBarHasAButtonPerActionAndSeparatorsBetweenLists(String line, String id, String button) throws Exception {
		load(line);
		Count a = new Count("TEST_a");
		// The input is an array of action lists. Each action gets a button of the kind named in
		// the third CSV column, and a separator goes between lists, so lists of two and one action
		// give button button | button.
		JToolBar bar = (JToolBar) Services.transform(id, new List[]{List.of(a, new Count("TEST_b")), List.of(new Count("TEST_c"))});
		assertEquals(String.join(" ", button, button, "|", button), classes(bar));
		((AbstractButton) bar.getComponent(0)).doClick();
		assertEquals(1, a.performed);
	}

	@Test
	void formEditsReachTheAttachedRegister() throws Exception {
		load("I\tgus.instance.form.Form");
		Object form = Services.instantiate("GUS_FORM");
		((Give) form).give(new String[][]{{"name", "Bob"}, {"age", "3"}});
		assertEquals("3", ((Retrieve) form).retrieve("age"));
		Map<String, Object> got = new HashMap<String, Object>();
		((Give) form).give((Register) (key, value) -> {
			if (key.equals("keys")) ((List) value).addAll(List.of("city", "zip"));
			else got.put(key, value);
		});
		JTable table = (JTable) ((SwingProvider) form).provideSwing();
		// Row 0 column 1 is the value cell of city, the first field.
		table.setValueAt("Paris", 0, 1);
		assertEquals(Map.of("city", "Paris", "zip", ""), got);
		// retrieve("ALL") gives the values in field order.
		assertArrayEquals(new String[]{"Paris", ""}, (String[]) ((Retrieve) form).retrieve("ALL"));
		// field names are drawn like headers, values as plain cells
		assertEquals(javax.swing.UIManager.getColor("TableHeader.background"), table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0).getBackground());
		assertEquals(table.getBackground(), table.prepareRenderer(table.getCellRenderer(0, 1), 0, 1).getBackground());
	}

	@Test
	void templateReplacesEachRegisteredKey() throws Exception {
		load("I\tgus.instance.template.Template");
		Object template = Services.instantiate("GUS_TEMPLATE");
		((Register) template).register("NAME", "Bob");
		((Register) template).register("DAY", "Monday");
		// Each registered key found in the text is replaced by its value.
		assertEquals("Hi Bob, see you Monday", ((Transform) template).transform("Hi NAME, see you DAY"));
	}

	/**
	 * Each case names the loader line, the identifier it must be registered under and the last
	 * icon it loads. That icon being 16 pixels wide shows that loading went on to the end.
	 */
	@ParameterizedTest
	@CsvSource({
		"L\tgus.loader.design1icon.Loader_design1Icon,GUS_LOADER_DESIGN1ICON,DESIGN1_ihm_window",
		"L\tgus.loader.gui1icon.Loader_gui1Icon,GUS_LOADER_GUI1ICON,GUI1_space6",
		"L\tgus.loader.japaneseicon.Loader_japaneseIcon,GUS_LOADER_JAPANESEICON,JAP_sk20_go",
		"L\tgus.loader.multiselectionicon.Loader_MultiSelectionIcon,GUS_MULTISELECTIONICON,MULTISELECTION_remove",
		"L\tgus.loader.multiviewicon.Loader_MultiViewIcon,GUS_LOADER_MULTIVIEWICON,MULTIVIEW_view_tab"})
	void iconLoaderLoadsItsIconsUpToTheLast(String line, String id, String lastIcon) {
		load(line);
		assertTrue(PluginLoader.containsPlugin(id));
		assertEquals(16, Services.getIcon(lastIcon).getIconWidth());
	}
}
