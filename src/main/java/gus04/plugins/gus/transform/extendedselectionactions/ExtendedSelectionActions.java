/*
 * Acts as a plugin whose transform turns a JTextComponent into a toggle action. Each call builds a
 * new ExtendedSelectionAction that owns its own ExtendedSelection for that component. Performing
 * the action attaches or detaches the listeners that highlight every other occurrence of the
 * selected text.
 */
package gus04.plugins.gus.transform.extendedselectionactions;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Transform;
import gus04.com.services.action.Action1;

import javax.swing.text.JTextComponent;

/*
   Fournit une action de sélection étendue pour un JTextComponent
*/
public class ExtendedSelectionActions implements Plugin, Transform {

  public String getDate(){
    return "2006.03.10";
  }

  public String getID(){
    return "GUS_EXTENDEDSELECTIONACTIONS";
  }

  public double getVersion(){
    return 1.0D;
  }

  public String getUse(){
    return "service";
  }

  public String getDescription(){
    return "It provides editable extended selection actions for a JTextComponent";
  }

  public double sinceGus04ver(){
    return 1.45D;
  }
  public boolean isStandalone(){
    return true;
  }

  public String toString(){
    return getID();
  }

  public Object transform (Object obj) throws Exception
  {
       // The cast fails with a ClassCastException when obj is not a JTextComponent. The returned
       // action starts inactive, so nothing is highlighted until its first perform.
       return new ExtendedSelectionAction(this,(JTextComponent)obj);
  }

    public static class ExtendedSelectionAction extends Action1{
        private ExtendedSelection selection;
        final ExtendedSelectionActions actions;
        public ExtendedSelectionAction(ExtendedSelectionActions actions, JTextComponent comp){
          super("TEXT_extendedSelection");
           this.actions=actions;
           selection = new ExtendedSelection(comp);
        }
        /**
         * The first call attaches the mouse and key listeners. The next call detaches them and
         * removes the highlights this helper painted.
         */
        public void perform(){
          selection.changeActivation();
        }

        /**
         * Proprety method used to know the state of the bondProperty this has.
         */
        public boolean state(){
          // Stays false until perform has run an odd number of times.
          return selection.isActivated();
        }

    }



}
