/*
 * Tests plugins that attach to Swing text components: drag and drop between transfer labels,
 * function-key line rewrites, tag browsers, pattern styling, highlight counting and retrieval,
 * named highlights, line comparators, command listing, style actions and a selection display. Most
 * tests set a plugin up through Services and then drive the component directly by selecting,
 * editing or invoking actions. They then read back its text, caret, attributes or highlights. Work
 * that plugins post to the event thread is waited for with flushEvents before asserting. Two tests
 * show a real JFrame and the drag test moves the mouse with Robot, so they need a display.
 */
package gus04.plugins.gus;

import static org.junit.jupiter.api.Assertions.*;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Transform;
import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;
import gus04.com.services.action.ActionManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretListener;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;

class TextComponentPluginsTest extends PluginTestBase {

	/**
	 * Also used by FilePluginsTest, which loads DATATRANSFER before TRANSFER as the drag test here
	 * does.
	 */
	static final String TRANSFER = "S\tgus.transform.textareatransfer.TextAreaTransfer";
	static final String DATATRANSFER = "I\tgus.transform.datatransfer.DataTransfer";

	/**
	 * invokeAndWait on an empty task returns only after every event already queued on the event
	 * thread has run. Changes posted there with invokeLater are therefore visible afterwards.
	 */
	static void flushEvents() throws Exception {
		SwingUtilities.invokeAndWait(() -> {});
	}

	@Test
	void draggingATransferLabelOntoAnotherGivesItTheText() throws Exception {
		load(DATATRANSFER, TRANSFER);
		JTextArea from = new JTextArea("dragged text"), to = new JTextArea("old");
		JFrame frame = new JFrame();
		frame.setLayout(new GridLayout(1, 2));
		// What the transform returns is added, not the area itself, so the drag happens on the
		// transfer components. GridLayout(1, 2) puts the source left and the target right in the
		// 200-pixel-wide frame.
		for (JTextArea area : new JTextArea[]{from, to}) frame.add((JComponent) Services.transform("GUS_TEXTAREATRANSFER", area));
		frame.setBounds(50, 50, 200, 60);
		frame.setVisible(true);
		try {
			Robot robot = new Robot();
			robot.setAutoDelay(20);
			robot.waitForIdle();
			Point p = frame.getContentPane().getLocationOnScreen();
			// The press at x 50 lands in the left half. The mouse then moves in 5-pixel steps to x
			// 150 in the right half before release.
			robot.mouseMove(p.x + 50, p.y + 30);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			for (int x = 50; x <= 150; x += 5) robot.mouseMove(p.x + x, p.y + 30);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			// The drop can arrive later, so the text is polled up to 50 times at 100 ms, about
			// five seconds. A failure shows the log.
			for (int i = 0; i < 50 && to.getText().equals("old"); i++) Thread.sleep(100);
			assertEquals("dragged text", to.getText(), log.toString());
		} finally {
			frame.dispose();
		}
	}

	/**
	 * Each case gives the key, the start text, the text to select and the expected result. For F6
	 * with "ab" selected, each line gets a prefix of how often "ab" occurs in it plus a tab:
	 * "ab,cd ab" has 2 and "x" has 0. For F7 the selected "," is the separator, and each line's
	 * fields are reversed.
	 */
	static Stream<Arguments> functionKeys() {
		return Stream.of(
			Arguments.of("S\tgus.give.text_f6.Text_F6", "GUS_TEXTF6", KeyEvent.VK_F6, "ab,cd ab\nx", "ab", "2\tab,cd ab\n0\tx\n"),
			Arguments.of("S\tgus.give.text_f7.Text_F7", "GUS_TEXTF7", KeyEvent.VK_F7, "a,b,c\nd,e", ",", "c,b,a\ne,d\n"),
			// a line that is only the separator stays as it is
			Arguments.of("S\tgus.give.text_f7.Text_F7", "GUS_TEXTF7", KeyEvent.VK_F7, "a,b\n,", ",", "b,a\n,\n"));
	}

