/*
 * Shows a panel whose background colour drifts at random. When the init dispatcher calls
 * actionPerformed, the panel registers a clock listener. On each tick, each channel moves by -1, 0
 * or +1 and then wraps into 0–255. The label shows the current values.
 */
package gus04.plugins.gus.gui.randomcolor;

import gus04.com.features.basic.Plugin;
import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class RandomColor
  implements Plugin, SwingProvider, ActionListener {

  private JPanel pane = new JPanel();
  private JLabel label = new JLabel(" ");
  /**
   * All three start at 120, a mid grey.
   */
  private int r, b, g;
  
  
  public String getDate() {
    return "2005.12.03";
  }
  public String getID() {
    return "GUS_RANDOMCOLOR";
  }
  public double getVersion() {
    return 1.0;
  }
  public String getUse() {
    return "gui";
  }
  public String getDescription() {
    return "It creates a color-changeable panel";
  }
  public double sinceGus04ver() {
    return 1.43;
  }
  public boolean isStandalone() {
    return true;
  }
  public String toString() {
    return getID();
  }
  
  
  public RandomColor() {
    pane.add(label);
    r = 120;
    b = 120;
    g = 120;
    
    // Starts nothing by itself; the drift begins only once the dispatcher invokes actionPerformed.
    Services.registerToInitDispatcher(this);
  }
  
  
  // Behaviour
  
  
  public void actionPerformed(ActionEvent e) {
    
    // Each call adds another clock listener, so repeated calls make the colour change several
    // times per tick.
    Services.registerToClock(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        update();
      }
    });
  }
  
  private void update() {

    // (int)(Math.random()*3) is 0, 1 or 2, so the step is -1, 0 or +1.
    r += (int)(Math.random() * 3) - 1;
    g += (int)(Math.random() * 3) - 1;
    b += (int)(Math.random() * 3) - 1;

    modifyBackground();
  }
  
  private void modifyBackground() {

    // Wraps around, 256 to 0 and -1 to 255, keeping each value in the 0–255 range that Color
    // accepts.
    if (r > 255) r = 0;
    if (b > 255) b = 0;
    if (g > 255) g = 0;
    
    if (r < 0) r = 255;
    if (b < 0) b = 255;
    if (g < 0) g = 255;
    
    label.setText(r + " " + b + " " + g);
    
    // Color takes red, green and blue in that order, so b sets green and g sets blue, matching the
    // order in the label.
    pane.setBackground(new Color(r,b,g));
  }
  
  
  // Interfaces

  
  public JComponent provideSwing() {
    return pane;
  }
}
