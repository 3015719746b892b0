package gus04.com.services;

import gus04.com.core.AppManager;
import gus04.com.core.Constants;
import gus04.com.core.MainBatch;
import gus04.com.core.PluginLoader;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the framework in a temporary base folder as MainBatch does, before each test. */
public abstract class BatchStart {

	@TempDir protected Path base;

	@BeforeEach
	void start() {
		Constants.init(MainBatch.class, new String[]{base.toString()}, MainBatch.name, MainBatch.version);
		AppManager.initApp();
		Services.set_default_impl();
		PluginLoader.init();
	}
}
