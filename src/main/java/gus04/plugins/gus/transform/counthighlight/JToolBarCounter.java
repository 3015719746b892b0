package gus04.plugins.gus.transform.counthighlight;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JToolBar;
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
public class JToolBarCounter
    extends JToolBar
    implements MouseMotionListener,
               CaretListener,
               ActionListener {
    /**
     * Component to track.
     */
    private JTextComponent comp;
    /**
     * Map to find the numbers of color areas that tag a color in the <tt>JTextComponent</tt>.
     * Color (key) -> Integer (data)
     */
    private HashMap map;

    /**
     * Create the <tt>JToolBar</tt> that displays counts on the text component.
     * @param comp component to represent
     */
    public JToolBarCounter(final JTextComponent comp)
        throws Exception {
        // The constructor registers nothing on comp. Counts appear only once an update event is
        // delivered.
        setFloatable(false);
        this.comp = comp;
        map = new HashMap();
    }

    // Private functions

    private void update() {
        // reset map
        map.clear();

        // clean components
        removeAll();

        // parcour de tous les surlignements
        Highlighter.Highlight[] ht = comp.getHighlighter().getHighlights();
        // Every highlight must use a DefaultHighlightPainter. Any other painter type throws
        // ClassCastException after the toolbar was already cleared.
        for (int i = 0; i < ht.length; i++) {

            // get painter
            DefaultHighlighter.DefaultHighlightPainter painter = (DefaultHighlighter.DefaultHighlightPainter) ht[i].getPainter();

            // store color
            addColor(painter.getColor());
        }

        // add a label per color
        for (Iterator it = map.keySet().iterator(); it.hasNext();) {
            // HashMap iteration order is unspecified, so the label order may change between
            // updates.
            Color c = (Color) it.next();
            Integer n = (Integer) map.get(c);
            // The label shows a space before the count, e.g. " 3".
            JLabel label = new JLabel(" " + n);
            label.setForeground(c);
            add(label);
        }

        // update frame
        revalidate();
    }

    private void addColor(Color color) {
        // A painter with a null color paints with the component's selection color. Those
        // highlights are counted under that color and merge with highlights set explicitly to it.
        if (color == null) color = comp.getSelectionColor();
        // Three red highlights give 1, then 2, then 3 for the red key.
        if (!map.containsKey(color)) map.put(color, new Integer(1));
        else {
            Integer n = (Integer) map.get(color);
            map.put(color, new Integer(n.intValue() + 1));
        }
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
        // Every caret move rebuilds all labels, at a cost proportional to the number of
        // highlights.
        update();
    }

    // MouseMotionListener (implemented to capture selections changes)
    public void mouseDragged(MouseEvent e) {
        // Dragging changes the selection, so the counts are refreshed. Plain moves are ignored.
        update();
    }

    public void mouseMoved(MouseEvent e) {

    }
}
