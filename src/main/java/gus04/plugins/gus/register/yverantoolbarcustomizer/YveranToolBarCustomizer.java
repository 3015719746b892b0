/*
 * Adds plugin-specific items to the main toolbar and swaps them whenever the plugin selection
 * changes. register stores a list of toolbar items under a plugin id. Each "PLUGINSELECTION" event
 * first strips every component past the toolbar's original count. It then appends the list stored
 * for the id that Services.provide returns. init must run before a selection event reaches
 * selectionChanged, because init is what sets the toolbar and the count of original components.
 */
package gus04.plugins.gus.register.yverantoolbarcustomizer;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.services.Services;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;

import javax.swing.Action;
import javax.swing.JToolBar;

public class YveranToolBarCustomizer implements Plugin,Register,ActionListener{

  public String getDate() {return "2006.02.17";}

  public String getID() {return "GUS_YVERANTOOLBARCUSTOMIZER";}
  public double getVersion() {return 1.0;}
  public String getUse() {return "service";}
  public String getDescription() {return "It customizes the main toolbar of the gui "+
                                         "depending on the selected plugin";}
  public double sinceGus04ver() {return 1.45;}
  public boolean isStandalone() {return true;}
  public String toString() {return getID();}

  
  private JToolBar mainToolbar;
  /**
   * Number of components the toolbar held when init ran; components at indexes below it are never
   * removed.
   */
  private int initialSize;
  

  /**
   * Maps a plugin id to its list of toolbar items; registering the same key again replaces the
   * earlier list.
   */
  private HashMap map=new HashMap();
  private List current;

  
  /**
   * Selection events are listened to at once, but the toolbar lookup is put off until the init
   * dispatcher calls back.
   */
  public YveranToolBarCustomizer() throws Exception{
    Services.addActionListener("PLUGINSELECTION",this);
    Services.registerToInitDispatcher(new ActionListener(){
      public void actionPerformed(ActionEvent e) {init();}
    });
  }

  private void init() {
    mainToolbar=(JToolBar)Services.getComponent("toolbar");
    initialSize=mainToolbar.getComponentCount();
    // the plugin already chosen gets its items too
    selectionChanged();
  }
  

  public void register(String key , Object obj)  throws Exception {
    List list=(List)Services.convert(List.class,obj);
    map.put(key,list);
  }

  
  public void actionPerformed(ActionEvent e) {selectionChanged();}

  /**
   * Extras are always cleared before new ones are added, so a null selection or an id with no list
   * leaves only the original components; any exception is reported through Services.sendE rather
   * than thrown.
   */
  private void selectionChanged() {
    try{
      Object id=Services.provide("PLUGINSELECTION");
      selectionRemoved();
      if (id!=null) newPluginSelected(id.toString());
    }
    catch(Exception e){Services.sendE(this,"selectionChanged()",e);}
  }


  // removes every component added after the toolbar's initial ones
  private void selectionRemoved() {
    int nb=mainToolbar.getComponentCount();
    // Removing from the end keeps the lower indexes valid: with initialSize 5 and 8 components,
    // indexes 7, 6 and 5 are removed.
    for (int i=nb-1;i>=initialSize;i--){
      mainToolbar.remove(i);
    }
  }


  // a null element in the registered list stands for a separator
  private void newPluginSelected(String ID) {
    List list=(List)map.get(ID);
    if (list==null) return;
    
    // Elements that are neither null, an Action nor a Component add nothing.
    for (int i=0;i<list.size();i++){
      final Object element=list.get(i);
      if (element==null) {
        mainToolbar.addSeparator();
      }
      else if (element instanceof Action) {
        mainToolbar.add((Action)element);
      }
      else if (element instanceof Component) {
        mainToolbar.add((Component)element);
      }
    }
  }
}
