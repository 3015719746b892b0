package gus04.app.gus.gusexplorer;

import static gus04.app.gus.gusexplorer.EditorFixture.*;
import static org.junit.jupiter.api.Assertions.*;

import gus04.plugins.gus.transform.counthighlight.JToolBarCounter;

import java.awt.Color;
import java.awt.Window;
import java.nio.file.Path;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.text.DefaultHighlighter.DefaultHighlightPainter;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** Issue 5's transforms and occurrence highlighter, run from their mode keys in the editor. */
@Timeout(60)
class EditorTransformsTest {

	@TempDir Path base;

	@AfterEach
	void close() throws Exception {
		edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
	}

	@Test
	void keepLineKeepsTheLinesHoldingTheSelection() throws Exception {
		start(base);
		JTextArea t = textArea();
		mode("F6");
		edt(() -> { t.setText("ax\nb\ncx"); t.select(1, 2); });
		press('k');
		assertEquals("ax\ncx", t.getText());
	}

	@Test
	void hiraganaTurnsIntoRomaji() throws Exception {
		start(base);
		JTextArea t = textArea();
		mode("F5");
		// a small ya joins the syllable before it, a small tsu doubles the next consonant
		edt(() -> { t.setText("すし きゃっと"); t.selectAll(); });
		press('j');
		assertEquals("sushi kyatto", t.getText());
	}

	/** Sets the text, selects from start to end, chooses the mode and presses Ctrl+letter; gives the text. */
	private static String run(String text, int start, int end, String mode, char letter) throws Exception {
		JTextArea t = textArea();
		edt(() -> { t.setText(text); t.select(start, end); });
		mode(mode);
		press(letter);
		return t.getText();
	}

	@Test
	void selectionRulesLookupsAndKatakana() throws Exception {
		start(base);
		// F6: what follows (o) or precedes (p) the selection on the lines holding it
		assertEquals("1\n2", run("a=1\nb\nc=2", 7, 8, "F6", 'o'));
		assertEquals("a\nc", run("a=1\nb\nc=2", 7, 8, "F6", 'p'));
		// F7: every match of the selected regex (o); the selected rule applied to each line's cells (m)
		assertEquals("1\n22", run("a1b22\n\\d+", 6, 9, "F7", 'o'));
		assertEquals("$1:$0\nb:a\n[$5]:x", run("$1:$0\na\tb\nx\t[$5]", 0, 5, "F7", 'm'));
		// F4: the first block is a key/value table for the lines after it
		assertEquals("k\tv\n\nk\tx\tv\nz", run("k\tv\n\nk\tx\nz", 0, 0, "F4", 'l'));
		// F5: katakana to romaji, with a small vowel after fu
		assertEquals("fairu", run("ファイル", 0, 4, "F5", 'k'));
	}

	@Test
	void occurrencesOfTheSelectionAreHighlightedAndCounted() throws Exception {
		start(base);
		JTextArea t = textArea();
		mode("F9");
		edt(() -> { t.setText("foo bar foo\nfoo"); t.select(0, 3); });
		press('e');
		assertEquals(3, green(t));
		JLabel count = find(find(editor(), JToolBarCounter.class, c -> true), JLabel.class, l -> Color.GREEN.equals(l.getForeground()));
		assertEquals(" 3", count.getText());
		// the highlighting follows the edits until it is switched off
		edt(() -> t.insert("foo ", 0));
		assertEquals(4, green(t));
		press('e');
		assertEquals(0, green(t));
	}

	private static long green(JTextArea t) {
		return Arrays.stream(t.getHighlighter().getHighlights())
			.filter(h -> Color.GREEN.equals(((DefaultHighlightPainter) h.getPainter()).getColor())).count();
	}
}
