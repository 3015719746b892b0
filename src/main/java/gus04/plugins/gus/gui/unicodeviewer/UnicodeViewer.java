/*
 * Displays a run of Unicode characters starting from a typed decimal number, inside a panel with
 * an input field above a scrollable text area. Pressing Enter in the field fires an action event,
 * and actionPerformed passes the text to transformToJapanese. That method builds 100 lines, each
 * holding a code point number, a space and its character, and the result replaces the area's
 * content. If the input cannot be parsed or a code point is invalid, the error goes to
 * Services.sendE and the area shows the raw input instead.
 */
package gus04.plugins.gus.gui.unicodeviewer;

import gus04.com.features.basic.Plugin;
import gus04.com.features.providers.SwingProvider;
import gus04.com.services.Services;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * @gus.use gui
 */
public class UnicodeViewer implements Plugin, SwingProvider, ActionListener
{
//{{{ Plugin
	public String getDate(){return "2005.09.27";}
	public String getID(){return "GUS_UNICODEVIEWER";}
	public double getVersion(){return 1.0;}
	public String getUse(){return "gui";}
	public String getDescription(){return "It enables to display unicode characters";}
	public double sinceGus04ver(){return 1.33;}
	public boolean isStandalone(){return false;}
	public String toString(){return getID();}
//}}}

//{{{ UnicodeViewer() constructor
	public UnicodeViewer() throws Exception
	{
		// textField is created by its field initializer, which runs before this body, so it can be
		// wired here; textArea and pane have no initializer and must be built before provideSwing
		// is called.
		textField.addActionListener(this);
		textArea = new JTextArea();
		pane = new JPanel(new BorderLayout());
		pane.add(textField,"North");
		pane.add(new JScrollPane(textArea),"Center");
	}
//}}}

//{{{ SwingProvider
	public JComponent provideSwing(){return pane;}
//}}}

	private JPanel pane;
	private JTextArea textArea;
	private JTextField textField = new JTextField();

//{{{ actionPerformed() method
	public void actionPerformed(ActionEvent e)
	{
		String text = textField.getText();
		String unicode = transformToJapanese(text);
		textArea.setText(unicode);
	}
//}}}

//{{{ transformToJapanese() method
	private String transformToJapanese(String text)
	{
		try{
			StringBuffer result = new StringBuffer();
			// The input is parsed as decimal, so "12354" produces lines for 12354 through 12453;
			// hex or empty input throws and falls to the catch.
			int codePoint = Integer.parseInt(text);
			for(int i=codePoint;i<codePoint+100;i++)
			{
				result.append(new StringBuffer().
					append(Integer.toString(i)).
					append(" ").toString());
				// Character.toChars throws for negative values or values above 0x10FFFF, so a
				// start near the top of the range fails partway and the partial result is
				// discarded.
				result.append(Character.toChars(i));
				result.append("\n");
			}
			return result.toString();
		}catch(Exception e){
			Services.sendE(this,"transformToJapanese(String)",e);
			return text;
		}
	}
//}}}
}
