/*
 * Plugin that turns a text component into a ShowCommandsAction bound to it. Nothing is listed
 * until that action is performed; the metadata methods identify the plugin to the host.
 */
package gus04.plugins.gus.transform.showtextcomponentcommands;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

import javax.swing.text.JTextComponent;

public class ShowTextComponentCommands implements Plugin, Transform
{
  public String getDate()
    { return "2006.03.12"; }

  public String getID()
    { return "GUS_SHOWTEXTCOMPONENTCOMMANDS"; }
  
  public double getVersion()
    { return 1.0; }
  
  public String getUse()
    { return "service"; }
  
  public String getDescription()
    { return "It displays all actions attached to a JTextComponent"; }

  public double sinceGus04ver()
    { return 1.45; }
  
  public boolean isStandalone()
    { return true; }
  
  public String toString()
    { return getID(); }

  public ShowTextComponentCommands()
  {
  }

  public Object transform(Object obj)
    throws Exception
  {
    // A non-JTextComponent argument raises ClassCastException. Each call returns a new,
    // independent action.
    return new ShowCommandsAction((JTextComponent) obj);
  }
}
