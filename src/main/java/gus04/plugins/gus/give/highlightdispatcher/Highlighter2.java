package gus04.plugins.gus.give.highlightdispatcher;

import java.awt.Graphics;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * highlighter that does not dispatch notifications when modified.
 * every call is delegated to an internal <code>DefaultHighlighter</code>.
 */
public class Highlighter2 implements Highlighter{
	private Highlighter high;
	/**
	 * constructor of <code>Highlighter2</code>
	 */
	public Highlighter2(){
		super();
		// Each instance gets its own DefaultHighlighter, so highlights are never shared between
		// components. Unlike Highlighter1 and Highlighter3, this class sends no notifications.
		high=new DefaultHighlighter();
	}
	/**
	 * implements <code>Highlighter</code> interface using internal highlighter.
	 */
	public void install(JTextComponent c){
		// install() must come before addHighlight(), because DefaultHighlighter works on the
		// document of the installed component.
		high.install(c);
	}
	/**
	 * implements <code>Highlighter</code> interface using internal highlighter.
	 */
	public void deinstall(JTextComponent c){
		high.deinstall(c);
	}
	/**
	 * implements <code>Highlighter</code> interface using internal highlighter.
	 */
	public void paint(Graphics g){
		high.paint(g);
	}
	/**
	 * implements <code>Highlighter</code> interface using internal highlighter.
	 */
	public Highlight[] getHighlights(){
		return high.getHighlights();
	}
	/**
	 * implements <code>Highlighter</code> interface using internal highlighter.
	 */
	public Object addHighlight(int p0, int p1, HighlightPainter p)throws BadLocationException{
		return high.addHighlight(p0,p1,p);
	}
	/**
	 * implements <code>Highlighter</code> interface using internal highlighter.
	 */
	public void removeHighlight(Object tag){
		high.removeHighlight(tag);
	}
	/**
	 * implements <code>Highlighter</code> interface using internal highlighter.
	 */
	public void removeAllHighlights(){
		high.removeAllHighlights();
	}
	/**
	 * implements <code>Highlighter</code> interface using internal highlighter.
	 */
	public void changeHighlight(Object tag, int p0, int p1)throws BadLocationException{
		high.changeHighlight(tag,p0,p1);
	}
}
