package gus04.plugins.gus.transform.fontsizecontrol;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Transform;

import javax.swing.JTextArea;
import javax.swing.KeyStroke;

/**
 * Transform for providing a font size changer for a JTextComponent.
 *
 * It transforms a JTextArea into a spinner to increase and
 * decrease the font size of the component given.<br>
 * Implements the interfaces Transform, Register and Plugin.
 */
public class FontSizeControl implements Plugin, Transform, Register {

    private KeyStroke sizeUpKey;
    private KeyStroke sizeDownKey;

    /**
     * Plugin method implementation
     *
     * @return the date
     */
    public String getDate() {
        return "2006.02.27";
    }

    /**
     * Plugin method implementation
     *
     * @return the id
     */
    public String getID() {
        return "GUS_FONTSIZECONTROL";
    }

    /**
     * Plugin method implementation
     *
     * @return the version
     */
    public double getVersion() {
        return 1.0;
    }

    /**
     * Plugin method implementation
     *
     * @return the use of the plugin
     */
    public String getUse() {
        return "service";
    }

    /**
     * Plugin method implementation
     *
     * @return the description
     */
    public String getDescription() {
        return "It provides buttons to change the font size in a JTextComponent";
    }

    /**
     * Plugin method implementation
     *
     * @return the gus version
     */
    public double sinceGus04ver() {
        return 1.45;
    }

    /**
     * Plugin method implementation
     *
     * @return if this plugin is an standalone program or not.
     */
    public boolean isStandalone() {
        return true;
    }

    /**
     * Returns a String with the plugin ID.
     *
     * @return the String with the plugin ID.
     */
    public String toString() {
        return getID();
    }

    /**
     * Registers shortcuts for the size up and down actions.
     *
     * @param key must be "sizeUp" for the size up KeyStroke
     *        and "sizeDown" for the size down KeyStroke.
     * @param obj must be a KeyStroke Object.
     */
    public void register(String key, Object obj) throws Exception {
         // A null key throws NullPointerException. A non-KeyStroke value throws
         // ClassCastException. A null value clears that shortcut, so later transforms skip it.
         if (key.equals("sizeUp")) {
             sizeUpKey = (KeyStroke) obj;
             return;
         }
         if (key.equals("sizeDown")) {
             sizeDownKey = (KeyStroke) obj;
             return;
         }
         throw new Exception ("Unknown key: " + key);
    }

    /**
     * Transform method implementation
     *
     * It transforms a JTextArea into a FontSizeSpinner changing its font size.
     * Also binds the size up and down KeyStrokes given, if any, to the
     * size up and down actions of the spinner.
     *
     * @param obj the target JTextArea.
     * @return the FontSizeSpinner built.
     * @throws Exception if the argument is not a JTextArea object.
     */
    public Object transform(Object obj) throws Exception {
        // Requires a JTextArea, although the spinner itself accepts any JTextComponent.
        JTextArea textArea = (JTextArea) obj;
        FontSizeSpinner spinner = new FontSizeSpinner(textArea);
        // Only shortcuts registered before this call are mapped, and only in this text area's
        // focused input map. Components already transformed keep their old mappings.
        if (sizeUpKey != null) {
            textArea.getInputMap().put(
                sizeUpKey,
                spinner.buildSizeUpAction());
        }
        if (sizeDownKey != null) {
            textArea.getInputMap().put(
                sizeDownKey,
                spinner.buildSizeDownAction());
        }
        return spinner;
    }
}
