/*
 * Runs the editor's transforms from their mode keys and compares the text area with exact strings
 * or with regexes that allow either order of a sum's terms. A few checks call Services, Node or
 * EquationManager directly where no key press reaches the code. Before each test, including those
 * in the nested classes, the app starts in a new temporary folder, and afterwards every window is
 * disposed. run chooses the mode first, then sets the text and selection, then presses the key.
 * type feeds characters as key events, so the editor's listeners record them as typing.
 */
package gus04.app.gus.gusexplorer;

import static gus04.app.gus.gusexplorer.EditorFixture.*;
import static org.junit.jupiter.api.Assertions.*;

import gus04.com.services.Services;
import gus04.com.services.action.Action1;
import gus04.plugins.gus.transform.transformgenerateformula.EquationManager;
import gus04.plugins.gus.transform.transformgenerateformula.Node;

import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The editor's transforms, run in the editor as a user runs them. */
@Timeout(60)
class EditorTransformResultsTest {

	/**
	 * The nested test classes use this outer instance's folder, since JUnit runs the outer
	 * callbacks for them too.
	 */
	@TempDir Path base;

	@BeforeEach
	void open() throws Exception {
		start(base);
	}

	@AfterEach
	void close() throws Exception {
		edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
	}

	/** In the mode, sets the text, selects from..to and presses Ctrl+key; gives the editor's text. */
	static String run(String mode, String text, int from, int to, char key) throws Exception {
		// The mode is chosen before the text is set, so nothing the mode change does can touch the
		// text under test.
		mode(mode);
		JTextArea t = textArea();
		// With from and to both 0 there is no selection and the caret sits at the start.
		edt(() -> { t.setText(text); t.select(from, to); });
		press(key);
		return t.getText();
	}

	static String run(String mode, String text, char key) throws Exception {
		return run(mode, text, 0, 0, key);
	}

