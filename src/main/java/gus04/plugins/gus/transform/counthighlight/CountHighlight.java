/*
 * Plugin registered as GUS_COUNTHIGHLIGHT whose transform turns a JTextComponent into a
 * JToolBarCounter, a toolbar with one label per highlight color showing how many highlights use
 * it.
 */
package gus04.plugins.gus.transform.counthighlight;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

import javax.swing.text.JTextComponent;

/**
 * Creates a JToolBar component that represents the count of highlights of a JTextComponent.
 */
public class CountHighlight
    implements Plugin, Transform {

    public String getDate() { return "2006.02.20"; }

    public String getID() { return "GUS_COUNTHIGHLIGHT"; }

    public double getVersion() { return 1.0; }

    public String getUse() { return "service"; }

    public String getDescription() {
        return "It creates a JLabel to display highlight area counts in a JTextComponent"; }

    public double sinceGus04ver() { return 1.45; }

    public boolean isStandalone() { return true; }

    public String toString() { return getID(); }

    /**
     * Input object should be a JTextComponent.
     */
    public Object transform(final Object obj) throws Exception {
        // A non-JTextComponent input throws ClassCastException here.
        JTextComponent comp = (JTextComponent) obj;
        // The toolbar starts empty; its labels appear only after one of its listener methods calls
        // update.
        return new JToolBarCounter(comp);
    }
}
