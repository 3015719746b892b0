package gus04.plugins.gus.transform.fasttransformaction;

import gus04.com.features.basic.Provide;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;
import gus04.com.services.Services;
import gus04.com.services.action.Action1;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/*
   Transformation rapide : mémorise les éditions de l'utilisateur
   et les répète sur l'ensemble du texte
*/
public class FastAction extends Action1 implements Provide,Retrieve,DocumentListener,CaretListener,KeyListener,MouseMotionListener,MouseListener {
    private Transform lastTransform; //provide method
    private JTextComponent comp;
    private StringBuffer replacement;
    /**
     * Number of Delete presses recorded after the start point.
     */
    private int deleted_after;
    /**
     * Backspaces made once the recorded insertion was already empty, i.e. characters removed
     * before the start point.
     */
    private int deleted_before;
    private String selected;
    /**
     * Snapshot of the text when recording started. Transforms run on it, not on the current text.
     */
    private String textMem;
    private int position;
    /**
     * Key code of the last key pressed. It is reset to -1 after the next removal or caret event,
     * so it only classifies the event right after the key.
     */
    private int lastPressed;
    /**
     * Set by a document change and cleared by the next caret event or key press, so that only caret
     * moves no edit caused restart recording.
     */
    private boolean edited;

    public FastAction(JTextComponent comp){
      super("TEXT_fastTransform");
      lastPressed=-1;
      this.selected="";
      this.textMem="";
      this.comp=comp;
      /*ajout Listener*/
      comp.addKeyListener(this);
      comp.addMouseListener(this);
      comp.addMouseMotionListener(this);
      comp.addCaretListener(this);
      /*retrive model*/
      Document doc = comp.getDocument();
      doc.addDocumentListener(this);
      init();
    }

    public void perform(){
      // Mode depends on a selection recorded when the sequence started, not on the current
      // selection.
      if(selectedEmpty()){
          replaceByPosition();
      }else{
          /*rechercher le Patern dispo dans la selection*/
          replaceByRegex();
      }
      // Restarts recording from the new text and caret after the transform.
      init();
    }



    /*provide methods*/
    public Object provide() throws Exception{
        return lastTransform;
    }
    /**
    * return true si rien n'a été selectionné
    */
    private boolean selectedEmpty(){
      return selected.equals("");
    }


    /**Return true si le text actuellement selectionné
    * est null selon getSelectedText();
    *
    * @see JTextComponent#getSelectedText()
    */
    private boolean selectionEmpty(){
      if(comp.getSelectedText()==null){
        return true;
      }
      return false;
    }


    private void initReplacement(){
        replacement = new StringBuffer();
        deleted_before=0;
        deleted_after=0;
    }

    private void initSelected(){
      selected="";
      textMem=comp.getText();
    }

    private void initPosition(){
        position=comp.getCaretPosition();
    }

    private void init(){
        edited=false;
        initSelected();
        initReplacement();
        initPosition();
    }

    private void setSelected(String selected){
      this.selected=selected;
      replacement=new StringBuffer();
    }

    private void appendToReplacement(String inserted){
        // A single insert equal to the whole text comes from setText, not typing, so recording
        // restarts from the new text. The length check keeps one character typed into an empty text.
        if(inserted.equals(comp.getText()) && inserted.length()>1){
            // tout le texte vient d'être inséré d'un coup : ce n'est pas une saisie
            init();
        }else{
            replacement.append(inserted);
        }
    }
    /*touche*/
    private void back(){
      // Backspace first removes from the recorded insertion. Example: type "ab", then backspace
      // three times: replacement "", deleted_before 1.
      int n = replacement.length();
      if(n>0){
          replacement.delete(n-1,n);
      }else{
          deleted_before++;
      }
    }

    private void suppr(){deleted_after++;}


    /*caret*/
    private void captureSelection(){
      String val = comp.getSelectedText();
      if(val==null){return;}
      // An empty selection is ignored so a plain click does not switch to regex mode.
      if(val.equals("")){return;}
      setSelected(val);
    }



