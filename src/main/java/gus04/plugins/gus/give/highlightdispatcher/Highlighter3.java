package gus04.plugins.gus.give.highlightdispatcher;

import gus04.com.dispatcher.DefaultDispatcher;
import gus04.com.dispatcher.Dispatcher;
import gus04.com.services.Services;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.JTextComponent;

/**
 * highlighter that dispatch notifications when modified.
 * this class extends the default <code>Highlighter</code> and dispatches
 * a notification after each modification.
 */
public class Highlighter3 extends DefaultHighlighter{
	private Dispatcher dispatcher;
	/**
	 * constructor of <code>Highlighter3</code>
	 * 
	 * @param component the <code>JTextComponent</code> that will be associated
	 * with this <code>Highlighter</code>.
	 */
	public Highlighter3(JTextComponent component)throws Exception{
		super();
		
		// The dispatcher is bound here to the given component, even if this highlighter is later
		// installed on another one. A lookup failure makes the constructor throw.
		dispatcher=(Dispatcher)Services.retrieveForObject(component,"highlightDispatcher",DefaultDispatcher.class);
	}
	public Object addHighlight(int p0, int p1, HighlightPainter p)throws BadLocationException{
		// Each notification follows the superclass call, so listeners see the updated highlights.
		// A BadLocationException skips the notification.
		Object ret=super.addHighlight(p0,p1,p);
		dispatcher.dispatch(this,"addHighlight(int,int,HighlightPainter)","highlight added");
		return ret;
	}
	public void removeHighlight(Object tag){
		super.removeHighlight(tag);
		dispatcher.dispatch(this,"removeHighlight(Object)","highlight removed");
	}
	public void removeAllHighlights(){
		super.removeAllHighlights();
		dispatcher.dispatch(this,"removeAllHighlights()","all highlights removed");
	}
	public void changeHighlight(Object tag, int p0, int p1)throws BadLocationException{
		super.changeHighlight(tag,p0,p1);
		dispatcher.dispatch(this,"changeHighlight(Object,int,int)","highlight changed");
	}
}
