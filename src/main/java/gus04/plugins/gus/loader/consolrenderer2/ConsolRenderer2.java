/*
 * Renders each cell of the console table as a new opaque JLabel, with its look chosen by the
 * column index. Column 0 shows only an icon picked from a tag in the cell text, while columns 1
 * and 2 show the text in a plain font after a leading space. Column 1 has its own tinted
 * background; columns 0 and 2 are white. Loader_consolRenderer2 installs this class as the table's
 * default renderer for Object cells.
 */
package gus04.plugins.gus.loader.consolrenderer2;

import gus04.com.services.Services;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * 
 * <p>Renderer for table consol</p>
 */

// ----------------------------------------------------------
class ConsolRenderer2 implements TableCellRenderer 
// ----------------------------------------------------------
{
    /**
     * Background for columns 0 and 2, so they alternate with column 1.
     */
    private Color color1 = Color.WHITE;
    private Color color2 = new Color(207, 237, 211); // color for the second column
        
    // --------------------------------
    public ConsolRenderer2() 
    // --------------------------------
    {}
    
    // --------------------------------
    public Component getTableCellRendererComponent(JTable table, 
                                                   Object value,
                                                   boolean isSelected, 
                                                   boolean hasFocus, 
                                                   int row, 
                                                   int column) 
    // --------------------------------
    {
        Icon icon = null;
        // The cast requires every cell value to be a String or null; any other type throws
        // ClassCastException here.
        String text = (String)value;
        
        // A new label is built on every call, so no state carries between cells; isSelected and
        // hasFocus are not read, so selected cells look the same as others.
        JLabel lab = new JLabel();
        // A JLabel is transparent by default, and without this the backgrounds set below would not
        // be painted.
        lab.setOpaque(true);
                
        // Columns other than 0, 1 and 2 fall through every branch and return a blank label with
        // the default background.
        if(column == 0)
        {
            lab.setBackground(color1);
                        
            // Column 0 never gets text, so a row without a known tag shows an empty white cell.
            icon = findIcon(text);
            
            if(icon != null)
                lab.setIcon(icon);
        }
        // ---
        if(column == 1)
        {
            lab.setBackground(color2);
            
            // deriveFont(Font.PLAIN) replaces whatever style the default label font has with
            // plain.
            lab.setFont(lab.getFont().deriveFont(Font.PLAIN));
            // The leading space pads the text off the cell edge, e.g. "abc" is shown as " abc"; a
            // null value becomes " null" through StringBuffer.append.
            lab.setText(new StringBuffer(" ").append(text).toString());
        }
        // ---
        if(column == 2)
        {
            lab.setBackground(color1);
            
            lab.setFont(lab.getFont().deriveFont(Font.PLAIN));
            lab.setText(new StringBuffer(" ").append(text).toString());
        }
        // ---
        return lab;
    }
    
    /*
     *  Find icon corresponding to the value
     * 
     * param     String text 
     * return    Icon
     */
    // ----------------------------------------------------------
    private Icon findIcon(String text) 
    // ----------------------------------------------------------
    {   
        // Tags are tested in a fixed order and the first match wins, e.g. "[W] x [E]" gets the
        // error icon. A null text throws NullPointerException here, and text with none of the five
        // tags returns null.
        if(text.contains("[E]"))    
            return Services.getIcon("UTIL_error");
        
        if(text.contains("[W]"))
            return Services.getIcon("UTIL_warning");
        
        if(text.contains("[M]"))
            return Services.getIcon("UTIL_message");
        
        if(text.contains("[I]"))
            return Services.getIcon("UTIL_info");
        
        if(text.contains("[A]"))
            return Services.getIcon("UTIL_action");
        
        return null;
    }
}
