/*
 * Defines classes from the entries of one jar, with the loader of this class as parent; findClass
 * returns a class already defined here, else reads the entry's bytes and defines them.
 */
package gus04.com.item.futureversions.jarloader;

import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * class loader reading the classes of one jar
 */
public class JarLoader extends ClassLoader {

	private JarFile jar;

	public JarLoader(JarFile jar){
		super(JarLoader.class.getClassLoader());
		this.jar = jar;
	}

	/**
	 * Takes a binary name (a.b.C) or a jar entry name (a/b/C.class).
	 */
	public Class findClass(String name) throws ClassNotFoundException {
		// For example "a/b/C.class" loses its six-character suffix and becomes "a.b.C"; "a.b.C" is
		// kept.
		String className = name.endsWith(".class") ? name.substring(0, name.length()-6).replace('/', '.') : name;
		Class c = findLoadedClass(className);
		if (c != null) return c;
		JarEntry entry = jar.getJarEntry(className.replace('.', '/')+".class");
		if (entry == null) throw new ClassNotFoundException(name);
		try (InputStream is = jar.getInputStream(entry)) {
			byte[] b = is.readAllBytes();
			return defineClass(className, b, 0, b.length);
		} catch (java.io.IOException | LinkageError e) {
			throw new ClassNotFoundException(e.toString(), e);
		}
	}
}
