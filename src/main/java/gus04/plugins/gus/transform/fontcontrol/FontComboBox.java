package gus04.plugins.gus.transform.fontcontrol;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

/**
 * A List with the loaded fonts.
 *
 * It updates the font of the component when the font is changed in this list.<br>
 * Implements ItemListener interface.
 */
public class FontComboBox extends JComboBox implements ItemListener {

    private JTextComponent comp;
    private Font fonts[] = GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();

    /**
     * Constructor of the class.
     *
     * @param comp the target component.
     */
    public FontComboBox(JTextComponent comp) {
        for (int i = 0; i < fonts.length; i++) {
            addItem(fonts[i].getFontName());
        }
        this.comp = comp;
        addItemListener(this);
        setMaximumSize(new Dimension(130,20));
        // Called after the listener is attached, so this selection fires itemStateChanged and
        // reapplies the current font. If the name is not among the listed fonts, the selection
        // stays on the first item.
        setSelectedItem (comp.getFont().getFontName());
    }

    /**
     * ItemListener method implementation.
     *
     * @param e the ItemEvent object.
     */
    public void itemStateChanged(ItemEvent e) {
        // Runs for both the deselect and the select event, and each time rebuilds the font from
        // the selected name, keeping style and size.
        String name = (String) getSelectedItem();
        Font f = comp.getFont();
        comp.setFont(new Font(name, f.getStyle(), f.getSize()));
    }
}
