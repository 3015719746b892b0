package gus04.com.services;

import static org.junit.jupiter.api.Assertions.*;

import gus04.com.services.message.MessageManager;
import gus04.com.services_default_impl.message.MessageHandler_Logging;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** The dialog and message services, as a plugin calls them. */
@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class DialogMessageTest extends BatchStart {

	/** Answers the next dialog with its option at this index, or this int when it has none; tells what it showed. */
	private CompletableFuture<String> answer(int index) {
		CompletableFuture<String> shown = new CompletableFuture<String>();
		Thread answering = new Thread(() -> {
			while (!shown.isDone()) {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
						JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
						Object[] options = pane.getOptions();
						// answered again until it closes: the pane resets its value when it is first shown, so
						// each answer waits until that reset, posted as the dialog shows, is queued before it
						while (w.isShowing()) {
							pause();
							SwingUtilities.invokeLater(() -> pane.setValue(options == null ? (Object) index : options[index]));
						}
						shown.complete(((JDialog) w).getTitle() + "|" + pane.getMessage() + (options == null ? "" : "|" + Arrays.toString(options)));
						return;
					}
				pause();
			}
		});
		answering.setDaemon(true);
		answering.start();
		return shown;
	}

	private static void pause() {
		try {Thread.sleep(50);} catch (InterruptedException e) {throw new RuntimeException(e);}
	}

	@Test
	void confirmAndWarnShowTranslatedTextsAndGiveTheAnswer() throws Exception {
		String language = Services.getLanguage();
		String[][] texts = {{"yes", "oui"}, {"no", "non"}, {"T", "Titre"}, {"Q", "Sûr ?"}};
		for (String[] text : texts) Services.putString(text[0] + "_" + language, text[1]);
		CompletableFuture<String> shown = answer(0);
		assertTrue(Services.confirm_ling("T", "Q"));
		assertEquals("Titre|Sûr ?|[oui, non]", shown.get());
		shown = answer(1);
		assertFalse(Services.confirm_ling("T", "Q"));
		shown = answer(JOptionPane.YES_OPTION);
		assertTrue(Services.confirm("title", "message"));
		assertEquals("title|message", shown.get());
		shown = answer(0);
		Services.warn_ling("T", "Q");
		assertEquals("Titre|Sûr ?", shown.get());
	}

	@Test
	void loggingHandlerSendsThroughJavaLoggingToItsHandlers() {
		MessageManager.setHandler(new MessageHandler_Logging());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Services.setOutput("gus04.test", out);
		assertTrue(Services.hasOutput("gus04.test"));
		Services.sendW(this, "check()", "careful");
		Services.setOutputActivated("W", false);
		Services.sendW(this, "check()", "hidden");
		assertFalse(Services.isOutputActivated("W"));
		String logged = out.toString();
		assertTrue(logged.contains(DialogMessageTest.class.getName() + " check()") && logged.contains("W careful"), logged);
		assertFalse(logged.contains("hidden"));
	}
}
