package gus04.plugins.gus.instance.selector;

import gus04.com.dispatcher.DefaultDispatcher;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Register;
import gus04.com.features.providers.SwingProvider;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * Shows one of the components added to it at a time; a combo box at the start of its toolbar lists
 * them by name and the chosen one is shown below it. Its listeners are told when the choice changes.
 */
public class Selector extends DefaultDispatcher implements Plugin, SwingProvider, Register, Provide, ActionListener {

	public String getDate(){return "2005.11.16";}
	public String getID(){return "GUS_SELECTOR";}
	public double getVersion(){return 1.00;}
	public String getUse(){return "instance";}
	public String getDescription(){return "It shows one of its components and lets the user choose which";}
	public double sinceGus04ver(){return 1.41;}
	public boolean isStandalone(){return true;}
	public String toString(){return getID();}

	private JComboBox combo = new JComboBox();
	private CardLayout cards = new CardLayout();
	private JPanel cardPanel = new JPanel(cards);
	private JPanel panel = new JPanel(new BorderLayout());
	private int index = -1;

	/**
	 * The toolbar is the panel's first component.
	 */
	public Selector(){
		JToolBar toolBar = new JToolBar();
		toolBar.add(combo);
		panel.add(toolBar, BorderLayout.NORTH);
		panel.add(cardPanel, BorderLayout.CENTER);
		combo.addActionListener(this);
	}

	public JComponent provideSwing(){return panel;}

	/**
	 * "add": a component to choose, listed under its name (Component.getName()).
	 */
	public void register(String key, Object obj) throws Exception {
		if(!key.equals("add")) throw new Exception("Unknown key: "+key);
		JComponent comp = (JComponent) obj;
		cardPanel.add(comp, String.valueOf(cardPanel.getComponentCount()));
		combo.addItem(comp.getName());
	}

	/**
	 * The component shown.
	 */
	public Object provide(){return cardPanel.getComponent(index);}

	public void actionPerformed(ActionEvent e){
		int chosen = combo.getSelectedIndex();
		if(chosen==index) return;
		cards.show(cardPanel, String.valueOf(chosen));
		// The first component added is shown without telling: nothing was chosen before it.
		boolean changed = index!=-1;
		index = chosen;
		if(changed) dispatch(this, "actionPerformed(ActionEvent)", "selection changed: "+combo.getSelectedItem());
	}
}