	@ParameterizedTest
	@MethodSource("functionKeys")
	void functionKeyRewritesEachLineAroundTheSelection(String line, String id, int key, String text, String selected, String expected) throws Exception {
		load(line);
		JTextArea area = new JTextArea(text);
		Services.give(id, area);
		area.select(text.indexOf(selected), text.indexOf(selected) + selected.length());
		// The action is reached through the area's InputMap and ActionMap, so give must have bound
		// it to the key without modifiers.
		Object binding = area.getInputMap().get(KeyStroke.getKeyStroke(key, 0));
		area.getActionMap().get(binding).actionPerformed(new ActionEvent(area, 0, null));
		assertEquals(expected, area.getText());
	}

	@Test
	void fastTransformOnATextAreaThatHasTextReplaysTheEditOnEachLine() throws Exception {
		load("S\tgus.transform.fasttransformaction.FastTransformAction");
		JTextArea area = new JTextArea("ab\ncd");
		Action fast = (Action) Services.transform("GUS_FASTTRANSFORMACTION", area);
		// The edit comes after the transform, so the action has it to replay. Inserting "!" at the
		// start turns "ab\ncd" into "!ab\n!cd".
		area.replaceSelection("!");
		fast.actionPerformed(new ActionEvent(area, 0, null));
		assertEquals("!ab\n!cd", area.getText());
	}

	@ParameterizedTest
	@CsvSource({"I\tgus.instance.textbrowser.TextBrowser,GUS_TEXTBROWSER", "I\tgus.instance.textbrowser2.TextBrowser2,GUS_TEXTBROWSER2"})
	void pickingATagMovesTheCaretToIt(String line, String id) throws Exception {
		load(line);
		// The second tag @two starts at offset 9, after "@one\n" (5 characters) and "foo\n" (4).
		// Picking it must leave the caret there with an empty selection.
		JTextArea area = new JTextArea("@one\nfoo\n@two\nbar\n");
		SwingProvider browser = Services.instantiate_sp(id);
		((Give) browser).give(area);
		JComponent view = browser.provideSwing();
		// One browser provides a JList and the other a JTree. In both, index 1 is the second tag.
		if (view instanceof JList) ((JList) view).setSelectedIndex(1);
		else ((JTree) view).setSelectionRow(1);
		flushEvents();
		assertEquals(9, area.getSelectionStart());
		assertEquals(9, area.getSelectionEnd());
	}

	@Test
	void patternDisplayStylesOnlyParagraphsThatStillMatch() throws Exception {
		load("I\tgus.instance.patterndisplay.PatternDisplay");
		JTextPane pane = new JTextPane();
		pane.setText("abc\nxyz");
		Object display = Services.instantiate("GUS_PATTERNDISPLAY");
		((Give) display).give(pane);
		SimpleAttributeSet bold = new SimpleAttributeSet();
		StyleConstants.setBold(bold, true);
		((Register) display).register("abc", new Object[]{"abc", bold});
		flushEvents();
		assertTrue(StyleConstants.isBold(pane.getStyledDocument().getParagraphElement(0).getAttributes()));
		assertFalse(StyleConstants.isBold(pane.getStyledDocument().getParagraphElement(5).getAttributes()));
		// Replacing the "c" at offset 2 with "d" leaves "abd", which no longer matches, so the
		// bold goes. Putting "c" back restores it.
		pane.select(2, 3);
		pane.replaceSelection("d");
		flushEvents();
		assertFalse(StyleConstants.isBold(pane.getStyledDocument().getParagraphElement(0).getAttributes()));
		pane.select(2, 3);
		pane.replaceSelection("c");
		flushEvents();
		assertTrue(StyleConstants.isBold(pane.getStyledDocument().getParagraphElement(0).getAttributes()));
		((Register) display).register("abc", null);
		flushEvents();
		assertFalse(StyleConstants.isBold(pane.getStyledDocument().getParagraphElement(0).getAttributes()));
	}

