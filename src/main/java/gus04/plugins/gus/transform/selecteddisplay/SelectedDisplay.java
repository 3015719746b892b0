/*
 * Plugin that wraps a given text component in a DisplayLabel that follows its selection. The
 * metadata methods describe the plugin to the host, and transform does the work.
 */
package gus04.plugins.gus.transform.selecteddisplay;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

import javax.swing.text.JTextComponent;

public class SelectedDisplay implements Plugin, Transform
{
  public String getDate()
    { return "2006.02.17"; }

  public String getID()
    { return "GUS_SELECTEDDISPLAY"; }
  
  public double getVersion()
    { return 1.0; }
  
  public String getUse()
    { return "service"; }
  
  public String getDescription()
    { return "It creates a JLabel from a JTextComponent to display its selected area"; }

  public double sinceGus04ver()
    { return 1.45; }
  
  public boolean isStandalone()
    { return true; }
  
  public String toString()
    { return getID(); }

  public SelectedDisplay()
  {
  }

  public Object transform(Object obj) throws Exception
  {
    // Any argument that is not a JTextComponent fails this cast with ClassCastException. Each call
    // builds a new label with its own listeners on the component.
    return new DisplayLabel( (JTextComponent) obj);
  }
}
