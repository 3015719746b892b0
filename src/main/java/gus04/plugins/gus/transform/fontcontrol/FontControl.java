package gus04.plugins.gus.transform.fontcontrol;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

import javax.swing.text.JTextComponent;

/**
 * Transform for providing a font changer for a JTextComponent.
 *
 * It transforms a JTextComponent into a ComboBox with a list of loaded fonts.<br>
 * Implements the interfaces Transform and Plugin.
 */
public class FontControl implements Plugin, Transform {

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
        return "GUS_FONTCONTROL";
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
        return "It provides buttons to change the font in a JTextComponent";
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
     * Transform method implementation
     *
     * It transforms a JTextComponent into a FontComboBox listing the loaded
     * fonts, which changes the font of the component.
     *
     * @param obj the target JTextComponent.
     * @return the FontComboBox built.
     * @throws Exception if the argument is not a JTextComponent object.
     */
    public Object transform(Object obj) throws Exception {
        // Builds a new combo box bound to this component on every call. A non-JTextComponent
        // argument throws ClassCastException; null fails inside the constructor when it reads the
        // component's font.
        return new FontComboBox((JTextComponent) obj);
    }

    /**
     * Returns a String with the plugin ID.
     *
     * @return the String with the plugin ID.
     */
    public String toString() {
        // Lets the plugin print as its ID.
        return getID();
    }
}
