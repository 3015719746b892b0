package gus04.plugins.gus.service.scrollbarhighlight;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;

import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;

/**
 * Creates, for a JScrollPane viewing a JTextComponent, a ScrollBarUI that marks on its track
 * where the text component's highlights are.
 */
public class ScrollBarHighlight implements Plugin, Transform {

	public String getDate() {return "2006.03.13";}
	public String getID() {return "GUS_SCROLLBARHIGHLIGHT";}
	public double getVersion() {return 1.0;}
	public String getUse() {return "service";}
	public String getDescription() {return "It shows the highlights of a JTextComponent on a scroll bar";}
	public double sinceGus04ver() {return 1.45;}
	public boolean isStandalone() {return true;}
	public String toString() {return getID();}

	/**
	 * Input object should be a JScrollPane whose view is a JTextComponent. The returned UI is also
	 * an ActionListener: tell it when highlights change and it repaints the bar.
	 */
	public Object transform(Object obj) throws Exception {
		JScrollPane scroll = (JScrollPane)obj;
		return new HighlightScrollBarUI((JTextComponent)scroll.getViewport().getView());
	}
}
