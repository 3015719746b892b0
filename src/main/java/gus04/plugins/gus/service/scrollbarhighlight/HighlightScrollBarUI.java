package gus04.plugins.gus.service.scrollbarhighlight;

import gus04.com.services.Services;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.plaf.metal.MetalScrollBarUI;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * Vertical scroll bar UI painting, over the track, one mark per highlight of the text component,
 * at the height of the highlight in the text and in its painter's color.
 */
public class HighlightScrollBarUI extends MetalScrollBarUI implements ActionListener {

	private JTextComponent comp;

	public HighlightScrollBarUI(JTextComponent comp) {
		this.comp = comp;
	}

	protected void paintTrack(Graphics g, JComponent c, Rectangle track) {
		super.paintTrack(g,c,track);
		int height = comp.getHeight();
		if (height==0) return;
		Highlighter.Highlight[] ht = comp.getHighlighter().getHighlights();
		try {
			for (int i=0;i<ht.length;i++) {
				// Every highlight must use a DefaultHighlightPainter, as for GUS_COUNTHIGHLIGHT; a
				// null color stands for the selection color.
				Color color = ((DefaultHighlighter.DefaultHighlightPainter)ht[i].getPainter()).getColor();
				g.setColor(color!=null ? color : comp.getSelectionColor());
				Rectangle2D r0 = comp.modelToView2D(ht[i].getStartOffset());
				Rectangle2D r1 = comp.modelToView2D(ht[i].getEndOffset());
				int y0 = track.y+(int)(r0.getY()*track.height/height);
				int y1 = track.y+(int)(r1.getMaxY()*track.height/height);
				g.fillRect(track.x+2,y0,track.width-4,Math.max(2,y1-y0));
			}
		}
		catch (Exception e) {
			Services.sendE(this,"paintTrack(Graphics,JComponent,Rectangle)",e);
		}
	}

	/**
	 * Called by the highlight dispatcher on each highlight change.
	 */
	public void actionPerformed(ActionEvent e) {
		scrollbar.repaint();
	}
}