	@Test
	void chosenHighlightColourStaysChosenWhenTheCaretMoves() throws Exception {
		load("S\tgus.transform.counthighlight2.CountHighlight2");
		JTextArea area = new JTextArea("red blue red");
		// Red covers "red" at 0..3 and blue covers "blue" at 4..8. The second "red" has no
		// highlight.
		area.getHighlighter().addHighlight(0, 3, new DefaultHighlighter.DefaultHighlightPainter(Color.RED));
		area.getHighlighter().addHighlight(4, 8, new DefaultHighlighter.DefaultHighlightPainter(Color.BLUE));
		JToolBar counter = (JToolBar) Services.transform("GUS_COUNTHIGHLIGHT2", area);
		// The returned toolbar is also a CaretListener and has to be attached to the area to
		// follow caret moves.
		area.addCaretListener((CaretListener) counter);
		JFrame frame = new JFrame();
		frame.add(area);
		frame.add(counter, BorderLayout.SOUTH);
		frame.pack();
		frame.setVisible(true);
		try {
			// With the caret at 1, inside the red highlight, the toggle drawn in red shows 1.
			area.setCaretPosition(1);
			JToggleButton red = null;
			for (Component c : counter.getComponents()) if (c.getForeground().equals(Color.RED)) red = (JToggleButton) c;
			assertEquals("1", red.getText());
			red.doClick();
			area.setCaretPosition(2);
			// After the caret moves again the clicked toggle stays selected, and provide returns
			// the set of chosen colours.
			assertTrue(red.isSelected());
			assertEquals(Set.of(Color.RED), ((Provide) counter).provide());
		} finally {
			frame.dispose();
		}
	}

	@Test
	void existingFilePathsAreHighlightedAndRetrievedByColour() throws Exception {
		load("S\tgus.service.highlightfilepaths.HighlightFilePaths", "I\tgus.instance.retrievehighlightarea.RetrieveHighlightArea");
		File file = base.resolve("notes.txt").toFile();
		file.createNewFile();
		// Only the second line is an existing file, because missing.txt is never created. So only
		// one path is highlighted.
		JTextArea area = new JTextArea("see\n" + file + "\n" + base.resolve("missing.txt") + "\n");
		Services.register("GUS_HIGHLIGHTFILEPATHS", "color", Color.ORANGE);
		Services.transform("GUS_HIGHLIGHTFILEPATHS", area);
		Object retrieve = Services.instantiate("GUS_RETRIEVEHIGHLIGHTAREA");
		((Give) retrieve).give(area);
		// provide maps each colour to the highlighted texts.
		assertEquals(Map.of(Color.ORANGE, List.of(file.toString())), ((Provide) retrieve).provide());
		// the selection's highlight has no colour
		area.getCaret().setSelectionVisible(true);
		area.select(0, 3);
		assertEquals(List.of(file.toString()), ((Transform) retrieve).transform(Color.ORANGE));
	}

	@Test
	void namedSelectionIsHighlightedUntilItIsRemoved() throws Exception {
		load("I\tgus.instance.textselectionhighlighter.TextSelectionHighlighter");
		JTextArea area = new JTextArea("one two");
		Object highlighter = Services.instantiate("GUS_TEXTSELECTIONHIGHLIGHTER");
		((Give) highlighter).give(area);
		// The Transform receives the text and returns start and end offsets, from after the first
		// space to the end. The registered array holds it, the colour and null.
		Transform secondWord = text -> List.of(text.toString().indexOf(' ') + 1, text.toString().length());
		((Register) highlighter).register("word", new Object[]{secondWord, Color.GREEN, null});
		// After inserting "number ", the highlight is recomputed. It covers "one two", which is
		// everything after the first space of "number one two".
		area.insert("number ", 0);
		Highlighter.Highlight[] h = area.getHighlighter().getHighlights();
		assertEquals(1, h.length);
		assertEquals("one two", area.getText().substring(h[0].getStartOffset(), h[0].getEndOffset()));
		((Register) highlighter).register("word", null);
		assertEquals(0, area.getHighlighter().getHighlights().length);
	}

