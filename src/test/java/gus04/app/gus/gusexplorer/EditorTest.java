/*
 * Drives the running editor as a user would, through EditorFixture, in a fresh temporary base
 * folder for each test. F-keys choose a mode and Ctrl+letters run the action that mode binds. The
 * tests then check the text, the toolbar, the colours, the Keys table, the scroll-bar marks, the
 * help dialog and what a stop and restart keep. Each test calls start itself, and close disposes
 * every window afterwards so the next test begins with none. Every read or change of a Swing
 * component goes through edt, so it runs on the event thread and has finished before the
 * assertions look at the state.
 */
package gus04.app.gus.gusexplorer;

import static gus04.app.gus.gusexplorer.EditorFixture.*;
import static org.junit.jupiter.api.Assertions.*;

import gus04.com.features.basic.Retrieve;
import gus04.com.services.Services;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Any test running past sixty seconds fails, so a dialog that never appears or never closes ends
 * the run instead of hanging it.
 */
@Timeout(60)
class EditorTest {

	/**
	 * JUnit gives each test a new empty folder, so start copies the workspace afresh and no
	 * persisted state leaks between tests.
	 */
	@TempDir Path base;

	@AfterEach
	void close() throws Exception {
		// Disposes every window, including dialogs a test left open, on the event thread.
		edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
	}

	/** The toolbar button whose action has this ID. */
	static AbstractButton button(String actionID) {
		// The button is matched by its action's toString, not its label; null comes back when no
		// button matches, and the caller's next call on it then throws.
		return find(editor(), AbstractButton.class, b -> b.getAction() != null && b.getAction().toString().equals(actionID));
	}

	@Test
	void modeChangesToolbarAndColours() throws Exception {
		start(base);
		mode("F3");
		JTextArea t = textArea();
		// F3 shows its own sort button and hides F1's, so the toolbar holds only the chosen mode's
		// buttons.
		assertTrue(button("TRANSFORM_calcul_sort").isVisible());
		assertFalse(button("TRANSFORM_line_sort").isVisible());
		assertEquals(Color.black, t.getBackground());
		assertEquals(new Color(255, 153, 102), t.getForeground());
		assertEquals(new Color(255, 153, 102), t.getCaretColor());
		mode("F1");
		// Returning to F1 brings its buttons and its yellow foreground back; the background is not
		// checked again.
		assertTrue(button("TRANSFORM_line_sort").isVisible());
		assertEquals(Color.yellow, t.getForeground());
	}

	@Test
	void ctrlLetterRunsTheModeAction() throws Exception {
		start(base);
		JTextArea t = textArea();
		mode("F1");
		edt(() -> t.setText("c\na\nb"));
		press('s');
		assertEquals("a\nb\nc", t.getText());
		// Ctrl+H deletes a character in the look-and-feel; in F3 it normalizes the numbers
		mode("F3");
		// The caret goes to 3, the end of "1\n3".
		edt(() -> { t.setText("1\n3"); t.setCaretPosition(3); });
		press('h');
		// The expected text comes from the transform service itself, so this checks that Ctrl+H
		// reaches the transform rather than the transform's arithmetic.
		assertEquals(Services.transform("GUS_TRANSFORMCALCULNORMALIZE", "1\n3"), t.getText());
		// F10 binds no letter: F1's Ctrl+S is gone
		mode("F10");
		edt(() -> t.setText("b\na"));
		press('s');
		assertEquals("b\na", t.getText());
	}

	@Test
	void keysTabListsEachModesKeys() throws Exception {
		start(base);
		// The Keys tab is taken to be the first JTable under the editor.
		TableModel keys = find(editor(), JTable.class, c -> true).getModel();
		// s and w stay -1 if no row names the stroke, and the getValueAt calls below then fail.
		int s = -1, w = -1;
		for (int r = 0; r < keys.getRowCount(); r++) {
			if (keys.getValueAt(r, 0).equals("ctrl-S")) s = r;
			if (keys.getValueAt(r, 0).equals("ctrl-W")) w = r;
		}
		// Column m holds what mode Fm binds to the stroke: F1 and F3 bind Ctrl+S, and F2 binds
		// nothing, shown as an empty string.
		assertEquals("TRANSFORM_line_sort", keys.getValueAt(s, 1));
		assertEquals("TRANSFORM_calcul_sort", keys.getValueAt(s, 3));
		assertEquals("", keys.getValueAt(s, 2));
		// The Ctrl+W row holds the same value in all twelve mode columns.
		for (int m = 1; m <= 12; m++) assertEquals(keys.getValueAt(w, 1), keys.getValueAt(w, m), "F" + m);
	}

