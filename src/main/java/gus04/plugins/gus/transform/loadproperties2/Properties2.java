/*
 * A Properties map tied to one file. The constructor keeps the file and header comment, registers
 * itself with the exit dispatcher and loads. Any action event it receives afterwards stores the
 * map back to the same file.
 */
package gus04.plugins.gus.transform.loadproperties2;

import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

class Properties2 extends Properties implements ActionListener {

  public Properties2(File file, String comment) {
    this.file = file;
    this.comment = comment;
    Services.registerToExitDispatcher(this);
    load();
  }
 
  private File file;

  private String comment;

  public void actionPerformed(ActionEvent evt) {
    store();
  }

  public void load() {
    try {
      Services.sendI(this, "load()", new StringBuffer("try and load file ").append(file.getAbsolutePath()).toString());
      // A missing file is created empty, so a first run loads an empty map instead of failing.
      if (! file.exists())
        file.createNewFile();
      try (FileInputStream in = new FileInputStream(file)) { load(in); }
      Services.sendI(this, "load()", new StringBuffer("file ").append(file.getAbsolutePath()).append(" successfully loaded").toString());
    } catch (IOException e) {
      // Read failures are only logged, and the map stays usable with whatever entries were read.
      Services.sendE(this,"load()", e);
    }
  }

  public void store() {
    try {
      try (FileOutputStream out = new FileOutputStream(file)) { store(out, comment); }
      Services.sendI(this, "store()", new StringBuffer("file ").append(file.getAbsolutePath()).append(" successfully stored").toString());
    } catch (Exception e) {
      // Any write failure, including a non-String key or value rejected by Properties.store, is
      // logged and printed to standard error rather than thrown.
      Services.sendE(this, "store()", e);
      System.err.println(e);
    }
  }
  
}
