/*
 * Supplies a File given a boolean flag; declares no checked exceptions.
 */
package gus04.com.features.providers;

import java.io.File;

public interface FileProvider {

	public File provideFile(boolean create);

}
