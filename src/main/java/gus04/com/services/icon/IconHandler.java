/*
 * Contract for a named icon store used by IconManager: icons can be fetched, tested, stored,
 * exposed as a map, or loaded from a file, URL or path string.
 */
package gus04.com.services.icon;

import java.io.File;
import java.net.URL;
import java.util.Map;

import javax.swing.Icon;

public interface IconHandler {

    public Icon get(String name);

    public boolean has(String name);

    public void put(String name, Icon icon);

    public Map map();

    public void load(File f) throws Exception;

    public void load(String name, File f) throws Exception;

    public void load(String name, URL iconURL) throws Exception;

    public void load(String name, String path) throws Exception;

    public void setLocation(String word);

}