    private void caretMoved(){//utilisable pour Mouse et Direction
      // Any caret move restarts recording from the current text and caret, then keeps a selection
      // if there is one.
      init();
      captureSelection();
    }


    /*****************************************************/
    /* DOC Listener*/
    public void changedUpdate(DocumentEvent e){
      /*les changements d'attributs du document ne sont pas suivis*/
    }

    /*************************************************************/
    /*Key Listener*/
    public void keyTyped (KeyEvent e){
    }
    public void keyPressed (KeyEvent e){
        lastPressed=e.getKeyCode();
        edited=false;
    }
    public void keyReleased (KeyEvent e){
    }
    /*************************************************************/
    /*Mouse Listener*/
    public void mouseDragged(MouseEvent e){
        // The latest selection wins. setSelected also clears the recorded insertion.
        captureSelection();
    }
    public void mouseMoved(MouseEvent e){
    }
    public void mouseClicked (MouseEvent e){
    }
    public void mousePressed (MouseEvent e){
        caretMoved();
    }
    public void mouseReleased (MouseEvent e){
    }
    public void mouseEntered (MouseEvent e){
    }
    public void mouseExited  (MouseEvent e){
    }

    /*************************************************************/
    /*Document Listener*/

      public void insertUpdate(DocumentEvent e) {
        int start=e.getOffset();
        int length=e.getLength();
        edited=true;
        try{
            String insertedText = e.getDocument().getText(start,length);
            appendToReplacement(insertedText);
        }catch(Exception ex){}
      }

      public void removeUpdate(DocumentEvent e) {
        edited=true;

        // Removing several characters (a selection or setText) resets the insertion and both
        // counters.
        if(e.getLength()>1){
          /*si plus d'un caractère est supprimé alors c'est un newText*/
          initReplacement();
        }else if(lastPressed==KeyEvent.VK_BACK_SPACE && selectionEmpty()){
          back();
        }else if(lastPressed==KeyEvent.VK_DELETE && selectionEmpty()){
          suppr();
        }

      // Reset so a later removal not caused by a key is not counted.
      lastPressed=-1;

      }

    /***************************************************************/
    /*Caret Listener*/


    public void caretUpdate(CaretEvent evt){
      // A caret move that no edit caused (arrow or Home/End keys, mouse, setCaretPosition)
      // restarts recording. Caret moves caused by typing do not.
      if(!edited){caretMoved();}
      edited=false;
      lastPressed=-1;

    }


    /****************************************************************/
    private void replaceByPosition(){

        // End of line means the caret is at the end of the text or just before '\n'. The column is
        // then not used.
        if(position==textMem.length() || textMem.charAt(position)=='\n'){//si en fin de ligne
            Transform t = new ReplaceAtEndOfLine(replacement.toString(),deleted_before,deleted_after);
            executeTransform(t);
            return;
        }

        int column;
        // column is the caret's column. Example: textMem "ab\ncd", position 4 gives column = 1.
        for(column=0;column<position && textMem.charAt(position-column-1) !='\n';column++);

        Transform t = new ReplaceAtFixedPosition(replacement.toString(),deleted_before,deleted_after,column);
        executeTransform(t);
    }

    /**
    * Pour cette fonction il va s'agir d'éviter les
    * caractères à sens pour une regexpr.
    * deleted_before et deleted_after ajoutent un '.' par caractère supprimé
    * autour de la sélection échappée pour composer l'expression à chercher.
    */
    private void replaceByRegex(){
        StringBuffer b = new StringBuffer();

        // One '.' per deleted character around the escaped selection. Example: "a.b" with 1 before
        // and 2 after gives ".a\.b..".
        for(int i=0;i<deleted_before;i++){
            b.append(".");
        }

        b.append(convert(selected));

        for(int i=0;i<deleted_after;i++){
            b.append(".");
        }

        String exp = b.toString();
        // Escaped the same way. In replaceAll a backslash makes the next character literal, so '$'
        // and '\' are inserted as typed.
        String newExp = convert(replacement.toString());



        Transform t = new ReplaceByRegex(exp,newExp);
        executeTransform(t);
    }


