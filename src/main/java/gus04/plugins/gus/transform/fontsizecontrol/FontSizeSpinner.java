package gus04.plugins.gus.transform.fontsizecontrol;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.JTextComponent;

/**
 * JSpinner for changing the font size of a JTextComponent.
 *
 * It changes the font size of the component depending on the number selected
 * in the spinner box.<br>
 * Implements the ChangeListener interface.
 */
public class FontSizeSpinner extends JSpinner implements ChangeListener {

    public static final int MIN = 1;
    public static final int MAX = 300;

    JTextComponent comp;
    private SpinnerNumberModel model;

    /**
     * Constructor of the class.
     *
     * @param comp the target component.
     */

    public FontSizeSpinner(JTextComponent comp) {
        // The spinner starts at the component's current size. A size outside 1..300 makes
        // SpinnerNumberModel throw IllegalArgumentException here.
        model = new SpinnerNumberModel(comp.getFont().getSize(), MIN, MAX, 1);
        setModel(model);
        this.comp = comp;
        addChangeListener(this);
        setMaximumSize(new Dimension(40,20));
    }

    /**
     * ChangeListener method implementation.
     *
     * @param e the ChangeEvent object.
     */
    public void stateChanged(ChangeEvent e) {
        int newSize = model.getNumber().intValue();
        changeFontSize (newSize);
    }

    /**
     * Returns the Action performed when increasing the font size.
     *
     * @return the increase size Action.
     */
    public Action buildSizeUpAction() {
        return new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                // Steps from the component's font size, not the spinner value. For example, 12
                // becomes 13.
                int newSize = comp.getFont().getSize() + 1;
                changeFontSize (newSize);
             }
         };
    }

    /**
     * Returns the Action performed when decreasing the font size.
     *
     * @return the decrease size Action.
     */
    public Action buildSizeDownAction() {
        return new AbstractAction() {
             public void actionPerformed(ActionEvent e) {
                 int newSize = comp.getFont().getSize() - 1;
                 changeFontSize (newSize);
             }
         };
     }

    /**
     * Changes font size taking into account the minimum and maximum values.
     *
     * @param newSize the target font size.
     */
    final void changeFontSize (int newSize) {

        // 	Saved so the caret doesn't move to the end of the text
        int caret = comp.getCaretPosition();

        // Out-of-range sizes are ignored. Size down at 1 asks for 0, and nothing changes.
        if (newSize < MIN) {
            return;
        }
        if (newSize > MAX) {
            return;
        }
        // deriveFont keeps family and style and changes only the size.
        Font newFont = comp.getFont().deriveFont((float)newSize);
        comp.setFont(newFont);
        // This fires stateChanged, which calls back here with the same size. The second setValue
        // leaves the value unchanged and fires no event, so the recursion stops.
        model.setValue(new Integer(newSize));
        // 	Gives focus to the JTextComponent
        comp.requestFocus();
        // 	Restores the caret position in the JTextComponent
        comp.setCaretPosition(caret);
    }
}
