/*
 * Paints the line holding a text component's caret with a background color and keeps it there as
 * the caret moves or the text changes. activate registers for document and caret events and adds
 * one highlight over the caret's line. Each caret move, insert or remove then moves that same
 * highlight to the current line. disactivate unregisters and removes the highlight. The
 * component's document must be a PlainDocument, because the constructor casts it.
 */
package gus04.plugins.gus.service.highlightedlineactions;

import gus04.com.services.Services;

import java.awt.Color;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Element;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

public class HighlightedLine implements DocumentListener,CaretListener{


  private JTextComponent comp;
  private Highlighter high;
  private HighlightPainter painter;
  private Color lineColor;
  private PlainDocument document;
  private Element root;
  /**
   * Handle returned by addHighlight in init; update and disactivate reuse it rather than adding
   * new highlights.
   */
  private Object lineTag;

  class HighlightPainter extends DefaultHighlighter.DefaultHighlightPainter{
    public HighlightPainter(Color color) {
      super(color);
    }
  }


  private boolean activated=false;

  public boolean isActivated() {return activated;}



  public HighlightedLine(JTextComponent comp,Color lineColor) {
    this.comp=comp;
    this.lineColor=lineColor;
    painter=new HighlightPainter(lineColor);
    document=(PlainDocument)comp.getDocument();
    root=document.getDefaultRootElement();
    high=comp.getHighlighter();
  }


  public void activate() {
    comp.getDocument().addDocumentListener(this);
    comp.addCaretListener(this);
    init();
    activated=true;
  }

  public void disactivate() {
    comp.getDocument().removeDocumentListener(this);
    comp.removeCaretListener(this);
    high.removeHighlight(lineTag);
    activated=false;
  }


  public void changeActivation() {
    if (activated) disactivate();
    else activate();
  }


  private void init() {
    try{
      int p=comp.getCaretPosition();
      // The paragraph element of a PlainDocument is one line, and its end offset covers the
      // newline: for text "ab\ncd" with the caret at 4, the element spans 3 to 6.
      Element line=document.getParagraphElement(p);
      int start=line.getStartOffset();
      int end=line.getEndOffset();
      lineTag=high.addHighlight(start,end,painter);
    }
    catch(Exception e){Services.sendE(this,"init()",e);}
  }


  private void update() {
    try{
      int p=comp.getCaretPosition();
      Element line=document.getParagraphElement(p);
      int start=line.getStartOffset();
      int end=line.getEndOffset();
      high.changeHighlight(lineTag,start,end);
    }
    catch(Exception e){Services.sendE(this,"update()",e);}
  }

  public void caretUpdate(CaretEvent e) {update();}
  /**
   * Attribute changes move no text, so the highlighted line stays put.
   */
  public void changedUpdate(DocumentEvent e) {}
  public void insertUpdate(DocumentEvent e) {update();}
  public void removeUpdate(DocumentEvent e) {update();}
}