	@Test
	void highlightsShowOnTheScrollBar() throws Exception {
		start(base);
		JTextArea t = textArea();
		JScrollBar bar = ((JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, t)).getVerticalScrollBar();
		mode("F8");
		press('e');
		edt(() -> {
			// The 200 dash lines push the second "word" far enough down that its mark falls in the
			// lower half of the track.
			t.setText("word\n" + "-\n".repeat(200) + "word\n");
			// Validating first gives the scroll bar its real size before the image is made from
			// it.
			t.getTopLevelAncestor().validate();
			t.select(0, 4);
			// The selection is followed by a hand-made mouse release, since select alone sends no
			// mouse event.
			t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
		});
		// The alpha byte is masked off, because TYPE_INT_RGB pixels read back as opaque.
		int selection = t.getSelectionColor().getRGB() & 0xffffff;
		BufferedImage img = new BufferedImage(bar.getWidth(), bar.getHeight(), BufferedImage.TYPE_INT_RGB);
		edt(() -> bar.paint(img.getGraphics()));
		// the second "word", at the end of the text, is marked in the lower part of the track
		boolean marked = false;
		// Scans the middle column of the track's lower half, from its middle row down.
		for (int y = img.getHeight() / 2; y < img.getHeight(); y++)
			marked |= (img.getRGB(img.getWidth() / 2, y) & 0xffffff) == selection;
		assertTrue(marked);
	}

	@Test
	void helpToggleShowsHelpInsteadOfActing() throws Exception {
		start(base);
		JTextArea t = textArea();
		mode("F1");
		edt(() -> { t.setText("b\na"); button("ActionHelp").doClick(); });
		// invokeLater rather than edt, because the click opens a modal dialog that would block
		// invokeAndWait until the dialog closed.
		SwingUtilities.invokeLater(() -> button("TRANSFORM_line_sort").doClick());
		JOptionPane pane = null;
		// Polls up to 100 times, 50 ms apart, so the dialog has about five seconds to show; if it
		// never does, pane stays null and the next assertion throws.
		for (int i = 0; i < 100 && pane == null; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) pane = find(w, JOptionPane.class, c -> true);
		}
		assertEquals(((Retrieve) Services.getObject("GUS_TRANSFORMLINESORT")).retrieve("help"), pane.getMessage());
		edt(() -> { for (Window w : Window.getWindows()) if (w instanceof JDialog) w.dispose(); });
		// With help on, the click only showed help, so the text is unsorted.
		assertEquals("b\na", t.getText());
		// Clicking help a second time turns it off, and the same button then sorts.
		edt(() -> { button("ActionHelp").doClick(); button("TRANSFORM_line_sort").doClick(); });
		assertEquals("a\nb", t.getText());
	}

	@Test
	void textModeAndTogglesSurviveARestart() throws Exception {
		start(base);
		// Reads the expected text from run/workspace relative to the working directory; on a first
		// start the editor shows that file's text.
		assertEquals(Files.readString(Path.of("run/workspace/GusExplorer_firstStart.txt")), textArea().getText());
		mode("F8");
		press('p');
		mode("F3");
		edt(() -> { textArea().setText("kept"); button("ActionHelp").doClick(); });
		// stop stores persistence and closes the window; starting again on the same base reads it
		// back.
		stop();
		start(base);
		JTextArea t = textArea();
		assertEquals("kept", t.getText());
		// F3's orange foreground shows that the mode came back, not only the text.
		assertEquals(new Color(255, 153, 102), t.getForeground());
		assertTrue(t.getLineWrap());
		assertTrue(button("TEXT_lineWrap").isSelected());
		assertTrue(button("ActionHelp").isSelected());
	}
}
