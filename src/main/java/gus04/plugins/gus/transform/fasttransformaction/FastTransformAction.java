/*
 * Acts as a plugin whose transform turns a JTextComponent into a FastAction, which records the
 * user's edits and replays them over the whole text.
 */
package gus04.plugins.gus.transform.fasttransformaction;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

import javax.swing.text.JTextComponent;

/*
   Fournit une action de transformation rapide pour un JTextComponent
*/
public class FastTransformAction implements Plugin,Transform {

  public String getDate(){
    return "2006.03.05";
  }

  public String getID(){
    return "GUS_FASTTRANSFORMACTION";
  }

  public double getVersion(){
    return 1.0D;
  }

  public String getUse(){
    return "service";
  }

  public String getDescription(){
    return "It handles a fast text transformation process on a JTextComponent";
  }

  public double sinceGus04ver(){
    return 1.45D;
  }
  public boolean isStandalone(){
    return true;
  }

  public String toString(){
    return getID();
  }

  public Object transform (Object obj) throws Exception
  {
       // The FastAction constructor attaches its listeners at once, so each call adds another
       // recorder to the same component. A non-JTextComponent argument fails the cast.
       return new FastAction((JTextComponent) obj);
  }

}