	@ParameterizedTest
	@CsvSource({"S\tgus.service.textareacomparator1.TextAreaComparator1,GUS_TEXTAREACOMPARATOR1,1 2,2",
		"S\tgus.service.textareacomparator2.TextAreaComparator2,GUS_TEXTAREACOMPARATOR2,1,''"})
	void comparatorHighlightsTheLinesThatDifferAtOnceAndAfterEachEdit(String line, String id, String markedLines, String markedAfterEdit) throws Exception {
		load(line);
		JTextArea left = new JTextArea("same\ny\nz"), right = new JTextArea("same\nY");
		Services.give(id, new JTextArea[]{left, right});
		assertEquals(markedLines, markedLines(left));
		right.setText("same\ny");
		assertEquals(markedAfterEdit, markedLines(left));
	}

	/**
	 * Gives the line of each highlight start, space-separated in the highlighter's order. No
	 * highlights give an empty string, matching the '' CSV value.
	 */
	static String markedLines(JTextArea area) throws Exception {
		StringBuilder marked = new StringBuilder();
		for (Highlighter.Highlight h : area.getHighlighter().getHighlights())
			marked.append(" ").append(area.getLineOfOffset(h.getStartOffset()));
		return marked.toString().trim();
	}

	@Test
	void showCommandsListsTheComponentsActions() throws Exception {
		load("S\tgus.transform.showtextcomponentcommands.ShowTextComponentCommands");
		JTextArea area = new JTextArea("commands:\n");
		Action show = (Action) Services.transform("GUS_SHOWTEXTCOMPONENTCOMMANDS", area);
		show.actionPerformed(new ActionEvent(area, 0, null));
		// The listing is appended after the existing "commands:" line. It starts with NAME and a
		// tab, and must include the copy action of DefaultEditorKit in the form checked.
		assertTrue(area.getText().startsWith("commands:\nNAME\t"));
		assertTrue(area.getText().contains("NAME\t" + DefaultEditorKit.copyAction + "\n"));
	}

	@Test
	void styleActionsMakeTheSelectionBold() throws Exception {
		load("L\tgus.loader.texticon.Loader_textIcon", "S\tgus.transform.styleactions.StyleActions");
		JTextPane pane = new JTextPane();
		pane.setText("plain bold");
		// There are three actions, and the first is the same object ActionManager holds as
		// TEXT_bold.
		List<?> actions = (List<?>) Services.transform("GUS_STYLEACTIONS", pane);
		assertEquals(3, actions.size());
		assertSame(actions.get(0), ActionManager.map().get("TEXT_bold"));
		// Offsets 6 to 10 select "bold". Offset 7 is inside it, and offset 2 is in "plain".
		pane.select(6, 10);
		((Action) actions.get(0)).actionPerformed(new ActionEvent(pane, 0, null));
		assertTrue(StyleConstants.isBold(pane.getStyledDocument().getCharacterElement(7).getAttributes()));
		assertFalse(StyleConstants.isBold(pane.getStyledDocument().getCharacterElement(2).getAttributes()));
		// the kit's actions are shared and now renamed: another pane still gets all three
		assertEquals(actions, Services.transform("GUS_STYLEACTIONS", new JTextPane()));
	}

	@Test
	void selectedDisplayShowsTheSelectionCutAfter25Characters() throws Exception {
		load("S\tgus.transform.selecteddisplay.SelectedDisplay");
		JTextArea area = new JTextArea("abcdefghijklmnopqrstuvwxyz0123");
		JLabel label = (JLabel) Services.transform("GUS_SELECTEDDISPLAY", area);
		area.select(0, 3);
		// Up to 25 selected characters are shown as they are.
		assertEquals("abc", label.getText());
		area.select(0, 30);
		// Thirty selected characters show the first 25, then "..." and the full length in
		// brackets.
		assertEquals("abcdefghijklmnopqrstuvwxy... (30)", label.getText());
	}
}
