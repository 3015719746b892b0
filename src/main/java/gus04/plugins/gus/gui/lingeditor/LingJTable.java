/*
 * Fills a table with one row per resource key and one column per language. For each language it
 * asks the GUS_LINGLOADER service for that resource's entries and merges them into shared row
 * arrays, then replaces the table model. The language list and its size are read once at
 * construction.
 */
package gus04.plugins.gus.gui.lingeditor;

import gus04.com.services.Services;
import gus04.com.services.language.Languages;

import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

class LingJTable
  extends JTable {

  /**
   * Maps a stripped key to its row array of length number+1: index 0 holds the key and index i+1
   * holds the text for language i.
   */
  private Hashtable contentByKey;
  private Vector languageList;
  private int number;
  private JTableHeader header = getTableHeader();
  
  
 
  public LingJTable() {
    header.setDefaultRenderer(new LingHeaderRenderer());
    contentByKey = new Hashtable();
    languageList = Languages.getLanguageList();
    // Fixed here, so languages added after construction get no column.
    number = languageList.size();
  }
  
  
  // Façonnage de la table
  
  
  public void updateContent(String name) {
    
    // Cleared so that keys from the previously selected resource do not survive into the new
    // table.
    contentByKey.clear();
    
    for(int i=0; i<number; i++) {
      String[] infos = new String[2];
      infos[0] = name;
      infos[1] = (String)languageList.get(i); // language
      
      try {
        Hashtable resources = (Hashtable)Services.transform("GUS_LINGLOADER", infos);
        // If loading or analysing one language throws, that language's remaining cells stay null
        // and the other languages still load.
        analyse(resources, i);
      }
      catch(Exception e) {
        Services.sendE(this, "updateContent(String)", e);
      }
    }
    
    String[] header = createHeader();
    String[][] content = createContent();
    // A fresh model rebuilds the columns, but the header's default renderer set in the constructor
    // stays in place.
    setModel(new DefaultTableModel(content, header));
  }
  
  private String[] createHeader() {
    String[] header = new String[number+1];
    
    header[0] = "key";
    
    for(int i=0; i<number; i++) {
      header[i+1] = (String)languageList.get(i);
    }
    
    return header;
  }

  private String[][] createContent() {
    
    Vector keys = new Vector(contentByKey.keySet());
    // Sorting gives alphabetical row order; keys are Strings.
    Collections.sort(keys);
    
    String[][] content = new String[keys.size()][number+1];
    
    for(int i=0; i<keys.size(); i++) {
      Object key = keys.get(i);
      String[] line = (String[])contentByKey.get(key);
      // The rows are the same arrays held in contentByKey, not copies.
      content[i] = line;
    }
    return content;
  }
  
  private void analyse(Hashtable resources, int LanguageIndex) {
    
    Iterator it = resources.keySet().iterator();
    while(it.hasNext()) {
      String fileKey = (String)it.next();
      Object value = resources.get(fileKey);
      // Drops the last three characters, so "hello_en" becomes "hello" and the same key from every
      // language lands on one row. A key shorter than three characters throws, which ends this
      // language's analysis.
      String key = fileKey.substring(0, fileKey.length()-3);

      if(!contentByKey.containsKey(key)) {
        // A key found in only some languages leaves null in the other languages' cells.
        contentByKey.put(key, new String[number+1]);
        ((String[])contentByKey.get(key))[0] = key;
      }
      
      ((String[])contentByKey.get(key))[LanguageIndex + 1] = (String)value;
    }
  }
 }