    private void executeTransform(Transform t){
          try{


            // Applied to the snapshot, so the edit already typed is discarded and replayed at
            // every match, including its own place.
            comp.setText( (String) t.transform(textMem));
            comp.requestFocus();
            // Set only on success. provide() returns null before the first one.
            lastTransform=t;
            d.dispatch(this,"executeTransform(Transform)","fast transformation executed");

          }catch(Exception e){
              Services.sendE(this,"executeTransform(Transform)",e);
          }
    }


    private String convert(String in){
        StringBuffer b = new StringBuffer();
        for(int i=0;i<in.length();i++){
            char c = in.charAt(i);
            // Escapes regex metacharacters one by one instead of quoting the whole string, so '.'
            // wildcards can be added around the result.
            if(
              c=='('
              || c==')'
              || c=='*'
              || c=='?'
              || c=='+'
              || c=='.'
              || c==']'
              || c=='['
              || c=='\\'
              || c=='$'
              || c=='^'
              || c=='|'
              || c=='{'
              || c=='}'){
              b.append('\\');
            }
            b.append(c);
        }
        return b.toString();
    }


  /*************************************************************/
  // ici on trouvera les methodes appelable depuis les "retrives"

  public Object retrieve(String key) throws Exception{
      if(key.equals("help")){
          return help();
      }else{
          // "help" is the only key accepted.
          throw new Exception("Unknown key: "+key);
      }
  }

  /**
  * Docuementation  de l'action
  */
  private String help(){
      StringBuffer b = new StringBuffer("Aide pour FAST TRANSFORM\n\n");
      b.append("Fonctionnalit\u00e9 de modification textuelle qui r\u00e9p\u00e8te les derni\u00e8res op\u00e9rations d'\u00e9dition  effectu\u00e9es par l'utilisateur,\n");
      b.append("en se basant sur m\u00e9canisme de m\u00e9morisation qui lui indique quelles modifications effectuer et \u00e0 quels endroits du texte.\n");
      b.append("La s\u00e9quence de m\u00e9morisation est initialis\u00e9e \u00e0 chaque fois que le curseur est d\u00e9plac\u00e9 autrement que par la saisie\n");
      b.append("(souris, fl\u00e8ches directionnelles...), que tout le texte est remplac\u00e9, ou que la fonctionnalit\u00e9 est d\u00e9clench\u00e9e.\n");
      b.append("Cette s\u00e9quence de m\u00e9morisation enregistre une \u00e9ventuelle s\u00e9lection de texte\n");
      b.append("puis l'ajout et la suppression de texte.\n\n");

      b.append("L'execution de la commande d\u00e9clenche les modifications sur l'ensemble du document, en respectant les r\u00e8gles suivantes:\n\n");
      b.append("-Si une s\u00e9lection a \u00e9t\u00e9 m\u00e9moris\u00e9e, un \"remplacement par regex\" est effectu\u00e9,\n");
      b.append("c'est \u00e0 dire que les modifications sont effectu\u00e9es sur toutes les occurrences du texte pr\u00e9c\u00e9demment s\u00e9lectionn\u00e9.\n\n");
      b.append("Si aucune s\u00e9lection n'a \u00e9t\u00e9 m\u00e9moris\u00e9e, un \"remplacement par position\" est effectu\u00e9.\n");
      b.append("La modification est r\u00e9p\u00e9t\u00e9e sur chaque ligne du texte, \u00e0 la m\u00eame position que celle du curseur au moment ou l'\u00e9dition a commenc\u00e9.\n");
      b.append("Il faut noter une exception en fin de ligne : les modifications sont r\u00e9p\u00e9t\u00e9es \u00e0 chaque fin de ligne sans se soucier de la position.\n\n");

      return b.toString();
  }
}
