package gus04.plugins.gus.give.highlightdispatcher;

import gus04.com.dispatcher.DefaultDispatcher;
import gus04.com.dispatcher.Dispatcher;
import gus04.com.services.Services;

import java.awt.Graphics;

import javax.swing.text.BadLocationException;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * highlighter that dispatch notifications when modified.
 * it wraps another highlighter; the dispatcher is retrieved for the
 * component on install.
 */
public class Highlighter1 implements Highlighter{
	private Highlighter high;
	/**
	 * Null until install() completes its lookup, and null again after deinstall(). Calls that
	 * change highlights therefore need an installed highlighter.
	 */
	private Dispatcher dispatcher;
	/**
	 * constructor of <code>Highlighter1</code>
	 */
	public Highlighter1(Highlighter high){
		super();
		this.high=high;
	}
	/**
	 * implements <code>Highlighter</code> interface using internal highlighter.
	 */
	public void install(JTextComponent c){
		high.install(c);
		try{
			// The dispatcher is looked up for the component under "highlightDispatcher", with
			// DefaultDispatcher.class passed along. A failure is only logged, and install still
			// completes with no dispatcher set.
			dispatcher=(Dispatcher)Services.retrieveForObject(c,"highlightDispatcher",DefaultDispatcher.class);
		}catch(Exception e){
			Services.sendE(this,"install(JTextComponent)",e);
		}
	}
	/**
	 * implements <code>Highlighter</code> interface using internal highlighter.
	 */
	public void deinstall(JTextComponent c){
		high.deinstall(c);
		dispatcher=null;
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
		Object ret=high.addHighlight(p0,p1,p);
		// Dispatched after the delegate call, so listeners see the change. If the delegate throws
		// BadLocationException, nothing is dispatched.
		dispatcher.dispatch(this,"addHighlight(int,int,HighlightPainter)","highlight added");
		return ret;
	}
	/**
	 * implements <code>Highlighter</code> interface using internal highlighter.
	 */
	public void removeHighlight(Object tag){
		high.removeHighlight(tag);
		dispatcher.dispatch(this,"removeHighlight(Object)","highlight removed");
	}
	/**
	 * implements <code>Highlighter</code> interface using internal highlighter.
	 */
	public void removeAllHighlights(){
		high.removeAllHighlights();
		dispatcher.dispatch(this,"removeAllHighlights()","all highlights removed");
	}
	/**
	 * implements <code>Highlighter</code> interface using internal highlighter.
	 */
	public void changeHighlight(Object tag, int p0, int p1)throws BadLocationException{
		high.changeHighlight(tag,p0,p1);
		dispatcher.dispatch(this,"changeHighlight(Object,int,int)","highlight changed");
	}
}
