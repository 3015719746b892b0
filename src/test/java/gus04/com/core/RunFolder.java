package gus04.com.core;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/** The run folder as the README's start commands use it, copied into a test's base folder. */
public class RunFolder {

	/** Copies run/workspace and run/<file> into base; returns the copied plugin file. */
	public static Path copy(Path base, String file) throws Exception {
		workspace(base);
		return Files.copy(Paths.get("run", file), base.resolve(file));
	}

	/** Copies run/workspace into base, less what the programs write there at run time (ressources/). */
	public static void workspace(Path base) throws Exception {
		Path run = Paths.get("run");
		try (Stream<Path> all = Files.walk(run.resolve("workspace"))) {
			for (Path p : (Iterable<Path>) all::iterator) {
				if (p.toString().contains("ressources")) continue;
				Path to = base.resolve(run.relativize(p).toString());
				if (Files.isDirectory(p)) Files.createDirectories(to);
				else Files.copy(p, to);
			}
		}
	}

	/** The first component of this type in the tree under c, c included. */
	public static <T> T find(Component c, Class<T> type) {
		if (type.isInstance(c)) return type.cast(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type);
				if (found != null) return found;
			}
		return null;
	}
}
