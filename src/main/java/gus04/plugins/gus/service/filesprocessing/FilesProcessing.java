/*
 * Carries out directory operations chosen by a register key: emptying, removing, moving and
 * copying directory trees. Empty and remove convert their argument to a File, while move and copy
 * take a two-element File array of source then destination. Move and copy flatten the source into
 * files and empty directories with createListing. They map each entry to the same relative path
 * under the destination and recreate it there. Move then deletes the source tree. retrieve returns
 * null for every key.
 */
package gus04.plugins.gus.service.filesprocessing;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Retrieve;
import gus04.com.services.Services;

import java.io.File;
import java.util.Vector;

public class FilesProcessing implements Plugin,Register,Retrieve{

  public String getDate() {return "2005.12.24";}

  public String getID() {return "GUS_FILESPROCESSING";}
  public double getVersion() {return 1.0;}
  public String getUse() {return "service";}
  public String getDescription() {return "It provides files manipulations";}
  public double sinceGus04ver() {return 1.44;}
  public boolean isStandalone() {return false;}
  public String toString() {return getID();}


  /**
   * Keys are matched exactly with equals; any other key throws.
   */
  public void register(String key , Object obj)  throws Exception{

    if (key.equals("emptyDir") ) emptyDirectory(obj);
    else if (key.equals("removeDir") ) removeDirectory(obj);
    else if (key.equals("moveDir") ) moveDirectory(obj);
    else if (key.equals("copyDir") ) copyDirectory(obj);

    else throw new Exception("Unknown key: "+key);
  }

  private void emptyDirectory(Object obj) throws Exception {
    File dir=(File)Services.convert(java.io.File.class,obj);
    emptyDir(dir);
  }

  private void removeDirectory(Object obj) throws Exception {
    File dir=(File)Services.convert(java.io.File.class,obj);
    // Contents go first, because File.delete only deletes an empty directory.
    emptyDir(dir);
    dir.delete();
  }

  private void moveDirectory(Object obj) throws Exception {
    // No conversion here: obj must already be a File[] with the source at index 0 and the
    // destination at index 1.
    File[] dir=(File[])obj;
    moveDir(dir[0],dir[1]);
  }

  private void copyDirectory(Object obj) throws Exception {
    File[] dir=(File[])obj;
    copyDir(dir[0],dir[1]);
  }


  public Object retrieve(String key) throws Exception {
    return null;
  }


  
  private void emptyDir(File dir) throws Exception {
    if (! dir.isDirectory()) throw new Exception(dir+" is not a directory");

    File[] child=dir.listFiles();
    // Depth-first, so each subdirectory is emptied before its own delete is attempted.
    for (int i=0;i<child.length;i++){
      if (child[i].isDirectory()) emptyDir(child[i]);
      child[i].delete();
    }
  }


  private void moveDir(File dir1,File dir2) throws Exception {
    if (! dir1.isDirectory()) throw new Exception(dir1+" is not a directory");
    if (dir2.isFile()) throw new Exception(dir2+" is a file");
    dir2.mkdirs();

    Vector list=new Vector();
    createListing(list,dir1);
    for (int i=0;i<list.size();i++){
      File path=(File)list.get(i);
      File dest=buildDestinationPath(dir2,dir1,path);

      // Only empty source directories appear in the listing as directories; the others are
      // recreated through the getParentFile().mkdirs() of the files they hold.
      if (path.isDirectory()) dest.mkdirs();
      else {
        dest.getParentFile().mkdirs();
        // renameTo fails across file systems: the file is then copied, and a failed copy throws
        // before the source is deleted.
        if (!path.renameTo(dest)) copyFile(path,dest);
      }
    }

    // Every file has been moved or copied; what is left under the source is deleted along with
    // the source directory.
    emptyDir(dir1);
    dir1.delete();
  }

  private void copyDir(File dir1,File dir2) throws Exception {
    if (! dir1.isDirectory()) throw new Exception(dir1+" is not a directory");
    if (dir2.isFile()) throw new Exception(dir2+" is a file");
    dir2.mkdirs();

    Vector list=new Vector();
    createListing(list,dir1);
    for (int i=0;i<list.size();i++){
      File path=(File)list.get(i);
      File dest=buildDestinationPath(dir2,dir1,path);

      if (path.isDirectory()) dest.mkdirs();
      else {
        dest.getParentFile().mkdirs();
        copyFile(path,dest);
      }
    }
  }


  /**
   * The whole file passes through memory as one byte array.
   */
  private void copyFile(File file1,File file2) throws Exception {
    Services.saveByteArray(Services.loadByteArray(file1),file2);
  }

  
  // collects all files and empty directories below dir
  private void createListing(Vector list,File dir) {
    // A plain file is its own listing entry.
    if (dir.isFile()) {
      list.add(dir);
      return;
    }

    File[] child=dir.listFiles();
    // An empty directory is recorded so that it is recreated at the destination; a non-empty
    // directory is not listed itself, only its contents.
    if (child.length==0) {list.add(dir);return;}

    for (int i=0;i<child.length;i++) createListing(list,child[i]);
  }
  
  
  // maps a path below fromRoot to the same relative path below destRoot
  private File buildDestinationPath(File destRoot,File fromRoot,File from) {
    // from must lie below fromRoot: with fromRoot /a/src (length 6) and from /a/src/x/y.txt, rel
    // is /x/y.txt, which File(destRoot, rel) resolves under destRoot, for example /b/x/y.txt.
    int n=fromRoot.getAbsolutePath().length();
    String rel=from.getAbsolutePath().substring(n);
    return new File(destRoot,rel);
  }
}
