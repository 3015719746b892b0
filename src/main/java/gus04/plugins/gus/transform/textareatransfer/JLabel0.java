/*
 * Label bound to a text component that registers itself with a GUS_DATATRANSFER instance under
 * give, provide and support. This lets text be pushed into the component or pulled from it.
 * provide returns the selection when there is one, and the whole text otherwise.
 */
package gus04.plugins.gus.transform.textareatransfer;

import gus04.com.features.basic.Give;
import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Register;
import gus04.com.services.Services;

import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

public class JLabel0 extends JLabel implements Give, Provide
{
  private JTextComponent comp;

  public JLabel0(JTextComponent comp)
    throws Exception
  {
    super(" ");
    this.comp = comp;
    // Nothing is caught here, so any exception from creating the service leaves the constructor
    // and no label is built.
    Register transfer = Services.instantiate_reg("GUS_DATATRANSFER");
    transfer.register("give", this);
    transfer.register("provide", this);
    transfer.register("support", this);
  }

  public void give(Object obj)
    throws Exception
  {
    // Replaces the whole text, not just the selection.
    comp.setText(obj.toString());
  }

  public Object provide()
    throws Exception
  {
    // A null selection and an empty selection both fall back to the full text.
    if ( (comp.getSelectedText() == null) ||
         (comp.getSelectedText().equals("")) )
      { return comp.getText(); }
    else
      { return comp.getSelectedText(); }
  }
}
