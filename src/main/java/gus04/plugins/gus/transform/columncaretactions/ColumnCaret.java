package gus04.plugins.gus.transform.columncaretactions;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.plaf.TextUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultCaret;
import javax.swing.text.Position;

/**
 * Mode par colonne: quand une sélection existe, le curseur est dessiné
 * comme une barre verticale allant de la marque jusqu'au point.
 */
public class ColumnCaret extends DefaultCaret {
	public ColumnCaret() {
	    super();
	    setBlinkRate(500);
	}

    /**
     * Paint the caret according to the column mode.
     */
    public void paint(Graphics g) {
    	// With no selection the standard caret is painted; only a non-empty selection gets the
    	// vertical bar.
    	if(getDot()==getMark())
    		super.paint(g);
    	else
    		columnPaint(g);
    }

	/**
	 * Paint the column caret.
	 * @param g the <code>Graphics</code> used to paint the caret
	 */
	private void columnPaint(Graphics g) {
	    if (! isVisible()) {
	        return;
	    }
	    // If either offset cannot be mapped to view coordinates, nothing is drawn on this paint.
	    try {
	    	updateDimensions();
	        g.setColor(getComponent().getCaretColor());
	        g.fillRect(x, y, 1, height);
	    } catch (BadLocationException e) {
	    }
	}

	// met à jour les bornes héritées de Rectangle pour couvrir la marque et le point
	private void updateDimensions() throws BadLocationException {
		TextUI ui = getComponent().getUI();
		Rectangle r1 = ui.modelToView(getComponent(), getDot(), Position.Bias.Forward);
		Rectangle r2 = ui.modelToView(getComponent(), getMark(), Position.Bias.Forward);
		// The x comes from the dot only, so the bar stands at the dot's column even when the mark
		// is in another column.
		x = r1.x;
		y = Math.min(r1.y, r2.y);
		// The bar spans from the upper line to the bottom of the lower line, using the dot's line
		// height. For example, dot y=40, mark y=10 and height 16 give y=10 and height 46.
		height = Math.abs(r1.y - r2.y)+r1.height;
	}
	public void moveDot(int dot) {
		System.out.println("moveDot "+dot);
		super.moveDot(dot);
		if(getDot()!=getMark())
			initColumnSelection();
	}

	// column selection setup; does nothing yet
	private void initColumnSelection() {
	}
    
}
