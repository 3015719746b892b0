package gus04.plugins.gus.transform.inserttextactions;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;
import gus04.com.services.action.Action1;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.text.JTextComponent;

/**
 * Standalone plugin of the "service" kind, identified by GUS_INSERTTEXTACTIONS.
 */
public class InsertTextActions implements Plugin,Transform
{


public String getDate(){return "2006.03.17";}

public String getID(){return "GUS_INSERTTEXTACTIONS";}

public double getVersion(){return 1.00;}

public String getUse(){return "service";}

public String getDescription(){return "It enables to insert or replace text in the JTextComponent";}

public double sinceGus04ver(){return 1.46;}

public boolean isStandalone(){return true;}

/**
 * toString returns the ID, so any list of plugins shows the ID rather than the default object
 * text.
 */
public String toString(){return getID();}


/**
 * The argument must be a JTextComponent; each call returns a new action bound to it.
 */
public Object transform(Object object) throws Exception
	{
	return new InsertAction((JTextComponent)object);
	}

/**
 * Insert / overwrite state of the typing. While it is on, a typed character first selects the
 * character after the caret, so the typing replaces it; a line end is never replaced.
 */
public class InsertAction extends Action1 implements Retrieve
	{
	private JTextComponent comp;
	private boolean overwrite;
	public InsertAction(JTextComponent comp)
		{
		super("TEXT_overwrite");
		this.comp=comp;
		comp.addKeyListener(new KeyAdapter(){
			public void keyTyped(KeyEvent e){overwriteNext(e);}
			});
		}
	public void perform(){overwrite=!overwrite;}
	/**
	 * True while typed text replaces the text after the caret.
	 */
	public boolean state(){return overwrite;}
	private void overwriteNext(KeyEvent e)
		{
		char c=e.getKeyChar();
		int p=comp.getCaretPosition();
		if(!overwrite || c<' ' || c==KeyEvent.VK_DELETE || e.isControlDown() || e.isAltDown()) return;
		if(comp.getSelectionStart()!=comp.getSelectionEnd() || p>=comp.getDocument().getLength()) return;
		try{if(!comp.getText(p,1).equals("\n")) comp.moveCaretPosition(p+1);}
		catch(Exception ex){Services.sendE(this,"overwriteNext(KeyEvent)",ex);}
		}
	public Object retrieve(String key) throws Exception
		{
		if(key.equals("help")) return help();
		throw new Exception("Unknown key: "+key);
		}
	}

private String help()
	{
	StringBuffer b=new StringBuffer("Aide pour INSERT\n\n");
	b.append("Cette fonctionnalité permet de remplacer le texte qui suit le curseur au lieu d'insérer le texte saisi\n");
	return b.toString();
	}

}
