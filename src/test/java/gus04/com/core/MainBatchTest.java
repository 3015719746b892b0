/*
 * Runs the batch start sequence step by step on a temporary copy of the run folder and its plugin
 * file, with the exit confirmation turned off before start. It checks that three plugins loaded
 * and that a French action name resolves. It then dispatches the exit event and checks that the
 * persistence file, empty until then, has been written.
 */
package gus04.com.core;

import static org.junit.jupiter.api.Assertions.*;

import gus04.com.services.Services;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** MainBatch's steps on a copy of run/ with run/EphianBatch.plugin, up to its exit() that ends the JVM. */
class MainBatchTest {

	@TempDir Path base;

	@Test
	void batchLoadsItsFileStartsAndSavesAtExit() throws Exception {
		RunFolder.copy(base, "EphianBatch.plugin");
		Constants.init(MainBatch.class, new String[]{base.toString()}, MainBatch.name, MainBatch.version);
		AppManager.initApp();
		Services.set_default_impl();
		PluginLoader.init();
		PluginLoader.loadPluginsFromFile();
		AppManager.setConfirmExit(false);
		AppManager.start();
		assertEquals(3, PluginLoader.pluginCount());
		assertEquals("Quitter", Services.getString("ACTION_NAME_exit_fr"));
		Path saved = base.resolve("workspace/ressources/GUS_GIVEPERSISTENCE/GivePersistence.properties");
		assertEquals(0, Files.size(saved));
		AppManager.dispatcherExit.dispatch(new AppManager(), "exit()", "exit");
		assertTrue(Files.size(saved) > 0);
	}
}
