/*
 * Checks the object registry, conversions, per-object storage, dependencies and class loading
 * inside a fresh batch start. Objects are registered under ids as lambdas of the framework's
 * interfaces and then called by id, alone, in chains, on threads or through actions, and their
 * effects go into one shared list. The class test compiles small sources with the system compiler,
 * packs them into jars in the plugin folder and checks which classes the jar loader keeps.
 */
package gus04.com.services;

import static org.junit.jupiter.api.Assertions.*;

import gus04.com.core.PluginLoader;
import gus04.com.features.basic.*;
import gus04.com.features.tools.collections.RetMap;
import gus04.com.item.futureversions.jarloader.JarLoaderManager;
import gus04.com.services.dependency.DependencyManager;
import gus04.com.services_default_impl.dependency.DependencyHandler0;

import java.io.BufferedReader;
import java.io.File;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;

/** The object, convert, storage, dependency and class services, as a plugin calls them. */
class ObjectServicesTest extends BatchStart {

	@Test
	void objectsAreCalledByTypeInChainsOnThreadsAndFromActions() throws Exception {
		// Copy-on-write, because the thread variants and actions below add to it from other
		// threads.
		List<Object> got = new CopyOnWriteArrayList<Object>();
		Services.putObject("G", (Give) got::add);
		Services.putObject("P", (Provide) () -> "p");
		Services.putObject("T1", (Transform) o -> o + "1");
		Services.putObject("T2", (Transform) o -> o + "2");
		Services.putObject("F", (Filter) "ok"::equals);
		Services.putObject("R", (Runnable) () -> got.add("r"));
		Services.putObject("E", (Execute) () -> got.add("e"));
		// The transforms apply in array order: "x" becomes "x1", then "x12".
		assertEquals("x12", Services.transform(new String[]{"T1", "T2"}, "x"));
		assertTrue(Services.filter(new String[]{"F", "F"}, "ok"));
		// give_filtered gives only when the filter accepts and returns whether it did, so only
		// "ok" reaches the list.
		assertTrue(Services.give_filtered("G", "F", "ok"));
		assertFalse(Services.give_filtered("G", "F", "no"));
		// The same id twice in the array gives twice.
		Services.give(new String[]{"G", "G"}, "g");
		Services.transfer("P", "G");
		Services.run(new String[]{"R"});
		Services.execute("E");
		assertEquals(List.of("ok", "g", "g", "p", "r", "e"), got);
		got.clear();
		Services.run_thread("R");
		Services.execute_thread("E");
		Services.give_thread("G", "g");
		Services.transfer_thread("P", "G");
		Services.actionFromRun("A1", "R").actionPerformed(null);
		Services.actionFromExecute("A2", "E").actionPerformed(null);
		Services.actionFromTransfer("A3", "P", "G").actionPerformed(null);
		// Waits up to five seconds, 500 steps of 10 ms, for the seven additions: r, e, g and p
		// from the thread calls, then r, e and p from the actions. Since threads finish in any
		// order, the test checks the set and the count, not the order.
		for (int i = 0; i < 500 && got.size() < 7; i++) Thread.sleep(10);
		assertEquals(Set.of("r", "e", "g", "p"), Set.copyOf(got));
		assertEquals(7, got.size());
		// P is a Provide, not a Give, so the typed getter throws ClassCastException, and an
		// unknown id fails as well.
		assertThrows(ClassCastException.class, () -> Services.getGive("P"));
		assertThrows(Exception.class, () -> Services.getGive("NONE"));
	}

	@Test
	void eachConvertorAndTheTextDisplayers() throws Exception {
		Transform upper = o -> o.toString().toUpperCase();
		Give give = o -> {};
		RetMap map = new RetMap();
		Services.putObject("UP", upper);
		Services.putObject("GIVE", give);
		Services.putObject("MAP", map);
		// Loaded so that a Plugin can be converted from its id further down.
		PluginLoader.loadPlugin("S\tgus.transform.transformlinesort.TransformLineSort");
		// A list becomes its items joined by newlines, and a string split at tabs becomes an
		// array.
		assertEquals("a\nb", Services.convert(String.class, List.of("a", "b")));
		assertArrayEquals(new String[]{"a", "b"}, (String[]) Services.convert(String[].class, "a\tb"));
		assertEquals(new URL("file:/x"), Services.convert(URL.class, "file:/x"));
		assertEquals(Date.class, Services.convert(Class.class, "java.util.Date"));
		assertEquals("r", new BufferedReader((Reader) Services.convert(Reader.class, "r")).readLine());
		assertEquals(List.of("k"), Services.convert(List.class, Map.of("k", 1)));
		// Surrounding spaces are trimmed before the File is made.
		assertEquals(new File("f"), Services.convert(File.class, " f "));
		// A conversion to a service interface looks up the object registered under that id and
		// returns the same instance, so a RetMap answers as both Register and Retrieve.
		assertSame(upper, Services.convert(Transform.class, "UP"));
		assertSame(give, Services.convert(Give.class, "GIVE"));
		assertSame(map, Services.convert(Register.class, "MAP"));
		assertSame(map, Services.convert(Retrieve.class, "MAP"));
		assertEquals("GUS_TRANSFORMLINESORT", Services.convert(Plugin.class, "GUS_TRANSFORMLINESORT").toString());
		assertEquals(42, Services.convert(Integer.class, "42"));
		assertThrows(Exception.class, () -> Services.convert(Integer.class, "x"));
		// A map displays as one "key = value" line per entry.
		assertEquals("a = 1\n", Services.displayText(Map.of("a", 1)));
		// A displayer set for a class name takes over the display of that class.
		Services.setTextDisplayer("java.lang.String", upper);
		assertEquals("S", Services.displayText("s"));
	}

