package gus04.com.features.fileaccess;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/*
 * Load or Save a BufferedImage out of / to a JPEG File
 * 
 */
public class FileAccess_JPEG implements FileAccess {

	public synchronized Object load(File file) throws Exception {
		return ImageIO.read(file);
	}

	public synchronized void save(Object o, File file) throws Exception {
		if (!ImageIO.write((BufferedImage) o, "jpg", file)) throw new Exception("no JPEG writer for this image type");
	}
}
