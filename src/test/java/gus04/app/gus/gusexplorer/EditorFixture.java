package gus04.app.gus.gusexplorer;

import gus04.com.core.AppManager;
import gus04.com.core.Constants;
import gus04.com.core.RunFolder;
import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;
import gus04.com.services.persistence.PersistenceManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Predicate;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/** Starts the editor as Main.main does, in a temporary base folder, and drives it as a user would. */
public final class EditorFixture {

	public interface Step { void run() throws Exception; }

	private static Main frame;

	/** Copies run/workspace into base (first time only), starts Main on base and shows its window. */
	public static Main start(Path base) throws Exception {
		if (!Files.exists(base.resolve("workspace"))) RunFolder.workspace(base);
		edt(() -> {
			Constants.init(Main.class, new String[]{base.toString()}, Main.name, Main.version);
			frame = new Main();
			frame.setVisible(true);
		});
		return frame;
	}

	/** The editor: TextOcc4's tabbed pane. */
	public static JComponent editor() {
		return ((SwingProvider) Services.getObject("GUS_TEXTOCC4")).provideSwing();
	}

	/** TextOcc4's text area. */
	public static JTextArea textArea() {
		return find(editor(), JTextArea.class, c -> true);
	}

	/** Presses an F-key ("F1".."F12") in the text area: chooses that mode. */
	public static void mode(String fKey) throws Exception {
		key(KeyStroke.getKeyStroke(fKey));
	}

	/** Presses Ctrl+letter in the text area: runs the action bound to it, if any. */
	public static void press(char letter) throws Exception {
		key(KeyStroke.getKeyStroke("ctrl pressed " + Character.toUpperCase(letter)));
	}

	/** Runs what the text area's key bindings give for this stroke, as Swing does on a key press. */
	public static void key(KeyStroke stroke) throws Exception {
		edt(() -> {
			JTextArea t = textArea();
			Object binding = t.getInputMap().get(stroke);
			Action a = binding == null ? null : t.getActionMap().get(binding);
			if (a != null && a.isEnabled()) a.actionPerformed(new ActionEvent(t, ActionEvent.ACTION_PERFORMED, null));
		});
	}

	/** What AppManager.exit does for persistence, without the question and System.exit; then closes the window. */
	public static void stop() throws Exception {
		edt(() -> {
			AppManager.dispatcherExit.dispatch(new Object(), "exit()", "exit");
			PersistenceManager.set("firstStart", "false");
			Services.storePersistence();
			frame.dispose();
		});
	}

	/** Runs the step on the Swing thread and waits for it. */
	public static void edt(Step step) throws Exception {
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try { step.run(); } catch (Exception e) { failure[0] = e; }
		});
		if (failure[0] != null) throw failure[0];
	}

	/** The first component of the type under root, depth first, that the test accepts; null if none. */
	public static <T> T find(Component root, Class<T> type, Predicate<T> test) {
		if (type.isInstance(root) && test.test(type.cast(root))) return type.cast(root);
		if (root instanceof Container) for (Component c : ((Container) root).getComponents()) {
			T found = find(c, type, test);
			if (found != null) return found;
		}
		return null;
	}
}
