/*
 * Starts the editor in a temporary folder and checks that every loader declared in Main's source
 * is loaded, that the icons resolve and that each action's name is the current language's text for
 * its ID. It then switches the menu to French and checks that the choice survives a stop and a
 * restart. menu reads the first menu's title and items, and misnamed collects the actions whose
 * names disagree.
 */
package gus04.app.gus.gusexplorer;

import static gus04.app.gus.gusexplorer.EditorFixture.*;
import static org.junit.jupiter.api.Assertions.*;

import gus04.com.core.PluginLoader;
import gus04.com.features.tools.collections.MultiMap;
import gus04.com.item.language.Language_JMenu;
import gus04.com.services.Services;
import gus04.com.services.action.ActionManager;

import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** Icons and language texts, as the editor loads them; the menu. */
@Timeout(60)
class LanguageTest {

	@TempDir Path base;

	@AfterEach
	void close() throws Exception {
		// Disposes every window, including the About dialog, on the event thread.
		edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
	}

	static List<String> menu(Main frame) {
		// Lists the first menu's title, then its items in order.
		JMenu menu = frame.getJMenuBar().getMenu(0);
		List<String> texts = new ArrayList<String>(List.of(menu.getText()));
		for (int i = 0; i < menu.getItemCount(); i++) texts.add(menu.getItem(i).getText());
		return texts;
	}

	/** The actions whose name is not the language's text for their ID, every action held under an ID counted. */
	static List<String> misnamed() {
		List<String> wrong = new ArrayList<String>();
		// Cast to MultiMap so that getAll yields every action held under an ID, not one per ID.
		MultiMap actions = (MultiMap) ActionManager.map();
		for (Object id : actions.keySet())
			for (Object action : actions.getAll(id)) {
				Object name = ((Action) action).getValue(Action.NAME);
				// A name also counts as wrong when it still begins with ACTION_NAME_, even if ling
				// gives back that same string.
				if (!name.equals(Services.ling("ACTION_NAME_" + id)) || name.toString().startsWith("ACTION_NAME_")) wrong.add(id + " = " + name);
			}
		return wrong;
	}

	@Test
	void everyLoaderLoadsAndTheActionsGetTheirIcons() throws Exception {
		start(base);
		String source = Files.readString(Path.of("src/main/java/gus04/app/gus/gusexplorer/Main.java"));
		// Counts the loadPlugin( "L<tab> calls in Main's source, read relative to the working
		// directory; a string split into n+1 pieces holds n matches.
		int loaders = source.split("loadPlugin\\( \"L\t").length - 1;
		int loaded = 0;
		// Counts the plugins that were loaded with type L.
		for (int i = 0; i < PluginLoader.pluginCount(); i++) if (PluginLoader.getPluginType(i).equals("L")) loaded++;
		assertEquals(loaders, loaded);
		assertNotNull(Services.getIcon("DEFAULT"));
		assertNotNull(Services.getIcon("MAINFRAME_ICON"));
		assertNotNull(((javax.swing.Action) ActionManager.map().get("TRANSFORM_line_sort")).getValue(javax.swing.Action.SMALL_ICON));
		// Builds the text area's insert-text actions first, so they are registered before the
		// names are checked.
		Services.transform("GUS_INSERTTEXTACTIONS", textArea());
		assertEquals(List.of(), misnamed());
	}

	@Test
	void menuReadsEnglishSwitchesToFrenchKeptAtTheNextStart() throws Exception {
		Main frame = start(base);
		assertEquals(List.of("Menu", "Language", "About", "Exit"), menu(frame));
		JMenuItem about = frame.getJMenuBar().getMenu(0).getItem(1);
		// invokeLater because the About item opens a modal dialog that would block the event
		// thread.
		SwingUtilities.invokeLater(about::doClick);
		JOptionPane pane = null;
		// Polls about five seconds for the dialog; if it never shows, pane stays null and the next
		// line throws.
		for (int i = 0; i < 100 && pane == null; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) pane = find(w, JOptionPane.class, c -> true);
		}
		assertTrue(pane.getMessage().toString().startsWith("Gus Explorer 2.01\n" + Services.ling("MESSAGE_about")), pane.getMessage().toString());
		edt(() -> { for (Window w : Window.getWindows()) if (w instanceof JDialog) w.dispose(); });
		JMenu languages = (JMenu) frame.getJMenuBar().getMenu(0).getItem(0);
		List<String> names = new ArrayList<String>();
		JMenuItem french = null;
		for (int i = 0; i < languages.getItemCount(); i++) {
			names.add(languages.getItem(i).getText());
			if (languages.getItem(i).getText().equals("French")) french = languages.getItem(i);
		}
		assertEquals(List.of("French", "English"), names);
		// A new Language_JMenu takes its title from the language still in use, English.
		assertEquals("Language", new Language_JMenu().getText());
		JMenuItem choice = french;
		edt(choice::doClick);
		assertEquals(List.of("Menu", "Langue", "À propos", "Quitter"), menu(frame));
		// the help wrapper and the action it wraps, whose name titles the help dialog
		assertEquals(List.of(), misnamed());
		assertEquals("Voulez-vous vraiment quitter ?", Services.ling("QUESTION_exit"));
		assertEquals("Oui", Services.ling("yes"));
		stop();
		// The French menu after start shows that stop stored the language choice.
		assertEquals(List.of("Menu", "Langue", "À propos", "Quitter"), menu(start(base)));
	}
}
