package gus04.plugins.gus.transform.browseselectionactions;

import gus04.com.features.basic.Retrieve;
import gus04.com.services.action.Action1;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Stack;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

/**

prise en charge de l'interieur/exterieur des zones de selections

**/


public class BrowseSelectionHandler
{

	/* la zone concernée */
	JTextComponent comp;
	
	/* les deux actions */
	private KeyStroke insideKey=KeyStroke.getKeyStroke(KeyEvent.VK_Q,InputEvent.CTRL_MASK);
	private Action1 actionInside,actionOutside;
	private AbstractAction actionChange;	
	
	/* accesseurs API */
	public JTextComponent getComponent(){return comp;}
	public Action1 getActionInside(){return actionInside;}
	public Action1 getActionOutside(){return actionOutside;}
	
	/* les deux pires de get/set */
	private Stack rightPart,leftPart;
	
	/**
	 * prise en charge d'une zone de texte
	 * elle comprend l'intérieur/extérieur et une action generique
	 */
	public BrowseSelectionHandler(JTextComponent comp)
	{
		this.comp=comp;
		rightPart=new Stack();
		leftPart=new Stack();
		initActions();
		update();
	}

	/** 
	 * Prépare les actions intérieur/extérieur
	 * 
	 */
	private void initActions()
	{
		// create actions
		actionInside=new InsideAction(this);
		actionOutside=new OutsideAction(this);
		
		// action de changement de mode
		actionChange=new AbstractAction()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The single keystroke toggles: it enters when text is selected and leaves
				// otherwise.
				if(comp.getSelectedText()==null)outside();
				else inside();
			}
			
			public String toString(){return "TEXT_insideSelection";}
		};
		
		// put action
		comp.getInputMap().put(insideKey,actionChange);
	}


	/**
	 * Fonction intérieur.
	 * On pousse la partie à gauche et à droite de la zone de texte sauf la sélection. 
	 * Dans certains cas on conserve le curseur
	 */
	final void inside()
	{
		String selected=comp.getSelectedText();
		// Without a selection nothing is pushed and the text is left unchanged.
		if(selected==null)return;
		
		int p=comp.getCaretPosition();
		int s1=comp.getSelectionStart();
		int s2=comp.getSelectionEnd();
	
		String text=comp.getText();
		// The text around the selection is saved so that outside() can put it back around the
		// middle part, whatever edits were made there.
		String left=text.substring(0,s1);
		String right=text.substring(s2,text.length());
		rightPart.push(right);
		leftPart.push(left);
		comp.setText(selected);
		comp.requestFocus();
		// The caret is mapped into the selected text. For a selection 10..20, a caret at 15
		// becomes 5, a caret at or after 20 becomes 10, and a caret before 10 becomes 0.
		if(p<s1)comp.setCaretPosition(0);
		else if(p<s2)comp.setCaretPosition(p-s1);
		else comp.setCaretPosition(s2-s1);
		update();
	}
	
	/**
	 * Fonction extérieur.
	 * Le reste est fonction du contenu des piles
	 */
	final void outside()
	{
		// At the top level there is nothing to restore, so nothing happens.
		if(rightPart.isEmpty())return;
		int p=comp.getCaretPosition();
		String left=(String)leftPart.pop();
		String m=comp.getText();
		String right=(String)rightPart.pop();
		// The restored middle is reselected. With left "ab" and a middle edited to 5 characters,
		// the selection becomes 2..7.
		int s1=left.length();
		int s2=s1+m.length();
		comp.setText(left+m+right);
		update();
		comp.requestFocus();
		comp.select(s1,s2);
	}



	/**
	 * gestion de l'action+ : Cette action n'est active que si la rightPart n'est pas vide
	 */
	private void update()
	{
		// This must run after every push or pop so the outside action is enabled only while a
		// level can be restored.
		actionOutside.setEnabled(!rightPart.isEmpty());
	}


	
	/**
	 * classe interne permettant de creer les actions
	 */
	static class InsideAction extends Action1 implements Retrieve
	{
		final BrowseSelectionHandler handler;
		
		public InsideAction(BrowseSelectionHandler instance)
		{
			super("TEXT_insideSelection");
			this.handler=instance;
		}
	
		public void perform()
		{
			handler.inside();
		}

		/**
		 * possibilité d'aide via the general help plugin
		 */

		public Object retrieve(String key) throws Exception
		{
			// Only the "help" key is answered; any other key throws.
			if(key.equals("help"))return handler.help();
			else throw new Exception("Unknown key: "+key);
		}
	}


	/**
	 * classe interne permettant de creer les actions
	 */
	static class OutsideAction extends Action1 implements Retrieve
	{
		final BrowseSelectionHandler handler;
		
		public OutsideAction(BrowseSelectionHandler instance)
		{
			super("TEXT_outsideSelection");
			this.handler=instance;
		}
	
		public void perform()
		{
			handler.outside();
		}
	
		/**
		 * possibilité d'aide via the general help plugin
		 */

		public Object retrieve(String key) throws Exception
		{
			if(key.equals("help"))return handler.help();
			else throw new Exception("Unknown key: "+key);
		}	
	}
	
	
	

	
	/**
	 * informations d'utilisation
	 */

	private String help()
	{
		StringBuffer b=new StringBuffer("Aide pour BROWSE SELECTION\n\n");
		b.append("Cette fonctionnalité permet de focaliser son travail sur une partie du texte en oubliant provisoirement le reste.\n");
		b.append("entrer dans la sélection:\tle texte est remplacé par la zone de texte sélectionnée.\n");
		b.append("sortir de la séléction:\tle texte d'origine est remise en place en conservant les éventuelles modifications appliquée sur la sélection.\n\n");
		b.append("Il est possible d'entrer dans la sélection plusieurs fois de suite.\n");
		b.append("Dans ce cas, les opérations de sortie de sélection restituent les états successifs\n");
		return b.toString();
	}
	
}
