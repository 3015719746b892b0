/*
 * Exercises file-related services inside a fresh batch start for each test, each in its own
 * temporary base folder. The areas covered are properties and the checks they switch on,
 * persistent values kept across a restart, named folders, resource files and icons, print streams
 * to many kinds of target, and sound. A restart is done by calling the inherited start method
 * again, which initializes the framework anew in the same base folder.
 */
package gus04.com.services;

import static org.junit.jupiter.api.Assertions.*;

import gus04.com.core.AppManager;
import gus04.com.core.PluginLoader;
import gus04.com.services.persistence.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

/** The properties, persistence, file, icon, printstream and sound services, as a plugin calls them. */
class FileServicesTest extends BatchStart {

	@Test
	void propertiesFileGivesCheckingPathsAndLoadAll() throws Exception {
		Path icons = Files.createDirectory(base.resolve("myicons"));
		Path properties = base.resolve("EphianBatch.properties");
		// These three properties are what the start message counts: PATH_icon moves the icon
		// folder, and LoadAllPlugins=true makes the plugin line below that starts with - load too.
		Files.writeString(properties, "checking=true\nPATH_icon=" + icons + "\nLoadAllPlugins=true\n");
		Services.setPropertiesFile(properties.toFile());
		Services.loadProperties();
		ByteArrayOutputStream messages = new ByteArrayOutputStream();
		// The output is set before start so that the properties report can be read from it.
		Services.setOutput("test", new PrintStream(messages, true));
		AppManager.start();
		assertTrue(messages.toString().contains("has been detected: 3 properties loaded"), messages.toString());
		assertEquals(icons.toFile(), Services.getFile("icon"));
		Files.writeString(base.resolve("EphianBatch.plugin"), "-S\tgus.transform.transformlinesort.TransformLineSort\n");
		PluginLoader.loadPluginsFromFile();
		assertEquals(1, PluginLoader.pluginCount());
	}

	@Test
	void persistentValuesStoredAtExitAreReadAtTheNextStart() throws Exception {
		new PersistentInteger("i", 1).set(640);
		new PersistentDouble("d", 1).set(0.5);
		new PersistentFloat("f", 1).set(1.5f);
		new PersistentBoolean("b", false).set(true);
		new PersistentColor("c", Color.BLACK).set(Color.RED);
		new PersistentDate("t", new Date(0)).set(new Date(42));
		new PersistentString("s", "a").set("été");
		Services.storePersistence(); // as AppManager.exit() does
		// Restarts in the same base folder, and each default below differs from the stored value,
		// so every match can only come from the stored file.
		start();
		assertEquals(640, new PersistentInteger("i", 1).get());
		assertEquals(0.5, new PersistentDouble("d", 1).get());
		assertEquals(1.5f, new PersistentFloat("f", 1).get());
		assertTrue(new PersistentBoolean("b", false).isTrue());
		assertEquals(Color.RED, new PersistentColor("c", Color.BLACK).get());
		assertEquals(new Date(42), new PersistentDate("t", new Date(0)).get());
		assertEquals("été", new PersistentString("s", "a").get());
	}

	@Test
	void namedFoldersResourceFilesAndIconsFromAFolder() throws Exception {
		File icons = Services.getFile("icon");
		// Without a PATH_icon property the icon folder is icon under the base folder.
		assertEquals(base.resolve("icon").toFile(), icons);
		icons.mkdir();
		// The gif is named after the key it is loaded under, DATA_String.
		ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "gif", new File(icons, "DATA_String.gif"));
		Services.loadIcon(icons);
		assertEquals(16, Services.getIcon("DATA_String").getIconWidth());
		assertSame(Services.getIcon("DATA_String"), Services.displayIcon("any text"));
		// A resource file asked for under a plugin id lies at ressources/<id>/<name> in the base
		// folder, and it exists as a file after the call.
		File notes = Services.findRessourceFile("GUS_X", "notes.txt");
		assertEquals(base.resolve("ressources/GUS_X/notes.txt").toFile(), notes);
		assertTrue(notes.isFile());
	}

	@Test
	void printStreamForEachTargetType() throws Exception {
		JLabel label = new JLabel();
		JTextArea area = new JTextArea();
		JTextField field = new JTextField();
		JTable table = new JTable(new DefaultTableModel(0, 2));
		StringBuffer buffer = new StringBuffer();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		File file = base.resolve("f.txt").toFile();
		String name = base.resolve("n.txt").toString();
		for (Object target : new Object[]{label, area, field, table, buffer, bytes, file, name})
			try (PrintStream out = Services.printStreamFor(target)) {out.print("é\tb\n");}
		// A null target, given with a type, takes the output without throwing.
		Services.printStreamFor(Object.class, null).print("lost");
		// Each target keeps the text in its own way: the label drops the newline, the field's text
		// only has to begin with it, and the table splits it at the tab into a new row.
		assertEquals("é\tb", label.getText());
		assertEquals("é\tb\n", area.getText());
		assertTrue(field.getText().startsWith("é\tb"));
		assertEquals("é", table.getValueAt(0, 0));
		for (Object text : new Object[]{buffer, bytes, Files.readString(file.toPath()), Files.readString(Path.of(name))})
			assertEquals("é\tb\n", text.toString());
		// An Integer is not a target that printStreamFor accepts.
		assertThrows(Exception.class, () -> Services.printStreamFor(42));
	}

	@Test
	void soundResourceLoadsAndPlaysSilentlyWithoutADevice() {
		List<String> loaded = new ArrayList<String>();
		Services.registerToSoundLoader(e -> loaded.add(e.getActionCommand()));
		Services.setSoundLocation("/sound");
		Services.loadSound("beep");
		assertTrue(Services.hasSound("beep"));
		// The loader tells its registered listeners with the command run() once the sound has
		// loaded.
		assertEquals(List.of("run()"), loaded);
		// Must not throw, even where no audio device exists.
		Services.playSound("beep");
	}
}
