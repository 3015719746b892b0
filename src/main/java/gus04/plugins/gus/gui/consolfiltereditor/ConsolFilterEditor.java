/*
 * Supplies a Swing panel for editing CONSOLFILTER.txt in the workspace. The panel is built once in
 * the constructor by passing that file's path to the GUS_SIMPLEFILEEDITOR plugin.
 */
package gus04.plugins.gus.gui.consolfiltereditor;

import gus04.com.core.Constants;
import gus04.com.features.basic.Plugin;
import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;

import java.io.File;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
Gui for editing consol filter file
*/

public class ConsolFilterEditor implements Plugin, SwingProvider {

  // "2003.04.02" etc.
  public String getDate () { return "2005.07.28"; }
  // identification
  public String getID () { return "GUS_CONSOLFILTEREDITOR"; }
  public double getVersion () { return 1.0; }
  // usually 'instance'
  public String getUse () { return "gui"; }
  // very short description
  public String getDescription () { return "It allows to edit the consol filter file"; }
  public double sinceGus04ver () { return 1.07; }
  // must return true if it should be setup using standardSetup
  public boolean isStandalone () { return false; }
  public String toString () { return getID(); }

  private JPanel panel;

  public ConsolFilterEditor()
   throws Exception {
    // Declared as required before the transform below uses it.
    Services.required(
      this,
      "GUS_SIMPLEFILEEDITOR");
    File path = Constants.insideWorkspace("CONSOLFILTER.txt");
    // The plugin's result must be a JPanel; any exception from this call or from the cast
    // propagates out of the constructor.
    panel = (JPanel) Services.transform(
      "GUS_SIMPLEFILEEDITOR",
      path
    );
  }

  public JComponent provideSwing() {
    // Returns the same panel on every call; nothing is rebuilt here.
    return panel;
  }
}
