package gus04.plugins.gus.transform.counthighlight2;

import gus04.com.features.basic.Provide;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * JToolBar that displays the number of highlights per color in the <tt>JTextComponent</tt>.
 * Use CaretListener to update the component.
 */
public class JToolBarCounter2
    extends JToolBar
    implements MouseMotionListener,
               CaretListener,
               ActionListener,
               Provide {

    /**
     * All buttons share this size as both minimum and maximum, so the toolbar keeps each one at 20
     * by 20 pixels. The empty border is a single shared instance.
     */
    public static final Dimension buttonSize = new Dimension(20, 20);
    public static final Border border = BorderFactory.createEmptyBorder();

    /**
     * Toggle button showing the count of a color; selecting it marks the color as selected.
     */
    static class CounterButton
        extends JToggleButton
        implements ActionListener, AncestorListener {
        private JTextComponent comp;
        private Color color;
        private int count;
        final JToolBarCounter2 counter;
        /**
         * The counter reference gives access to the toolbar's private selectedColors set. The
         * initial text is the count, e.g. "4".
         */
        public CounterButton(final JToolBarCounter2 counter, final JTextComponent comp, final Color color, final int count) {
            super("" + count);
            this.counter = counter;
            setForeground(color);
            setMinimumSize(buttonSize);
            setMaximumSize(buttonSize);
            setBorder(border);
            this.comp = comp;
            this.color = color;
            this.count = count;

            // capture button action
            addActionListener(this);

            // capture visibility
            addAncestorListener(this);
        }
        public void setCount(int n) {
            count = n;
            setText("" + n);
        }

        // ActionListener

        public void actionPerformed(ActionEvent e) {
            // This keeps selectedColors in step with the toggle state. Adding a color that is
            // already there changes nothing.
            if (isSelected()) counter.selectedColors.add(color);
            else counter.selectedColors.remove(color);
        }

        // AncestorListener

        public void ancestorAdded(AncestorEvent event) {
            ;
        }

        public void ancestorMoved(AncestorEvent event) {
            ;
        }

        /**
         * Runs when this button or one of its ancestors is removed or hidden. The button is
         * deselected and its color leaves the selected set.
         */
        public void ancestorRemoved(AncestorEvent event) {
            setSelected(false);
            counter.selectedColors.remove(color);
        }
    }

    /**
     * Component to track.
     */
    private JTextComponent comp;
    /**
     * Map to find the numbers of color areas that tag a color in the <tt>JTextComponent</tt>.
     * Color (key) -> Integer (data)
     */
    private HashMap mapCount;
    /**
     * Map to find buttons that tags a color in the <tt>JTextComponent</tt>.
     * Color (key) -> JToggleButton (data)
     */
    private HashMap mapButton;
    /**
     * Colors that are selected.
     */
    private HashSet selectedColors;

    /**
     * Create the <tt>JToolBar</tt> that displays counts on the text component.
     * @param comp component to represent
     */
    public JToolBarCounter2(final JTextComponent comp)
        throws Exception {
        setFloatable(false);
        // A zero minimum size lets the enclosing layout shrink the toolbar completely.
        setMinimumSize(new Dimension(0, 0));
        this.comp = comp;
        mapCount = new HashMap();
        mapButton = new HashMap();
        // provide() returns this same mutable set rather than a copy, so callers see later
        // changes.
        selectedColors = new HashSet();
    }

    // Private functions

    private void update() {
        // count colors
        countColors();

        // update buttons
        updateButtons();
    }

    // DocumentListener

    /** 
     * Invoked when an insert occurs.
     */
    public void insertUpdate(DocumentEvent e) {
        update();
    }

    /** 
     * Invoked when a remove occurs.
     */
    public void removeUpdate(DocumentEvent e) {
        update();
    }

    /** 
     * Invoked when a style change occurs.
     * Highlights may change.
     */
    public void changedUpdate(DocumentEvent e) {
        update();
    }

    // ActionListener

    public void actionPerformed(ActionEvent e) {
        update();
    }

    // CaretListener

    public void caretUpdate(CaretEvent e) {
        update();
    }

    // MouseMotionListener (implemented to capture selections changes)
    public void mouseDragged(MouseEvent e) {
        update();
    }

    public void mouseMoved(MouseEvent e) {

    }

    // Provide

    public Object provide() throws Exception {

        // return the set of selected colors
        return selectedColors;
    }

    /**
     * Every highlight must use a DefaultHighlightPainter, otherwise a ClassCastException ends the
     * count part way through.
     */
    private void countColors() {
        // reset map
        mapCount.clear();

        // parcour de tous les surlignements
        Highlighter.Highlight[] ht = comp.getHighlighter().getHighlights();
        for (int i = 0; i < ht.length; i++) {

            // get painter
            DefaultHighlighter.DefaultHighlightPainter painter = (DefaultHighlighter.DefaultHighlightPainter) ht[i].getPainter();

            // store color
            addColor(painter.getColor());
        }
    }

    private void addColor(Color color) {
        // A null painter color stands for the component's selection color, so those highlights
        // count under that color.
        if (color == null) color = comp.getSelectionColor();
        if (!mapCount.containsKey(color)) mapCount.put(color, new Integer(1));
        else {
            Integer n = (Integer) mapCount.get(color);
            mapCount.put(color, new Integer(n.intValue() + 1));
        }
    }

    /**
     * Only the buttons of colors no longer highlighted are removed (which deselects them); they stay
     * cached in mapButton. The other buttons stay in place and keep their selection.
     */
    private void updateButtons() {

        // clean components
        for (int i = getComponentCount() - 1; i >= 0; i--)
            if (!mapCount.containsKey(((CounterButton) getComponent(i)).color)) remove(i);

        // add a button per color
        for (Iterator it = mapCount.keySet().iterator(); it.hasNext();) {
            // HashMap order is unspecified, so new buttons are appended in no set order.
            Color c = (Color) it.next();
            Integer n = (Integer) mapCount.get(c);
            addCounterButton(c, n.intValue());
        }

        // update frame
        revalidate();
    }

    private JToggleButton addCounterButton(final Color color, final int count) {
        CounterButton b;
        // An existing button keeps its identity and only its count text changes. A new color gets
        // a button that is cached for later updates.
        if (mapButton.containsKey(color)) {
            b = (CounterButton) mapButton.get(color);
            b.setCount(count);
        } else {
            b = new CounterButton(this, comp, color, count);
            mapButton.put(color, b);
        }

        // ajoute le bouton
        if (b.getParent() != this) add(b);
        return b;
    }
}
