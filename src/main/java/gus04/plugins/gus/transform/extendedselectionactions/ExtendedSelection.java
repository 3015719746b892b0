package gus04.plugins.gus.transform.extendedselectionactions;

import gus04.com.services.Services;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/*
   Sélection étendue : surligne toutes les occurrences du texte sélectionné
*/
public class ExtendedSelection implements KeyListener,MouseListener
{
  /**
   * Target text component. All listeners and highlights of this instance live on it.
   */
  private JTextComponent comp;

  /**
   * Recreated on every add(). removeHighlights() finds overlays by painter class, not by this
   * instance.
   */
  private HighlightPainter painter;

  /*
  * peintre propre à cette classe, pour retrouver ses surcouches
  */
  static class HighlightPainter
    extends DefaultHighlighter.DefaultHighlightPainter
  {

    final ExtendedSelection owner;

    public HighlightPainter(ExtendedSelection selection,JTextComponent comp)
    {
      // Takes the component's selection colour when the painter is created, so occurrences look
      // like the selection.
      super(comp.getSelectionColor());
      owner=selection;
    }
  }

  private boolean activated=false;

  public boolean isActivated(){
    return activated;
  }
  /**Constructor
  * @param comp le component dont on veut mettre la selection à jour
  */
  public ExtendedSelection(JTextComponent comp)
  {
    this.comp=comp;
  }

  /**add Listener
  * une fois le component passé en parametre,
  * ajoute les interfaces de contolles qu'il faut
  */
  public void activate(){
      // Call only while inactive, or the listeners are registered twice. changeActivation() keeps
      // this order.
      comp.addMouseListener(this);
      comp.addKeyListener(this);
      activated=true;
  }

  public void disactivate(){
      comp.removeMouseListener(this);
      comp.removeKeyListener(this);
      // Clears the overlays too, so none stay on screen once the listeners are gone.
      removeHighlights();
      activated=false;
  }

  public void changeActivation(){
    if(activated){
      disactivate();
    }else{
      activate();
    }
  }


  /**
  * Ajout des surcouches
  * 1 - définirions le patern pour rechercher les nouveaux textes à surcouché
  * 2 - Appliqué ce patern a notre texte
  * 3 - On intancie la surcouche
  * 4 - On applique sur le text
  */
  private void add()
  {

    String selected = comp.getSelectedText();

    // Null when nothing is selected, so nothing is highlighted.
    if(selected==null){return;} //pas de texte selectionné, on sort

    /** Quoting : pattern to match
     * @see Pattern#quote permet d'echaper les meta caractères
     */
    Pattern p = Pattern.compile(Pattern.quote(selected));

    // Searches the whole text, including the selection itself. find() yields non-overlapping
    // matches only.
    Matcher m = p.matcher(comp.getText());

    /*préparation du painter */
    painter = new HighlightPainter(this,comp);
    /*recherche*/
    while(m.find()){
      addHighlight(m.start(),m.end());
    }
  }


  private void addHighlight(int start,int end){
    /** attention on ne peut se surcoucher soi même*/
    try {
      // The match starting at the selection start is the selection itself. It is skipped so it is
      // not painted twice.
      if(start!=comp.getSelectionStart()){//si il s'agit du texte actuellement selectionné ne pas surcouché
        comp.getHighlighter().addHighlight(start,end,painter);
      }
    }catch(Exception e)
    {
      Services.sendE(this,"addHighlight(int,int)",e);
    }
  }

  /**remove all HighlightPainter*/
  public void removeHighlights(){
      Highlighter high = comp.getHighlighter();
      Highlighter.Highlight[] h = high.getHighlights();

      for(int i=0;i<h.length;i++){
        // Removes every overlay painted by this class on the component, whichever instance made
        // it. Other highlights, such as the selection, are left alone.
        if(h[i].getPainter() instanceof HighlightPainter){
          high.removeHighlight(h[i]);
        }
      }
  }

  public void keyTyped (KeyEvent e){
  }
  /**
   * Cleared on press and rebuilt on release, so the overlays follow a selection changed by keys.
   */
  public void keyPressed (KeyEvent e){
    removeHighlights();
  }
  public void keyReleased (KeyEvent e){
    add();
  }

  public void mouseClicked (MouseEvent e){
  }
  /**
   * Same press/release pairing for mouse-made selections.
   */
  public void mousePressed (MouseEvent e){
    removeHighlights();
  }
  public void mouseReleased (MouseEvent e){
    add();
  }
  public void mouseEntered (MouseEvent e){
  }
  public void mouseExited  (MouseEvent e){
  }

}
