/*
 * Plugin that wraps a text component in a JLabel0, which connects the component to the data
 * transfer service. The constructor passes GUS_DATATRANSFER to Services.optional.
 */
package gus04.plugins.gus.transform.textareatransfer;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;

import javax.swing.text.JTextComponent;

public class TextAreaTransfer implements Plugin, Transform
{
  public String getDate()
    { return "2005.04.02"; }

  public String getID()
    { return "GUS_TEXTAREATRANSFER"; }
  
  public double getVersion()
    { return 1.0; }
  
  public String getUse()
    { return "service"; }
  
  public String getDescription()
    { return "It creates transfer label from a text component"; }

  public double sinceGus04ver()
    { return 1.43; }
  
  public boolean isStandalone()
    { return false; }
  
  public String toString()
    { return getID(); }

  public TextAreaTransfer()
  {
    Services.optional(this, "GUS_DATATRANSFER");
  }

  public Object transform(Object obj)
    throws Exception
  {
    // The argument must be a JTextComponent. JLabel0 registers itself when it is built, so each
    // call adds another set of registrations.
    return new JLabel0( (JTextComponent) obj);
  }
}
