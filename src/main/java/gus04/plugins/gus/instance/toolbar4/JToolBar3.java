package gus04.plugins.gus.instance.toolbar4;

import gus04.com.services.action.Action1;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.border.Border;

/*
 * - all buttons have the same size
 * - borders of buttons can be emptyBorders or etchedBorders
 * - when a toolbar3 has the focus, it is able to receive keyboard events
 *   after a mouse clic
 */

/** It is similar to a JToolBar ...
 * <p>
 * When using this component, allways first use setEmptyBorder
 * or setEtchedBorder and then add your buttons
 */

public class JToolBar3 extends JToolBar implements PropertyChangeListener {
	
	/**
	 * These two borders are shared by every toolbar. A button takes whichever one is current when
	 * it is added, so call setEmptyBorder or setEtchedBorder before adding buttons.
	 */
	private static Border empty = BorderFactory.createEmptyBorder();
	private static Border etched = BorderFactory.createEtchedBorder();
	private Dimension buttonSize;
	private Border border;
	
	public static int H = 20;
	
	public JToolBar3() {this(H);} 
	
	/**
	 * x is both the width and the height of every button, so buttons are x by x squares.
	 */
	public JToolBar3( int x ) { // button width and height
		
		// prop
		setFloatable(false);
		
		// default values
		buttonSize = new Dimension(x,x);
		border = empty;
		
		// Focus ability
		setFocusable(true);
		// Clicking the toolbar gives it focus, so it can then receive keyboard events.
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
			    requestFocusInWindow();
			  } 
		});
		
	}
	
	
	public void setEmptyBorder() {border = empty;}
	public void setEtchedBorder() {border = etched;}
	
	/**
	 * Minimum and maximum are both set to buttonSize so the layout keeps every button at the same
	 * size.
	 */
	public JButton add(Action a) {
		
		JButton b = super.add(a);
		b.setMinimumSize(buttonSize);
		b.setMaximumSize(buttonSize);
		b.setBorder(border);
		
		// let the toolbar shrink below the size of its buttons
		setMinimumSize(new Dimension(0,0));
		
		return b;
	
	}
	
	/**
	 * Buttons follow the order of allKeys(), which also returns keys from parent maps.
	 */
	public void add(ActionMap map) {
		
		Object[] keys = map.allKeys();
		for (int i=0;i<keys.length;i++) add(map.get(keys[i]));
		
	}
	
	public void add(ActionMap map, String[] keys ) {
		for (int i=0;i<keys.length;i++) add(map.get(keys[i]));
		
	}
	
	
	public void add(List list) {
		for (int i=0;i<list.size();i++) add((Action)list.get(i));
	}
	
	
	public JToggleButton addToggleButton(Action a) {
		// The text is cleared now and again whenever the action changes it, so only the icon
		// shows.
		JToggleButton b = new JToggleButtonState(this,a);
		b.setText("");
		b.addPropertyChangeListener("text",this);
		b.setMinimumSize(buttonSize);
		b.setMaximumSize(buttonSize);
		b.setBorder(border);
		// let the toolbar shrink below the size of its buttons
		setMinimumSize(new Dimension(0,0));
		add(b);
		return b;
		
	}
	
	/**
	 * For an Action1, the state of the action wins over isSelected (see
	 * JToggleButtonState.setSelected).
	 */
	public JToggleButton addToggleButton(Action a, boolean isSelected) {
		JToggleButton b = addToggleButton(a);
		b.setSelected(isSelected);
		return b;
	}
	
	/**
	 * Each call makes its own ButtonGroup, so buttons are mutually exclusive only within one call.
	 */
	public void addToggleButton( ActionMap map ) {
		
		ButtonGroup group = new ButtonGroup();
		Object[] keys = map.allKeys();
		for (int i=0;i<keys.length;i++) {
			group.add(addToggleButton(map.get(keys[i])));
			}
		
	}
	
	/**
	 * If selectedIndex is outside 0..keys.length-1, no button is selected.
	 */
	public void addToggleButton( ActionMap map, int selectedIndex ) {
		
		ButtonGroup group = new ButtonGroup();
		Object[] keys = map.allKeys();
		for (int i=0;i<keys.length;i++) {
			JToggleButton b = addToggleButton(map.get(keys[i]));
			if (i==selectedIndex) b.setSelected(true);
			group.add(b);
			}
		
	}
	
	public void addToggleButton( List list ) {
		
		ButtonGroup group = new ButtonGroup();
		for (int i=0;i<list.size();i++) {
			JToggleButton b = addToggleButton((Action)list.get(i));
			group.add(b);
			}
		
	}

	public void addToggleButton( List list, int selectedIndex ) {
		
		ButtonGroup group = new ButtonGroup();
		for (int i=0;i<list.size();i++) {
			JToggleButton b = addToggleButton((Action)list.get(i));
			if (i==selectedIndex) b.setSelected(true);
			group.add(b);
			}
		
	}
	
	// JToggleButton does show the text even if it has an icon,
	// so the text is cleared whenever it changes
	public void propertyChange(PropertyChangeEvent e) {
		
		// This listener is only registered on toggle buttons in addToggleButton, so the cast
		// holds.
		JToggleButton b =(JToggleButton)e.getSource();
		b.setText("");
		
	}
	
	//
	///

	/** It is sensitive to the state of the Action
	 */
	 
	static class JToggleButtonState extends JToggleButton implements ActionListener {
		
		private Action1 action1;
		
		final JToolBar3 toolbar;
		
		/**
		 * Only an Action1 gets the listener, so only Action1 buttons follow their action's state.
		 */
		JToggleButtonState(JToolBar3 bar, Action action) {
			super(action);
			toolbar = bar;
			if (action instanceof Action1) {
				action1 = (Action1)action;
				action1.addActionListener(this);
			}
		}
		
		
		/**
		 * action1 is non-null here, because this listener is only registered when the action is an
		 * Action1.
		 */
		public void actionPerformed(ActionEvent e) {
			setSelected(action1.state());
		}
		
		/**
		 * When an Action1 is present, value is ignored, so the button can never differ from
		 * action1.state().
		 */
		public void setSelected(boolean value) {
			super.setSelected(action1!=null ? action1.state() : value);
		}
		
	}
}
