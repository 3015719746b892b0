/*
 * Form plugin that wraps an editable two-column table of field names and values. give accepts
 * either a String[][] description loaded directly into the table, or a Register. For a Register,
 * the form asks it for its field names, builds rows with empty values, and attaches a listener
 * that copies every field and value back into that register on each action event. The table is
 * built with this dispatcher, so its model reports edits through it. retrieve returns all values
 * for "ALL", otherwise the value of the named field.
 */
package gus04.plugins.gus.instance.form;

import gus04.com.dispatcher.DefaultDispatcher;
import gus04.com.features.basic.Give;
import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * @gus.use instance
 */
public class Form extends DefaultDispatcher implements Plugin, Give, Retrieve, SwingProvider
{

//{{{ Plugin
	public String getID(){return "GUS_FORM";}
	public double getVersion(){return 1.0;}
	public String getDate(){return "2005.05.11";}
	public String getUse(){return "instance";}
	public String getDescription(){return "It handles a form";}
	public double sinceGus04ver(){return 1.0;}
	public boolean isStandalone(){return true;}
	public String toString(){return getID();}
//}}}

//{{{ SwingProvider
	public JComponent provideSwing(){return table;}
//}}}

//{{{ Give
	public void give(Object obj) throws Exception
	{
		if (obj instanceof String[][])
		{
			table.initForm((String[][])obj);
			return;
		}
		if (obj instanceof Register)
		{
			attachToRegister((Register)obj);
			return;
		}
		// A null argument fails both instanceof checks and then throws NullPointerException on
		// getClass.
		throw new Exception("Invalid type: "+obj.getClass().getName());
	}
//}}}

//{{{ Retrieve
	public Object retrieve(String param) throws Exception
	{
		if (param.equals("ALL"))
			return table.getValues();
		return table.getValueAt(param);
	}
//}}}

//{{{ attachToRegister() method
	private void attachToRegister(Register register)
	{
		try{
			ArrayList list = new ArrayList();
			// the register fills the list with its field names
			register.register("keys",list);
			int n = list.size();
			// A register that supplies no keys leaves the current form untouched and gets no
			// listener.
			if (n==0) return;
			String[][] values = new String[n][2];
			for(int i=0;i<n;i++)
			{
				values[i][0] = (String)list.get(i);
				values[i][1] = "";
			}
			table.initForm(values);
		}catch(Exception e){Services.sendE(this,"attachToRegister(Register)",e);return;}
		// This point is reached only if the form was initialised; an exception above returns
		// before any listener is attached.
		AttachedRegister attRegister = new AttachedRegister(register);
		// Each call adds a new listener, so giving the same register twice makes it receive every
		// update twice.
		addActionListener(attRegister);
	}
//}}}

//{{{ AttachedRegister class
	private class AttachedRegister implements ActionListener
	{
		private Register attached;
		public AttachedRegister(Register attached)
		{
			this.attached = attached;
		}
		public void actionPerformed(ActionEvent e)
		{
			updateAttached();
		}
		private void updateAttached()
		{
			try{
				// Every row is pushed on each event, not only the edited one, so the register
				// always ends up holding the full current form.
				for(int i=0;i<table.getFieldCount();i++)
				{
					String field = table.getFieldAt(i);
					String value = table.getValueAt(i);
					attached.register(field,value);
				}
			}catch(Exception e){Services.sendE(this,"updateAttached()",e);}
		}
	}
//}}}

//{{{ FormJTable instance
	private FormJTable table = new FormJTable(this);
//}}}

}
