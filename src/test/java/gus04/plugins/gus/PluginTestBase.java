package gus04.plugins.gus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gus04.com.core.AppManager;
import gus04.com.core.Constants;
import gus04.com.core.MainFrame;
import gus04.com.core.PluginLoader;
import gus04.com.services.Services;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the framework as MainFrame does (temporary base folder), loads plugins by their .plugin
 * lines and keeps the messages the framework sends.
 */
abstract class PluginTestBase {

	@TempDir Path base;
	final ByteArrayOutputStream log = new ByteArrayOutputStream();

	@BeforeEach
	void start() {
		Constants.init(MainFrame.class, new String[]{base.toString()}, MainFrame.name, MainFrame.version);
		AppManager.initApp();
		Services.set_default_impl();
		PluginLoader.init();
		Services.setOutput("test", new PrintStream(log, true));
	}

	void load(String... lines) {
		for (String line : lines) PluginLoader.loadPlugin(line);
		assertEquals(lines.length, PluginLoader.pluginCount(), log.toString());
	}

	/** What the framework does at exit before it stops the JVM (AppManager.exit). */
	void exitListeners() {
		AppManager.dispatcherExit.dispatch(new AppManager(), "exit()", "exit");
	}
}
