/*
 * Builds a tabbed pane with one "editor" tab that combines a file editor for Constants.pluginFile
 * with a list from a text browser plugin. The editor comes from GUS_SIMPLEFILEEDITOR, its provided
 * value is given to a GUS_TEXTBROWSER instance, and the browser's component sits at the left of
 * the editor. All the wiring happens in the constructor; provideSwing only returns the finished
 * pane.
 */
package gus04.plugins.gus.gui.configeditor2;

import gus04.com.core.Constants;
import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Provide;
import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
  <code>ConfigEditor2</code> handles a plugin config.
*/

public class ConfigEditor2
 implements Plugin, SwingProvider {

  private JTabbedPane pane;
  private Give config_g;
  private Provide config_p;
  private SwingProvider textBrowser_sp;
  private Give textBrowser_g;

  // "2003.04.02" etc.
  public String getDate () { return "2005.09.03"; }
  // identification
  public String getID () { return "GUS_CONFIGEDITOR2"; }
  public double getVersion () { return 1.0; }
  // usually 'instance'
  public String getUse () { return "instance"; }
  // very short description
  public String getDescription () { return "It handles a plugin config"; }
  public double sinceGus04ver () { return 1.31; }
  // must return true if it should be setup using standardSetup
  public boolean isStandalone () { return false; }
  public String toString () { return getID(); }

  public ConfigEditor2()
   throws Exception {
    // Both plugins are declared as required before the code below uses them through Services.
    Services.required(this, "GUS_TEXTBROWSER");
    Services.required(this, "GUS_SIMPLEFILEEDITOR");

    // set up pane with files
    //
    JPanel config = (JPanel) Services.transform(
      "GUS_SIMPLEFILEEDITOR", Constants.pluginFile
    );
    // The transformed object must be a JPanel that also implements Give and Provide, or one of
    // these casts throws a ClassCastException.
    config_g = (Give) config;
    config_p = (Provide) config;

    textBrowser_sp = Services.instantiate_sp("GUS_TEXTBROWSER");
    textBrowser_g = (Give) textBrowser_sp;
    // The browser receives the editor's provided value before its Swing component is read below.
    textBrowser_g.give(config_p.provide());

    // The browser's component must be a JList for this cast to succeed.
    JList list = (JList) textBrowser_sp.provideSwing();


    JPanel p = new JPanel(new BorderLayout());

    p.add(new JScrollPane(list), BorderLayout.WEST);
    p.add(config, BorderLayout.CENTER);

    pane = new JTabbedPane();
    pane.addTab("editor", p);
  }

  public JComponent provideSwing() {
    return pane;
  }
}
