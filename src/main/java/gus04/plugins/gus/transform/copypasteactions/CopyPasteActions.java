package gus04.plugins.gus.transform.copypasteactions;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

import java.util.Vector;

import javax.swing.text.JTextComponent;

/**
 * Register a set of actions (copy, paste or cut) that can be reached with the keyboard to handle a JTextComponent.
 */
public class CopyPasteActions
    implements Plugin, Transform {

    public String getDate() { return "2006.03.17"; }

    public String getID() { return "GUS_COPYPASTEACTIONS"; }

    public double getVersion() { return 1.0; }

    public String getUse() { return "service"; }

    public String getDescription() {
        return "It enables to copy, cut or past text in the JTextComponent"; }

    public double sinceGus04ver() { return 1.46; }

    public boolean isStandalone() { return true; }

    public String toString() { return getID(); }

    /**
     * Input object should be a JTextComponent.
     * Return vector of actions (Copy, Paste, Cut)
     */
    public Object transform(final Object obj) throws Exception {
        // Input that is not a JTextComponent fails here with ClassCastException.
        JTextComponent comp = (JTextComponent) obj;
        // Building the handler already binds Ctrl-C, Ctrl-V and Ctrl-X on the component. The
        // returned actions are an extra way to trigger the same operations.
        CopyPasteHandler handler = new CopyPasteHandler(comp);

        // Callers may rely on the order copy, paste, cut.
        Vector vec = new Vector();
        vec.add(handler.getActionCopy());
        vec.add(handler.getActionPaste());
        vec.add(handler.getActionCut());
        return vec;
    }
}