	@Test
	void storageKeepsValuesPerObject() throws Exception {
		Object owner = new Object(), other = new Object();
		// Given a class, the first call creates and stores an instance. Later calls, or calls with
		// null, return the stored instance, and with null a missing key gives null.
		Object list = Services.retrieveForObject(owner, "list", ArrayList.class);
		assertSame(list, Services.retrieveForObject(owner, "list", null));
		Services.registerForObject(owner, "k", "v");
		assertEquals("v", Services.getObjectRetrieve(owner).retrieve("k"));
		assertNull(Services.retrieveForObject(other, "k", null));
		// Gives other its own store, a function that answers every key.
		Services.putObjectRetrieve(other, key -> "own " + key);
		assertEquals("own k", Services.retrieveForObject(other, "k", null));
	}

	@Test
	void dependenciesLinkLoadedPluginsAndMarkMissingOnes() {
		PluginLoader.loadPlugin("S\tgus.transform.transformlinesort.TransformLineSort");
		PluginLoader.loadPlugin("S\tgus.transform.transformlineinvert.TransformLineInvert");
		Plugin user = PluginLoader.getPlugin("GUS_TRANSFORMLINESORT"), used = PluginLoader.getPlugin("GUS_TRANSFORMLINEINVERT");
		Services.required(user, "GUS_TRANSFORMLINEINVERT");
		Services.optional(user, "GUS_MISSING");
		assertTrue(Services.isDependent(user, used));
		// A required dependency has type 2 from user to used, and the reverse direction gives -1
		// because used depends on nothing.
		assertEquals(2, Services.getDependencyType(user, used));
		assertEquals(-1, Services.getDependencyType(used, user));
		assertEquals(Set.of(used), Services.getDependencies(user));
		// Only the plugin that declares dependencies is linked, and the optional id that never
		// loaded is recorded as missing.
		assertEquals(Set.of(user), Services.linkedPluginSet());
		assertEquals(Set.of("GUS_MISSING"), ((DependencyHandler0) DependencyManager.getHandler()).getMissingIDs());
	}

	@Test
	void classesLoadByNameAndFromTheJarsOfThePluginFolder() throws Exception {
		Services.loadClasse("LIST", "java.util.ArrayList");
		// A class name that cannot be found leaves no entry under its key.
		Services.loadClasse("NONE", "no.such.Class");
		assertTrue(Services.instantiate("LIST") instanceof ArrayList);
		assertFalse(Services.hasClasse("NONE"));
		Path src = Files.createDirectories(base.resolve("src/q"));
		Files.writeString(src.resolve("A.java"), "package q; public class A {}");
		Files.writeString(src.resolve("B.java"), "package q; public class B extends A {}");
		// D is declared in C.java but compiled to its own D.class, which no jar below contains.
		Files.writeString(src.resolve("C.java"), "package q; public class C extends D {} class D {}");
		Path out = Files.createDirectories(base.resolve("out"));
		// Null streams send the compiler's output to the console, and the class files land under
		// out/q.
		ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", out.toString(), src.resolve("A.java").toString(), src.resolve("B.java").toString(), src.resolve("C.java").toString());
		File plugin = Services.getFile("plugin");
		plugin.mkdir();
		// C's superclass D is in no jar: C alone is left out
		for (String[] names : new String[][]{{"p.jar", "q/B.class", "q/A.class"}, {"mixed.jar", "q/C.class"}})
			try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(new File(plugin, names[0]).toPath()))) {
				for (int i = 1; i < names.length; i++) {
					jar.putNextEntry(new ZipEntry(names[i]));
					jar.write(Files.readAllBytes(out.resolve(names[i])));
				}
			}
		// Per jar name, the loader keeps the classes it could load: mixed.jar gives an empty set,
		// and p.jar gives both of its classes even though B comes before its superclass A.
		JarLoaderManager.loadJars();
		assertEquals(Set.of(), JarLoaderManager.getMap().get("mixed.jar"));
		Collection<?> classes = (Collection<?>) JarLoaderManager.getMap().get("p.jar");
		Class<?> b = (Class<?>) classes.stream().filter(c -> ((Class<?>) c).getName().equals("q.B")).findFirst().get();
		assertEquals(2, classes.size());
		// B's superclass is the very A loaded from the same jar.
		assertTrue(classes.contains(b.getSuperclass()));
	}
}
