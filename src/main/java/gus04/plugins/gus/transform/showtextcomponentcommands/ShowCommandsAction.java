/*
 * Named action that, when performed, adds one "NAME\t<name>" line for every action the text
 * component supports to the component's current text. It then writes the result back into the
 * component.
 */
package gus04.plugins.gus.transform.showtextcomponentcommands;

import gus04.com.services.action.Action1;

import javax.swing.Action;
import javax.swing.text.JTextComponent;

public class ShowCommandsAction extends Action1
{
  private JTextComponent comp;
  
  public ShowCommandsAction(JTextComponent comp)
  {
    super("TEXT_showCommands");
    this.comp = comp;
  }
  
  public void perform()
  {
    // The buffer starts with the existing text, so the list goes after it. Performing the action
    // twice adds the list twice.
    StringBuffer b = new StringBuffer(comp.getText());
    Action[] actions = comp.getActions();
    for (int i = 0; i < actions.length; i++)
    {
      actions[i].getValue(Action.SMALL_ICON);
      actions[i].getValue(Action.SHORT_DESCRIPTION);
      Object name = actions[i].getValue(Action.NAME);
      actions[i].getValue(Action.MNEMONIC_KEY);
      actions[i].getValue(Action.LONG_DESCRIPTION);
      actions[i].getValue(Action.DEFAULT);
      actions[i].getValue(Action.ACTION_COMMAND_KEY);
      actions[i].getValue(Action.ACCELERATOR_KEY);
      // An action without a NAME value prints as "null" through string concatenation.
      b.append("NAME\t" + name + "\n");
    }
    comp.setText(b.toString());
  }
}