	/** Types the characters into the text area as key strokes do. */
	static void type(String chars) throws Exception {
		edt(() -> {
			// Each char goes out as a KEY_TYPED event, which AWT requires to carry VK_UNDEFINED.
			// The focus manager redispatches it to the text area, so it reaches the same listeners
			// and insertion as real typing.
			for (char c : chars.toCharArray())
				KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(textArea(),
						new KeyEvent(textArea(), KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
		});
	}

	/** Issue 7: each wrong result, mended. */
	@Nested
	class WrongResultsMended {

		@Test
		void formulaQuotesItsExpressionAndKeepsNegativePowers() throws Exception {
			// The last two fields expect an expression holding { or $ to come out wrapped as
			// &E&...&E&.
			String result = run("F4", "&x^2& &pow(a+b,-2)& &a{& &a$&", 'k');
			assertTrue(result.matches("x\\^2 \\((a\\+b|b\\+a)\\)\\^\\(-2\\) &E&a\\{&E& &E&a\\$&E&"), result);
		}

		/** Issue 22: every math function has a derivative, and a minus before dx or d is kept. */
		@Test
		void formulaDifferentiatesEveryFunctionAndKeepsTheSignBeforeIt() throws Exception {
			// Math.log(2) is joined as Java prints a double, so the transform must print the same
			// digits.
			assertEquals("exp(x) -exp(x) " + Math.log(2) + "*2^x -2*x",
					run("F4", "&dx(exp(x))& &dx(-exp(x))& &dx(2^x)& &-dx(x^2)&", 'k'));
		}

		/** Issue 22: an inversed sum raised to a power, a sum's later 1/(-...) term, the signs through powers. */
		@Test
		void formulaKeepsInversedSumsAndTheSignsOfPowers() throws Exception {
			String result = run("F4", "&(1/(a+b))^2& &1-2/(b+c)+1/(b+c)&", 'k');
			// In the second field, -2/(b+c)+1/(b+c) gives -1/(b+c), which is expected as
			// 1+1/(-(b+c)).
			assertTrue(result.matches("\\(1/\\((a\\+b|b\\+a)\\)\\)\\^2 1\\+1/\\(-\\((b\\+c|c\\+b)\\)\\)"), result);
			// Traced: 2-(x+1) is 1-x, and x^2+2*x-(x+1)^2 is x^2+2x-x^2-2x-1, that is -1.
			assertEquals("-x 1-x -1 2*sqrt(x)^3", run("F4", "&(-x)^1& &2-(x+1)^1& &x^2+2*x-(x+1)^2& &2*sqrt(x)^3&", 'k'));
		}

		/** Issue 22: the formula's nodes, where no editor run reaches them: a negative whole number, a call's arguments. */
		@Test
		void formulaNodesKnowNegativeIntegersAndSubstituteEachArgumentOnce() throws Exception {
			Node minusFive = new Node("number", 5.0);
			// A 5 marked as opposed stands for -5, which must still count as a whole number.
			minusFive.setOpposed(true);
			assertTrue(minusFive.isIntegerNumber());
			// Substituting f(y,x) into x-2*y gives y-2*x; each argument is replaced once, so x and
			// y are not swapped back.
			String[] system = EquationManager.simplifyEquationSystem(new String[] {"f(x,y)=x-2*y", "g(x,y)=f(y,x)"});
			assertTrue(system[1].matches("g\\(x,y\\)=(y-2\\*x|-2\\*x\\+y)"), system[1]);
		}

		@Test
		void variablesGiveTheHelpExampleAndDivide() throws Exception {
			// a starts at 0 and each field updates it: +1 gives 1, -1 gives 0, +2 gives 2, =4
			// gives 4, *-3 gives -12, = shows -12, and /5 gives -2, as Java's integer division
			// truncates -12/5. <a,1> is left as it is.
			assertEquals("0 1 0 2 4 -12 -12 -2 <a,1>", run("F4", "<a> <a+1> <a-1> <a+2> <a=4> <a*-3> <a=> <a/5> <a,1>", 'j'));
			assertTrue(Services.retrieve("GUS_TRANSFORMGENERATEVARIABLE", "help").toString()
					.contains("<a> <a+1> <a-1> <a+2> <a=4> <a*-3>\nsera remplacé par: 0 1 0 2 4 -12\n"));
		}

		@Test
		void randomListStopsAtItsBracket() throws Exception {
			assertEquals("a b c", run("F4", "<a> b <c>", 'r'));
		}

		@Test
		void randomListItemsKeepTheirDollarsAndBackslashes() throws Exception {
			// $ and \ inside an item come out as written, not as replacement syntax.
			assertEquals("$5 a\\b", run("F4", "<$5> <a\\b>", 'r'));
		}

		@Test
		void calculSortReadsSignsAndEmptyLines() throws Exception {
			// Sorts numerically from high to low, reads -1 as negative and moves the empty line to
			// the end.
			assertEquals("10\n3\n-1\n", run("F3", "3\n-1\n\n10", 's'));
		}

		@Test
		void filesIncludeWholeLinesAndWriteOnlyInTheirCall() throws Exception {
			Path inc = base.resolve("inc.txt"), out = base.resolve("out.txt");
			Files.writeString(inc, "X\nY");
			// The @ lines become the file's lines, and the # line is kept as ## followed by the
			// path.
			assertEquals("X\nY\n##" + out + "\nw\nX\nY", run("F4", "@" + inc + "\n#" + out + "\nw\n@" + inc, 'f'));
			// The written file gets the platform's line separator after every line, including the
			// last.
			String written = String.join(System.lineSeparator(), "w", "X", "Y", "");
			assertEquals(written, Files.readString(out));
			// A text without a # line leaves the earlier output file untouched.
			run("F4", "z", 'f');
			assertEquals(written, Files.readString(out));
		}

		@Test
		void lineStatisticsMatchTheirHelp() throws Exception {
			assertEquals("0.0\tb\n1.0\ta", run("F1", "a\nb\na", 'j'));
			// Frequency counts each line and lists them from most to least frequent: a twice, b
			// once.
			assertEquals("2\ta\n1\tb", run("F1", "b\na\na", 'f'));
			assertTrue(Services.retrieve("GUS_TRANSFORMLINEFREQUENCY", "help").toString().contains("par ordre décroissant"));
			// Lines are numbered from 0: b sits at 0, and a at 1 and 2 averages 1.5, listed from
			// low to high.
			assertEquals("0.0\tb\n1.5\ta", run("F1", "b\na\na", 'g'));
			assertTrue(Services.retrieve("GUS_TRANSFORMLINEAVERAGEPOSITION", "help").toString().contains("par ordre croissant"));
		}

		@Test
		void buildTabMakesNoColumnOfTheBlankLinesBeforeTheFirstBlock() throws Exception {
			// The blank lines before the first block give no empty column; the two blocks become
			// two tab-joined columns.
			assertEquals("a1\tb1\na2\tb2", run("F1", "\n\na1\na2\n\nb1\nb2", 'b'));
		}

		@Test
		void textModifierReadsTwoDigitBlocksAndLeavesInsertedTextAlone() throws Exception {
			String rule = "[$10|$1]";
			StringBuilder text = new StringBuilder(rule);
			// The blocks after the rule are b0, x$0, b2 up to b10, so block 1 is x$0 and block 10
			// is b10.
			for (int i = 0; i <= 10; i++) text.append("\n\n").append(i == 1 ? "x$0" : "b" + i);
			// $10 must read as block 10, not block 1 then a 0; the inserted x$0 is not expanded
			// again, and each block comes with its trailing newline.
			assertEquals(rule + "[b10\n|x$0\n]", run("F7", text.toString(), 0, rule.length(), 'n'));
		}

		@Test
		void fastTransformRecordsFromTheLoadedText() throws Exception {
			edt(() -> textArea().setText("ab\ncd"));
			type("!");
			press('w');
			assertEquals("ab!\ncd!", textArea().getText());
		}

		@Test
		void fastTransformAlsoDeletesWhatABackspaceRemovedBeforeTheStart() throws Exception {
			edt(() -> {
				textArea().setText("ab\ncd");
				textArea().setCaretPosition(1);
				KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(textArea(),
						new KeyEvent(textArea(), KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_BACK_SPACE, '\b'));
			});
			type("X");
			press('w');
			// The backspace removed 'a' before where recording began, and the replay deletes the
			// same char on the second line too.
			assertEquals("Xb\nXd", textArea().getText());
		}

		@Test
		void kanaHaveTheFRowAndReadTheCharAfterN() throws Exception {
			// n before a consonant such as f is read as ん, and fu as ふ.
			assertEquals("こんふじさん", run("F5", "konfujisan", 'j'));
			assertEquals("ファイルンフ", run("F5", "fairunfu", 'k'));
			// text with a '.' goes to the converters, so the point is shown through the builders
			assertEquals("ほん。", Services.transform("GUS_HIRAGANABUILDER", "hon."));
			assertEquals("パン。", Services.transform("GUS_KATAKANABUILDER", "pan."));
		}

		@Test
		void insertTextActionsOverwritesWhileOn() throws Exception {
			JTextArea t = textArea();
			Action1 overwrite = (Action1) Services.transform("GUS_INSERTTEXTACTIONS", t);
			// The action is a toggle: the first call turns overwrite on.
			edt(() -> { t.setText("abc\nd"); t.setCaretPosition(1); overwrite.actionPerformed(null); });
			type("XYZ");
			// At caret 1, X and Y overwrite b and c, and Z is inserted before the newline rather
			// than replacing it.
			assertEquals("aXYZ\nd", t.getText());
			// The second call turns overwrite off, so "-" is inserted.
			edt(() -> overwrite.actionPerformed(null));
			type("-");
			assertEquals("aXYZ-\nd", t.getText());
		}
	}

	/**
	 * Issue 3: the classes the F6/F7 plugins, the fast transform and the Keys tab build
	 * (ReplaceAtEndOfLine runs in fastTransformRecordsFromTheLoadedText above).
	 */
	@Nested
	class PluginClassesRun {

		@Test
		void occByLineCountsTheSelectionOrGivesTheLength() throws Exception {
			// With "a" selected, each line gets its count: aa 2, ba 1. With no selection, each
			// line gets its length, and the empty last line of "ab\n" gets 0.
			assertEquals("2\taa\n1\tba", run("F6", "aa\nba", 0, 1, 's'));
			assertEquals("2\tab\n0\t", run("F6", "ab\n", 's'));
		}

		@Test
		void removeLineDropsLinesWithTheSelection() throws Exception {
			// Selecting the x of the first line drops every line holding an x.
			assertEquals("b", run("F6", "x1\nb\nx2", 0, 1, 'r'));
		}

		@Test
		void invertLinePartsReversesThePiecesOfEachLine() throws Exception {
			// The selection 1..2 is the comma, which splits each line into pieces that come back
			// in reverse order.
			assertEquals("c,b,a\ne,d", run("F6", "a,b,c\nd,e", 1, 2, 'i'));
		}

		@Test
		void reduceRepeatedKeepsOneOfEachRun() throws Exception {
			// "(?:ab)+" turns the run "ababab" into a single "ab", and the lone "ab" before the
			// dash stays.
			assertEquals("ab-ab", run("F6", "ab-ababab", 0, 2, 'e'));
		}

		@Test
		void compReplaceRegexNumbersTheMatches() throws Exception {
			String rule = "A[0-9]\n[$ <i>]", text = "A1 x A2\n" + rule;
			// In the rule, $ is the match and <i> counts the matches from 1; the rule's own A[
			// holds no digit, so the rule line stays unchanged.
			assertEquals("[A1 1] x [A2 2]\n" + rule, run("F7", text, text.indexOf(rule), text.length(), 'r'));
		}

		@Test
		void fastTransformReplaysTheEditAtTheCaretColumn() throws Exception {
			edt(() -> { textArea().setText("ab\n\ncd"); textArea().setCaretPosition(1); });
			type("-");
			press('w');
			// The "-" typed at column 1 is replayed at column 1 of each line, and the empty line
			// is left alone.
			assertEquals("a-b\n\nc-d", textArea().getText());
		}

		@Test
		void keysTabShowsEachModeActionByNameAndIcon() throws Exception {
			JTable keys = find(editor(), JTable.class, t -> true);
			int row = 0;
			while (!keys.getValueAt(row, 0).equals("ctrl-S")) row++;
			// Column 6 is F6's column for Ctrl+S; its renderer gives a label with the action's
			// name and icon.
			JLabel cell = (JLabel) keys.prepareRenderer(keys.getCellRenderer(row, 6), row, 6);
			assertEquals("Count per line", cell.getText());
			assertNotNull(cell.getIcon());
		}
	}
}
