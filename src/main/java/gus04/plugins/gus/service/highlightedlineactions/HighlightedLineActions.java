/*
 * Turns a JTextComponent into a toggle action that highlights its caret line, in the color set
 * through register. transform wraps the component in a LineAction. Its perform switches the
 * underlying HighlightedLine on or off, and its state reports whether that line is on.
 */
package gus04.plugins.gus.service.highlightedlineactions;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Register;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;
import gus04.com.services.action.Action1;

import java.awt.Color;

import javax.swing.text.JTextComponent;

public class HighlightedLineActions implements Plugin,Transform,Register{


  public String getDate() {return "2006.03.11";}

  public String getID() {return "GUS_HIGHLIGHTEDLINEACTIONS";}
  public double getVersion() {return 1.0;}
  public String getUse() {return "service";}
  public String getDescription() {return "It provides highlighted current line actions "+
                                         "for a JTextComponent";}
  public double sinceGus04ver() {return 1.45;}
  public boolean isStandalone() {return true;}
  public String toString() {return getID();}

  /**
   * Read when transform runs, so a later lineColor registration affects only actions created
   * afterwards.
   */
  private Color lineColor=Color.YELLOW;


  
  /**
   * "lineColor" is the only key accepted; any other key throws.
   */
  public void register(String key , Object obj)  throws Exception{
    if (key.equals("lineColor") ) {
      lineColor=(Color)Services.convert(java.awt.Color.class,obj);
    }
    else throw new Exception("Unknown key: "+key);
  }

  public Object transform(Object obj) throws Exception {
    // The argument must be a JTextComponent, with no conversion attempted.
    return new LineAction((JTextComponent)obj,lineColor);
  }



  public class LineAction extends Action1{

    private HighlightedLine highlighted;
    
    public LineAction(JTextComponent comp,Color color) {
      super("HIGHLIGHTEDTEXT_highlightedLine");
      highlighted=new HighlightedLine(comp,color);
    }

    /**
     * Each perform flips activation, and state mirrors the result, so repeated calls alternate
     * between highlighted and plain.
     */
    public void perform() {highlighted.changeActivation();}
    public boolean state() {return highlighted.isActivated();}
  }


}
