/*
 * Checks the framework without the editor, using the base folder from BatchStart. A plugin file is
 * loaded with a minus line skipped; a set of failing calls must log the method each error comes
 * from; start must notify both its listeners and its observers; and each save and load pair must
 * round-trip and release the file.
 */
package gus04.com.core;

import static org.junit.jupiter.api.Assertions.*;

import gus04.com.services.BatchStart;
import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class FrameworkTest extends BatchStart {

	@Test
	void pluginFileLinesAreLoadedAndMinusLinesSkipped() throws Exception {
		// The -S line is commented out, so only the sort plugin loads.
		Files.writeString(base.resolve("EphianBatch.plugin"),
				"S\tgus.transform.transformlinesort.TransformLineSort\n-S\tgus.transform.transformlineinvert.TransformLineInvert\n");
		PluginLoader.loadPluginsFromFile();
		assertEquals(1, PluginLoader.pluginCount());
		assertEquals("a\nb\nc", Services.transform("GUS_TRANSFORMLINESORT", "c\na\nb"));
	}

	@Test
	void errorPathsAreLabelledWithTheMethodTheyAreIn() throws Exception {
		// Output is collected into a byte stream so the log text can be searched.
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		Services.setOutput("test", new PrintStream(log, true));
		PluginLoader.loadPluginsFromFile();
		// Each call from here to 880 fails on purpose: a service, a sound or a file that does not
		// exist.
		Services.give_optional("NONE", "v");
		Services.register_optional("NONE", "k", "v");
		Services.loadSound("beep", "none");
		PluginLoader.loadPlugin("S\tgus.transform.simplefileeditor.SimpleFileEditor");
		Services.transform("GUS_SIMPLEFILEEDITOR", base.resolve("none.txt").toString());
		String text = log.toString();
		// Each label must stand between tabs, as a field of a log line.
		for (String label : new String[]{"readFile(File)", "give_optional(String,Object)", "register_optional(String,String,Object)", "load(String,String)", "EditorPanel(File)"})
			assertTrue(text.contains("\t" + label + "\t"), label + "\n" + text);
		assertFalse(text.contains("*["), text);
	}

	@Test
	void startTellsInitListenersAndObservers() {
		List<String> told = new ArrayList<String>();
		// A lambda on ActionEvent and one taking an object and an argument are registered, so both
		// dispatch paths are checked.
		Services.registerToInitDispatcher(e -> told.add(e.getActionCommand()));
		Services.registerToInitDispatcher((o, arg) -> told.add("observer " + ((ActionEvent) arg).getActionCommand()));
		AppManager.start();
		assertTrue(told.contains("start()") && told.contains("observer start()"), told.toString());
	}

	@Test
	void eachFileFormatSavesAndLoads() throws Exception {
		// The one file is overwritten by each format in turn.
		File f = base.resolve("f").toFile();
		Services.saveString("été\nx", f);
		assertEquals("été\nx", Services.loadString(f));
		Services.saveObject(new ArrayList<String>(List.of("a", "b")), f);
		assertEquals(List.of("a", "b"), Services.loadObject(f));
		Services.saveByteArray(new byte[]{1, 2, 3}, f);
		assertArrayEquals(new byte[]{1, 2, 3}, Services.loadByteArray(f));
		Services.saveJPEG(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), f);
		assertEquals(3, Services.loadJPEG(f).getHeight());
		Properties p = new Properties();
		p.setProperty("k", "v");
		Services.saveStringProperties(p, f);
		assertEquals("v", Services.loadStringProperties(f).getProperty("k"));
		// After all of the saves and loads, no descriptor may still point at the file.
		assertFalse(heldOpen(f));
	}

	/** Whether this process still has the file open. */
	static boolean heldOpen(File f) throws Exception {
		// /proc/self/fd lists this process's open descriptors as links, which exists on Linux;
		// canonical paths make the comparison ignore links.
		for (File fd : new File("/proc/self/fd").listFiles())
			if (fd.getCanonicalFile().equals(f.getCanonicalFile())) return true;
		return false;
	}
}
