/*
 * A Properties map tied to one file whose values are held as objects of a chosen type. load reads
 * the file as strings, then stringToData rebuilds each value through that type's public String
 * constructor. store first runs checkData to turn non-String entries back into text, then writes
 * the file. Exit events reaching actionPerformed trigger store.
 */
package gus04.plugins.gus.transform.loadproperties3;

import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

class Properties3 extends Properties implements ActionListener {

  public Properties3(Class dataType, File file, String comment) throws Exception {
    this.file = file;
    this.comment = comment;
    this.dataType = dataType;
    // The constructor is looked up once. A type without a public single-String constructor throws
    // NoSuchMethodException here, before registering or loading.
    cons = dataType.getConstructor(new Class[]{String.class});
    Services.registerToExitDispatcher(this);
    load();
  }
 
  private File file;

  private String comment;

  private Class dataType;

  private Constructor cons;

  public void actionPerformed(ActionEvent evt) {
    store();
  }

  public void load() {
    try {
      if (! file.exists()) {
        file.createNewFile();
      }
      try (FileInputStream in = new FileInputStream(file)) { load(in); }
      stringToData();
      Services.sendI(this, "load()", new StringBuffer("file ").append(file.getAbsolutePath()).append(" successfully loaded using type ").append(dataType.getName()).toString());
    } catch (IOException e) {
      Services.sendE(this,"load()", e);
    }
  }

  public void store() {
    try {
      checkData();
      try (FileOutputStream out = new FileOutputStream(file)) { store(out, comment); }
      Services.sendI(this, "store()", new StringBuffer("file ").append(file.getAbsolutePath()).append(" successfully stored").toString());
    } catch (Exception e) {
      Services.sendE(this, "store()", e);
      System.err.println(e);
    }
  }

  private Object stringToData(String data) throws Exception {
    return cons.newInstance(new String[]{data});
  }

  /**
   * With dataType Integer, a line a=5 becomes key "a" mapped to Integer 5. Converted entries are
   * removed through the iterator and added back only after the loop, because putting into the map
   * while iterating would break the iterator. Values whose conversion throws stay as strings and
   * are logged.
   */
  private void stringToData() {
    Iterator it = keySet().iterator();
    HashMap m = new java.util.HashMap();
    while (it.hasNext()) {
      String key = (String) it.next();
      String property = getProperty(key);
      try {
        Object data = stringToData(property);
        m.put(key, data);
        it.remove();
      } catch (Exception e) {
        Services.sendE(this, "stringToData()", e);
      }
    }
    putAll(m);
  }

  /**
   * Properties.store accepts only String keys and values. The in-memory entries are rewritten too,
   * so after a store Integer 5 under "a" reads back as the string "5".
   */
  private void checkData() {
    Iterator it = keySet().iterator();
    HashMap m = new java.util.HashMap();
    while (it.hasNext()) {
      Object key = it.next();
      // entries whose key or value is not a String are converted to their string form
      try {
        String value = (String) get((String) key);
      } catch (ClassCastException e) {
        m.put(key.toString(), get(key).toString());
        it.remove();
      }
    }
    putAll(m);
  }
  
}
