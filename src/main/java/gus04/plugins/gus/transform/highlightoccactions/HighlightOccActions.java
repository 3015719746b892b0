package gus04.plugins.gus.transform.highlightoccactions;

import gus04.com.features.basic.Filter;
import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;
import gus04.com.services.action.Action1;

import java.awt.Color;
import java.util.Vector;

/**
 * Plugin for providing highlight actions with different colors.
 *
 * It builds actions highlighting occurrences in different colors. Uses Services.<br>
 * Implements the interfaces Transform and Plugin.
 */
public class HighlightOccActions implements Plugin, Transform {

    /**
     * Plugin method implementation
     *
     * @return the date
     */
    public String getDate() {
        return "2006.03.23";
    }

    /**
     * Plugin method implementation
     *
     * @return the id
     */
    public String getID() {
        return "GUS_HIGHLIGHTOCCACTIONS";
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
        return "It provides actions to highlight occurrences" +
               " in the text using different colors";
    }

    /**
     * Plugin method implementation
     *
     * @return the gus version
     */
    public double sinceGus04ver() {
        return 1.46;
    }

    /**
     * Plugin method implementation
     *
     * @return if this plugin is an standalone program or not.
     */
    public boolean isStandalone() {
        return false;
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
     * Constructor of the class.
     */
    public HighlightOccActions() {
        // Declares the dependency on the occurrence highlighter service.
        Services.required( this, "GUS_OCCHIGHLIGHTER" );
    }

    /**
     * Transform method implementation
     *
     * Maps actions to highlight occurrences using different colors.
     *
     * @param obj the text.
     * @return the vector of actions
     */
    public Object transform(Object obj) throws Exception {

        // Each color is registered right before its own transform call, so register and transform
        // must stay paired in this order. The last color, yellow, stays registered after the
        // method returns.
        Services.register( "GUS_OCCHIGHLIGHTER", "highColor", Color.GREEN );
        // The service result must be a Give, or a ClassCastException is thrown.
        Give give1 = (Give) Services.transform( "GUS_OCCHIGHLIGHTER", obj );
        Services.register( "GUS_OCCHIGHLIGHTER", "highColor", Color.CYAN );
        Give give2 = (Give) Services.transform( "GUS_OCCHIGHLIGHTER", obj );
        Services.register( "GUS_OCCHIGHLIGHTER", "highColor", Color.RED );
        Give give3 = (Give) Services.transform( "GUS_OCCHIGHLIGHTER", obj );
        Services.register( "GUS_OCCHIGHLIGHTER", "highColor", Color.MAGENTA );
        Give give4 = (Give) Services.transform( "GUS_OCCHIGHLIGHTER", obj );
        Services.register( "GUS_OCCHIGHLIGHTER", "highColor", Color.ORANGE );
        Give give5 = (Give) Services.transform( "GUS_OCCHIGHLIGHTER", obj );
        Services.register( "GUS_OCCHIGHLIGHTER", "highColor", Color.YELLOW );
        Give give6 = (Give) Services.transform( "GUS_OCCHIGHLIGHTER", obj );

        Vector vec = new Vector();

        // Action ids follow the color order: 1 green, 2 cyan, 3 red, 4 magenta, 5 orange, 6
        // yellow.
        vec.add(new ActionHighOcc (this, "HIGHLIGHTEDTEXT_highOcc1", give1));
        vec.add(new ActionHighOcc (this, "HIGHLIGHTEDTEXT_highOcc2", give2));
        vec.add(new ActionHighOcc (this, "HIGHLIGHTEDTEXT_highOcc3", give3));
        vec.add(new ActionHighOcc (this, "HIGHLIGHTEDTEXT_highOcc4", give4));
        vec.add(new ActionHighOcc (this, "HIGHLIGHTEDTEXT_highOcc5", give5));
        vec.add(new ActionHighOcc (this, "HIGHLIGHTEDTEXT_highOcc6", give6));

        return vec;
    }

    /**
     * Inner class for enclosing an Action Object toggling the highlight
     * of one occurrence highlighter.
     */
    static class ActionHighOcc extends Action1 {

        private Give give;
        final HighlightOccActions owner;

        /**
         * Constructor of the class.
         *
         * @param owner the plugin building the action.
         * @param actionID the action id.
         * @param give the occurrence highlighter.
         */
        public ActionHighOcc(HighlightOccActions owner, String actionID, Give give) {

            super(actionID);
            this.owner = owner;
            this.give = give;
        }

        /**
         * Method implementation.
         */
        public void perform() {

            try {
                // Failures are reported through Services.sendE and are not thrown to the caller.
                give.give ("change");
            } catch (Exception e) {
                Services.sendE( this, "perform()", e );
            }
        }

        /**
         * Method implementation.
         */
        public boolean state() {

            try {
                // The same object must also be a Filter. Any exception, including a failed cast,
                // reports the state as false.
                return ((Filter) give).filter (null);
            } catch (Exception e) {
                return false;
            }
        }
    }
}
