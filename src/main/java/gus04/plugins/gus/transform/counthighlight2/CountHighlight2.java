/*
 * Plugin registered as GUS_COUNTHIGHLIGHT2 whose transform turns a JTextComponent into a
 * JToolBarCounter2. That toolbar shows one toggle button per highlight color with its count, and
 * provides the set of colors whose buttons are selected.
 */
package gus04.plugins.gus.transform.counthighlight2;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

import javax.swing.text.JTextComponent;

/**
 * Creates a JToolBar component that represents the count of highlights of a JTextComponent.
 */
public class CountHighlight2
    implements Plugin, Transform {

    public String getDate() { return "2006.03.12"; }

    public String getID() { return "GUS_COUNTHIGHLIGHT2"; }

    public double getVersion() { return 1.0; }

    public String getUse() { return "service"; }

    public String getDescription() {
        return "It creates JToggleButtons to display highlight area counts in a JTextComponent"; }

    public double sinceGus04ver() { return 1.45; }

    public boolean isStandalone() { return true; }

    public String toString() { return getID(); }

    /**
     * Input object should be a JTextComponent.
     */
    public Object transform(final Object obj) throws Exception {
        // Any input that is not a JTextComponent fails this cast with ClassCastException.
        JTextComponent comp = (JTextComponent) obj;
        return new JToolBarCounter2(comp);
    }
}
