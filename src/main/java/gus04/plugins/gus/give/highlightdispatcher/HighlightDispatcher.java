package gus04.plugins.gus.give.highlightdispatcher;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;

import javax.swing.text.JTextComponent;

/**
 * the default implementation of the highlight dispatcher.
 * when listeners are notified, the message describes the event.
 */
public class HighlightDispatcher implements Plugin,Give{
	public String getDate(){
		return "2006.03.10";
	}
	public String getID(){
		return "GUS_HIGHLIGHTDISPATCHER";
	}
	public double getVersion(){
		return 1.0;
	}
	public String getUse(){
		return "service";
	}
	public String getDescription(){
		return "It  endows a JTextComponent with a highlight dispatcher";
	}
	public double sinceGus04ver(){
		return 1.45;
	}
	public boolean isStandalone(){
		return true;
	}
	public String toString(){
		return getID();
	}

	/**
	 * implements <code>Give</code>: the installed highlighter is an instance
	 * of <code>Highlighter3</code>.
	 *
	 * @param obj the <code>JTextComponent</code>; otherwise a
	 * <code>ClassCastException</code> is throwed.
	 */
	public void give(Object obj)throws Exception{
		// If the Highlighter3 constructor throws, setHighlighter is never reached and the
		// component keeps its current highlighter. setHighlighter deinstalls the old highlighter
		// before installing the new one.
		JTextComponent textComponent=(JTextComponent)obj;
		textComponent.setHighlighter(new Highlighter3(textComponent));
	}
}
