/*
 * A non-floatable toolbar that sizes each added button to a square of the given height and applies
 * the border chosen at that moment. Plain actions become buttons through JToolBar.add. Toggle
 * actions become JToggleButtonState buttons whose text is kept empty and which follow the state of
 * Action1 actions. Each batch toggle method creates its own ButtonGroup, so only the buttons from
 * one call are mutually exclusive. setEmptyBorder and setEtchedBorder affect only buttons added
 * afterwards.
 */
package gus04.plugins.gus.instance.toolbar3;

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

/**
 * A JToolBar3
 */
@SuppressWarnings("serial")
public class JToolBar3 extends JToolBar implements PropertyChangeListener
{	
	//-----------------------------------------------------------
	// Constructor
	//-----------------------------------------------------------
	public JToolBar3()
	{
		// H is read at construction, so changing it affects only toolbars created later.
		this(H);
	}
	public JToolBar3(int height)
	{
		setFloatable(false);
		buttonSize=new Dimension(height,height);
		border=empty;
		setFocusable(true);
		
		// A click on the bar itself requests focus, which setFocusable alone does not do.
		addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent e)
			{
				requestFocusInWindow();
			}
		});
	}
	//-----------------------------------------------------------
	// Button Border
	//-----------------------------------------------------------
	public void setEmptyBorder()
	{
		border=empty;
	}
	public void setEtchedBorder()
	{
		border=etched;
	}
	//-----------------------------------------------------------
	// Adds button
	//-----------------------------------------------------------
	public JButton add(Action action)
	{
		// The button is resized and bordered after super.add has already placed it, so the current
		// buttonSize and border apply to it.
		JButton b=super.add(action);
		b.setMinimumSize(buttonSize);
		b.setMaximumSize(buttonSize);
		b.setBorder(border);
		
		// reset min toolBar size (otherwise it keeps bigger value)
		setMinimumSize(new Dimension(0,0));
		
		return b;
	}
	public void add(ActionMap actionMap)
	{
		// allKeys also includes keys from parent maps, in no guaranteed order, so button order may
		// differ from insertion order.
		Object[]list=actionMap.allKeys();
		for(int i=0;i<list.length;++i)
		{
			add(actionMap.get(list[i]));
		}
	}
	public void add(ActionMap actionMap,String[]actionNames)
	{
		for(int i=0;i<actionNames.length;++i)
		{
			add(actionMap.get(actionNames[i]));
		}
	}
	public void add(List actions)
	{
		for(int i=0;i<actions.size();++i)
		{
			add((Action)actions.get(i));
		}
	}
	public JToggleButton addToggleButton(Action action)
	{
		// The action supplies the text, so it is cleared at once and a "text" listener clears any
		// later text the action pushes.
		JToggleButton b=new JToggleButtonState(this,action);
		b.setText("");
		b.addPropertyChangeListener("text",this);
		b.setMinimumSize(buttonSize);
		b.setMaximumSize(buttonSize);
		b.setBorder(border);
		
		// reset min toolBar size (otherwise it keeps bigger value)
		setMinimumSize(new Dimension(0,0));
		add(b);
		
		return b;
	}
	public JToggleButton addToggleButton(Action action,boolean selected)
	{
		// The button is selected only after it has been added, so the state is set on the button
		// the toolbar already holds.
		JToggleButton b=addToggleButton(action);
		b.setSelected(selected);
		return b;
	}
	public void addToggleButton(ActionMap actionMap)
	{
		// A new group per call makes these buttons exclusive among themselves only.
		ButtonGroup group=new ButtonGroup();
		Object[]list=actionMap.allKeys();
		for(int i=0;i<list.length;++i)
		{
			group.add(addToggleButton(actionMap.get(list[i])));
		}
	}
	public void addToggleButton(ActionMap actionMap,int index)
	{
		ButtonGroup group=new ButtonGroup();
		Object[]list=actionMap.allKeys();
		for(int i=0;i<list.length;++i)
		{
			JToggleButton b=addToggleButton(actionMap.get(list[i]));
			// index is matched to the loop position: with index 2 the third key's button starts
			// selected, and an index out of range selects none.
			if(i==index) b.setSelected(true);
			group.add(b);
		}
	}
	public void addToggleButton(List actions)
	{
		ButtonGroup group=new ButtonGroup();
		for(int i=0;i<actions.size();++i)
		{
			JToggleButton b=addToggleButton((Action)actions.get(i));
			group.add(b);
		}
	}
	public void addToggleButton(List actions,int index)
	{
		ButtonGroup group=new ButtonGroup();
		for(int i=0;i<actions.size();++i)
		{
			JToggleButton b=addToggleButton((Action)actions.get(i));
			if(i==index) b.setSelected(true);
			group.add(b);
		}
	}
	//-----------------------------------------------------------
	// PropertyChangeListener
	//-----------------------------------------------------------
	public void propertyChange(PropertyChangeEvent e)
	{
		// keep toggle buttons without text
		JToggleButton b=(JToggleButton)e.getSource();
		// Every "text" change on a registered toggle button is cleared at once, keeping the
		// buttons icon-only.
		b.setText("");
	}
	
	//-----------------------------------------------------------
	// JToggleButtonState
	//-----------------------------------------------------------
	static class JToggleButtonState extends JToggleButton implements ActionListener
	{
		JToggleButtonState(JToolBar3 owner,Action action)
		{
			super(action);
			toolbar=owner;
			
			// Only Action1 actions get the listener, so actionPerformed runs only when action1 is
			// set.
			if(action instanceof Action1)
			{
				action1=(Action1)action;
				action1.addActionListener(this);
			}
		}
		//-----------------------------------------------------------
		// Logic
		//-----------------------------------------------------------
		public void actionPerformed(ActionEvent e)
		{
			// The action's own state() decides the selection, so the button follows state changes
			// made elsewhere.
			setSelected(action1.state());
		}
		private Action1 action1;
		final JToolBar3 toolbar;
	};
	
	//-----------------------------------------------------------
	// Visual defaults
	//-----------------------------------------------------------
	public static int H=20;
	
	/**
	 * Border instances are shared by every toolbar and every button.
	 */
	private static Border empty=BorderFactory.createEmptyBorder();
	private static Border etched=BorderFactory.createEtchedBorder();
	private Border border;
	private Dimension buttonSize;
}
