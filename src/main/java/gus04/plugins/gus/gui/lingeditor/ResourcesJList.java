/*
 * Scans the "ling" directory for .properties files, groups them by the text before the first
 * underscore, and shows the sorted group names.
 */
package gus04.plugins.gus.gui.lingeditor;

import gus04.com.services.Services;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JList;

class ResourcesJList
  extends JList {
  
  private Map resourceMap = new HashMap();
  
  public ResourcesJList()
    throws Exception {
    
    File lingDir = Services.getFile("ling");
    // listFiles returns null when the path is not a readable directory, in which case the loop
    // throws out of the constructor.
    File[] files = lingDir.listFiles();
    
    for(int i=0; i<files.length; i++) {

      String fileName = files[i].getName();
      
      if (files[i].isFile() && fileName.endsWith(".properties")) {
        // "menu_fr.properties" gives "menu", while a name with no underscore, such as
        // "menu.properties", is kept whole.
        String resourceName = fileName.split("_")[0];
        
        if(!resourceMap.containsKey(resourceName)) {
          resourceMap.put(resourceName, new Vector());
        }
        
        Vector resourceFiles = (Vector)resourceMap.get(resourceName);
        resourceFiles.add(files[i]);
      }
    }
    
    Vector list = new Vector(resourceMap.keySet());
    Collections.sort(list);
    setListData(list);
  }
  
  public Vector getSelectedResourceFiles() {
    String selectedName = (String)getSelectedValue();
    // Returns null when nothing is selected.
    return (Vector)resourceMap.get(selectedName);
  }
  
  public String getSelectedResourceName() {
    return (String)getSelectedValue();
  }
}
