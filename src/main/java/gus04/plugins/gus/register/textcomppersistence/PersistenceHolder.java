/*
 * Remembers a JTextComponent's colours and font across runs. Construction reads five colours and
 * the font's size, style and name into persistent values, applies the stored values to the
 * component, and registers with the exit dispatcher. On exit, actionPerformed copies the
 * component's current properties back into the same persistent values. Loading must therefore
 * happen before any save, which the constructor's order guarantees.
 */
package gus04.plugins.gus.register.textcomppersistence;

import gus04.com.services.Services;
import gus04.com.services.persistence.PersistentColor;
import gus04.com.services.persistence.PersistentInteger;
import gus04.com.services.persistence.PersistentString;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.JTextComponent;

/**
 * PersistenceHolder.java: use to remember JTextComponent properties
 * This class is a state holder.
 */

public class PersistenceHolder implements ActionListener
{
    private JTextComponent     comp;
    private String             key;
    private PersistentColor    background;
    private PersistentColor    foreground;
    private PersistentColor    caretColor;
    private PersistentColor    selectionColor;
    private PersistentColor    selectedColor;
    private PersistentInteger  fontSize;
    private PersistentInteger  fontStyle;
    private PersistentString   fontName;
    
    public PersistenceHolder(String key,JTextComponent comp)
    {
    	this.comp = comp;
    	this.key  = key;
    	loadTextComponentProperties();
    	Services.registerToExitDispatcher(this);
    }
    
    public void actionPerformed(ActionEvent e)
    {
    	saveTextComponentProperties();
    }
	
    private void loadTextComponentProperties()
    {
    	// Each persistent value gets the component's present property as its second argument. Keys
    	// look like "TEXTCOMP_BACKGROUND_" + key, so two components registered with the same key
    	// share stored values.
    	background = new PersistentColor(new StringBuffer("TEXTCOMP_BACKGROUND_")  .append(key).toString(),comp.getBackground());
	foreground = new PersistentColor(new StringBuffer("TEXTCOMP_FOREGROUND_")  .append(key).toString(),comp.getForeground()); 
	caretColor = new PersistentColor(new StringBuffer("TEXTCOMP_CARETCOLOR_")  .append(key).toString(),comp.getCaretColor());
	selectionColor = new PersistentColor(new StringBuffer("TEXTCOMP_SELECTIONCOLOR_") .append(key).toString(),comp.getSelectionColor()); 
	selectedColor  = new PersistentColor(new StringBuffer("TEXTCOMP_SELECTEDCOLOR_") .append(key).toString(),comp.getSelectedTextColor());
	fontSize = new PersistentInteger(new StringBuffer("TEXTCOMP_FONTSIZE_").append(key).toString(),comp.getFont().getSize());
	fontStyle = new PersistentInteger(new StringBuffer("TEXTCOMP_FONTSTYLE_").append(key).toString(),comp.getFont().getStyle());
	fontName = new PersistentString(new StringBuffer("TEXTCOMP_FONTNAME_").append(key).toString(),comp.getFont().getFontName());
    	
    	comp.setBackground(background.get());
	comp.setForeground(foreground.get());
	comp.setCaretColor(caretColor.get());
	comp.setSelectionColor(selectionColor.get());
	comp.setSelectedTextColor(selectedColor.get());
	
	// The font is rebuilt from three separately stored parts, e.g. name Dialog, style Font.BOLD
	// and size 14 give a bold 14-point Dialog font.
	Font f = new Font(fontName.get(),fontStyle.get(),fontSize.get());
	comp.setFont(f);
    }
    
    private void saveTextComponentProperties()
    {
    	// Every field read here was assigned by loadTextComponentProperties during construction.
    	background.set(comp.getBackground());
	foreground.set(comp.getForeground());
	caretColor.set(comp.getCaretColor());
	selectionColor.set(comp.getSelectionColor());
	selectedColor .set(comp.getSelectedTextColor());
	fontSize.set(comp.getFont().getSize());
	fontStyle.set(comp.getFont().getStyle());
	fontName.set(comp.getFont().getFontName());
    }	
}
