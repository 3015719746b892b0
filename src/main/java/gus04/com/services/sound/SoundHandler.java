package gus04.com.services.sound;

import java.awt.event.ActionListener;
import java.util.Map;

/**
* interface qui décrit les méthodes d'un gestionnaire de son
**/
public interface SoundHandler{

	void play(String key);

	boolean has(String key);

	Map map();

	/**
	 * Takes a lookup key and a sound name. It may throw; SoundManager.load catches and logs the
	 * failure.
	 */
	void load(String key,String name)throws Exception;

	void setLocation(String folder);

	void registerToSoundLoader(ActionListener l);
}
