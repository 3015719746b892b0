/*
 * Plugin that builds an EditorPanel for a file given either as a path String or as a File. Any
 * other argument type is rejected with an exception that names its class.
 */
package gus04.plugins.gus.transform.simplefileeditor;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

import java.io.File;

public class SimpleFileEditor implements Plugin, Transform
{
  public String getDate()
    { return "2005.07.28"; }

  public String getID()
    { return "GUS_SIMPLEFILEEDITOR"; }
  
  public double getVersion()
    { return 1.0; }
  
  public String getUse()
    { return "gui"; }
  
  public String getDescription()
    { return "It builds a simple autosaving editor to edit a text file"; }

  public double sinceGus04ver()
    { return 1.07; }
  
  public boolean isStandalone()
    { return true; }
  
  public String toString()
    { return getID(); }
  
  public SimpleFileEditor()
  {
  }

  /**
   * @param obj could be instance of String of instance of File
   */
  public Object transform(Object obj)
    throws Exception
  {
    // A String is taken as a path, and java.io.File resolves a relative one against the working
    // directory. A null obj matches neither branch, so obj.getClass() throws NullPointerException
    // instead of the Unsupported type exception.
    if (obj instanceof String)
      { return new EditorPanel(new File((String) obj)); }
    else if (obj instanceof File)
      { return new EditorPanel((File) obj); }
    else
      { throw ( new Exception("Unsupported type: " + obj.getClass().getName())); }
  }
}
