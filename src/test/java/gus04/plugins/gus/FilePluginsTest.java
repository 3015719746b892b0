/*
 * Tests plugins that read or write files in the temporary base folder that PluginTestBase sets up
 * fresh before each test. Each test loads its plugins from their plugin lines and reaches them
 * through Services by identifier, using register, transform, give or instantiate. It then checks
 * the files on disk or the Swing component. Saving by the persistence plugins is only checked
 * after exitListeners dispatches the exit event. Several tests then build a second component to
 * see what is loaded back into it.
 */
package gus04.plugins.gus;

import static org.junit.jupiter.api.Assertions.*;

import gus04.com.core.AppManager;
import gus04.com.features.basic.Give;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Retrieve;
import gus04.com.services.Services;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class FilePluginsTest extends PluginTestBase {

	/**
	 * Header shared by the two-column table models in the table tests.
	 */
	static String[] columns = {"name", "value"};

	@Test
	void tableSavedAtExitIsLoadedBackIntoTheNextTable() throws Exception {
		load("S\tgus.register.savetable.SaveTable");
		String file = base.resolve("table.dat").toString();
		JTable table = new JTable(new DefaultTableModel(new Object[][]{{"a", "1"}}, columns));
		// The table is tied to the file by registering it under the file path. The row added
		// afterwards must also end up in the file, so what is saved is the table as it stands at
		// exit, not at registration.
		Services.register("GUS_SAVETABLE", file, table);
		((DefaultTableModel) table.getModel()).addRow(new Object[]{"b", "2"});
		exitListeners();
		// A fresh empty model registered under the same path must receive both rows, a/1 and b/2,
		// so row 1 column 1 holds "2".
		JTable next = new JTable(new DefaultTableModel(columns, 0));
		Services.register("GUS_SAVETABLE", file, next);
		assertEquals(2, next.getRowCount());
		assertEquals("2", next.getValueAt(1, 1));
	}

	@Test
	void directoriesAreCopiedAndMovedWithTheirContent() throws Exception {
		load("S\tgus.service.filesprocessing.FilesProcessing");
		Path src = Files.createDirectories(base.resolve("src/sub"));
		Files.writeString(src.resolve("f.txt"), "content");
		File copy = base.resolve("copy").toFile(), moved = base.resolve("moved").toFile();
		// copyDir takes a two-element File array, source then destination. Reading sub/f.txt from
		// the copy shows that nested folders are copied too.
		Services.register("GUS_FILESPROCESSING", "copyDir", new File[]{base.resolve("src").toFile(), copy});
		assertEquals("content", Files.readString(copy.toPath().resolve("sub/f.txt")));
		Services.register("GUS_FILESPROCESSING", "moveDir", new File[]{copy, moved});
		assertEquals("content", Files.readString(moved.toPath().resolve("sub/f.txt")));
		// After moveDir the intermediate copy folder is gone, while the original src tree, which
		// was only copied, still has its file.
		assertFalse(copy.exists());
		assertTrue(Files.exists(src.resolve("f.txt")));
	}

	@Test
	void moveDirKeepsTheSourceWhenAFileCannotBeMoved() throws Exception {
		load("S\tgus.service.filesprocessing.FilesProcessing");
		Path src = Files.createDirectories(base.resolve("src"));
		Files.writeString(src.resolve("f.txt"), "content");
		// A directory named f.txt in the destination stands where the source file would go, so
		// moveDir has to fail.
		Files.createDirectories(base.resolve("dest/f.txt/taken"));
		assertThrows(Exception.class, () -> Services.register("GUS_FILESPROCESSING", "moveDir",
				new File[]{src.toFile(), base.resolve("dest").toFile()}));
		// After the failed move the source file is still in place with its content.
		assertEquals("content", Files.readString(src.resolve("f.txt")));
	}

	@Test
	void givePersistenceGivesBackAtStartWhatWasProvidedAtExit() throws Exception {
		// The same three lines are loaded again after the restart, so the second run has the same
		// plugins. The area is wrapped by the GUS_TEXTAREATRANSFER transform before it is
		// registered.
		String[] lines = {TextComponentPluginsTest.DATATRANSFER, TextComponentPluginsTest.TRANSFER, "S\tgus.register.givepersistence.GivePersistence"};
		load(lines);
		JTextArea area = new JTextArea("first run");
		Services.register("GUS_GIVEPERSISTENCE", "area", Services.transform("GUS_TEXTAREATRANSFER", area));
		// On the first run nothing has been saved yet, so after start the area keeps "first run"
		// and no [E] message may appear in the log.
		AppManager.start();
		assertEquals("first run", area.getText());
		assertFalse(log.toString().contains("[E]"), log.toString());
		area.setText("saved");
		exitListeners();
		// start repeats the per-test setup, which resets the plugin list as the count check in
		// load requires. The base folder is the same TempDir, so what was saved at exit survives
		// into this second run.
		start();
		load(lines);
		JTextArea next = new JTextArea("next run");
		Services.register("GUS_GIVEPERSISTENCE", "area", Services.transform("GUS_TEXTAREATRANSFER", next));
		AppManager.start();
		// The second area gets the "saved" text from the first run instead of its own "next run".
		assertEquals("saved", next.getText());
	}

	@Test
	void swingPersistenceRestoresTableCellsUnderTheSameKey() throws Exception {
		load("S\tgus.register.swingpersistence.SwingPersistence");
		JTable table = new JTable(new DefaultTableModel(new Object[][]{{"a", ""}}, columns));
		// The edit is made after registering under the key "table". It is restored into a second
		// table registered under the same key, with no exit dispatch in between.
		Services.register("GUS_SWINGPERSISTENCE", "table", table);
		table.setValueAt("edited", 0, 1);
		JTable next = new JTable(new DefaultTableModel(new Object[][]{{"a", ""}}, columns));
		Services.register("GUS_SWINGPERSISTENCE", "table", next);
		assertEquals("edited", next.getValueAt(0, 1));
	}

	@Test
	void loadPropertiesRegistersTheFileAndStoresWhatRetrieveGives() throws Exception {
		load("I\tgus.instance.loadproperties.LoadProperties");
		File file = base.resolve("p.properties").toFile();
		Files.writeString(file.toPath(), "a=1\n");
		Map<String, Object> registered = new HashMap<String, Object>();
		// The instance is driven only through Register and Give. It is handed a Register that
		// receives loaded pairs, a Retrieve that supplies values to store, and the file, all
		// before any give.
		Object loader = Services.instantiate("GUS_LOADPROPERTIES");
		((Register) loader).register("register", (Register) registered::put);
		((Register) loader).register("retrieve", (Retrieve) key -> key.equals("keys") ? new String[]{"a"} : "2");
		((Register) loader).register("file", file);
		((Give) loader).give("load");
		// give("load") passes the file's single property to the attached Register, giving the map
		// a=1.
		assertEquals(Map.of("a", "1"), registered);
		((Give) loader).give("store");
		// For give("store") the Retrieve answers {"a"} to "keys" and "2" to any other key, so the
		// stored file must hold a=2.
		assertEquals("2", Services.loadStringProperties(file).getProperty("a"));
	}

	/**
	 * Each case gives the plugin line, its identifier, how the file is passed in, and the value
	 * expected when read and the one put back. LoadProperties2 takes the bare File and yields
	 * strings. LoadProperties3 takes {Integer.class, file}, so a=1 reads as the Integer 1.
	 */
	static Stream<Arguments> propertiesTransforms() {
		return Stream.of(
			Arguments.of("S\tgus.transform.loadproperties2.LoadProperties2", "GUS_LOADPROPERTIES2", (Function<File, Object>) file -> file, "1", "2"),
			Arguments.of("S\tgus.transform.loadproperties3.LoadProperties3", "GUS_LOADPROPERTIES3", (Function<File, Object>) file -> new Object[]{Integer.class, file}, 1, 2));
	}

	@ParameterizedTest
	@MethodSource("propertiesTransforms")
	void propertiesReadFromTheFileAreStoredBackAtExit(String line, String id, Function<File, Object> input, Object one, Object two) throws Exception {
		load(line);
		File file = base.resolve("p.properties").toFile();
		Files.writeString(file.toPath(), "a=1\n");
		// The transform returns a live map, and an entry put after loading is written to the file
		// at exit. The file is read back as strings, so the Integer 2 of the second case is
		// expected as "2".
		Map<Object, Object> p = (Map<Object, Object>) Services.transform(id, input.apply(file));
		assertEquals(one, p.get("a"));
		p.put("b", two);
		exitListeners();
		assertEquals("2", Services.loadStringProperties(file).getProperty("b"));
	}

	@Test
	void indexInversionListsEachKeyInTheFileOfItsValue() throws Exception {
		// give sets the folder. Each register(key, value) adds the key as a line of the file named
		// after the value plus .txt. So a and b share x.txt in registration order, and c alone
		// goes to y.txt.
		load("I\tgus.instance.indexinversion.IndexInversion");
		Object index = Services.instantiate("GUS_INDEXINVERSION");
		((Give) index).give(base.toFile());
		((Register) index).register("a", "x");
		((Register) index).register("b", "x");
		((Register) index).register("c", "y");
		assertEquals(List.of("a", "b"), Files.readAllLines(base.resolve("x.txt")));
		assertEquals(List.of("c"), Files.readAllLines(base.resolve("y.txt")));
	}

	@Test
	void simpleFileEditorWritesNotItsLoadingFailureOverTheFile() throws Exception {
		load("S\tgus.transform.simplefileeditor.SimpleFileEditor");
		File file = base.resolve("f.txt").toFile();
		// The editor is made on a path that does not exist yet, and the file is only written
		// afterwards from outside. At exit the file must still read "hello", so nothing the editor
		// holds after its failed load overwrites it.
		Services.transform("GUS_SIMPLEFILEEDITOR", file.toString());
		Files.writeString(file.toPath(), "hello");
		exitListeners();
		assertEquals("hello", Files.readString(file.toPath()));
	}

	@Test
	void simpleFileEditorShowsTheFileAndSavesItAtExit() throws Exception {
		load("S\tgus.transform.simplefileeditor.SimpleFileEditor");
		File file = base.resolve("f.txt").toFile();
		Files.writeString(file.toPath(), "hello");
		// provide returns the JTextArea showing the file. give replaces its text, and the exit
		// dispatch writes that text back to the file.
		Object editor = Services.transform("GUS_SIMPLEFILEEDITOR", file.toString());
		assertEquals("hello", ((JTextArea) ((Provide) editor).provide()).getText());
		((Give) editor).give("edited");
		exitListeners();
		assertEquals("edited", Files.readString(file.toPath()));
	}
}
