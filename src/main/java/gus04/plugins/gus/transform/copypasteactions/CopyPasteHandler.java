/*
 * Binds Ctrl-C, Ctrl-V and Ctrl-X in the text component's input map to three Action1 objects built
 * by the constructor. Each action's perform calls back into one of the handler's private methods,
 * which run the component's own copy, paste or cut and then request focus on it again. The actions
 * keep a reference to the handler rather than to the component, so all three share the single
 * component passed in. Each action also answers a "help" key through Retrieve with a French
 * description.
 */
package gus04.plugins.gus.transform.copypasteactions;

import gus04.com.features.basic.Retrieve;
import gus04.com.services.action.Action1;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

/**
 * Handle copy, paste and cut in the JTextComponent.
 */
public class CopyPasteHandler {

    /**
     * Tagged component
     */
    private JTextComponent component;
    /**
     * Tagged component
     */
    public JTextComponent getComponent() { return component; }

    /**
     * The keystrokes are fixed at construction with the Ctrl modifier; changing them here changes
     * the keys bound in initActions.
     */
    private KeyStroke copyKey = KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK);
    private KeyStroke pasteKey = KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK);
    private KeyStroke cutKey = KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK);

    private Action1 actionCopy;
    public Action1 getActionCopy() { return actionCopy; }

    private Action1 actionPaste;
    public Action1 getActionPaste() { return actionPaste; }

    private Action1 actionCut;
    public Action1 getActionCut() { return actionCut; }

    /**
     * Build <tt>CopyPasteHandler</tt> to handle the copy, paste or cut in the textcomponent.
     * @param component tagged text component
     */
    public CopyPasteHandler(final JTextComponent component) {
        this.component = component;
        // initActions reads component.getInputMap(), so the field must be assigned first, and a
        // null component throws NullPointerException here.
        initActions();
    }

    // Private functions

    private void initActions() {
        actionCopy = new CopyAction(this);
        actionPaste = new PasteAction(this);
        actionCut = new CutAction(this);

        // The Action1 object itself is the value stored for each keystroke in the input map.
        component.getInputMap().put(copyKey, actionCopy);
        component.getInputMap().put(pasteKey, actionPaste);
        component.getInputMap().put(cutKey, actionCut);
    }

    private void copy() {
        component.copy();
        // Focus is requested back on the component after the operation, so the caret stays in the
        // text when the action was triggered from another widget.
        component.requestFocus();
    }

    private void paste() {
        component.paste();
        component.requestFocus();
    }

    private void cut() {
        component.cut();
        component.requestFocus();
    }

    /*-------------------------------------------*/

    static class CopyAction extends Action1
        implements Retrieve {
        final CopyPasteHandler handler;

        public CopyAction(final CopyPasteHandler handler) {
            // The name passed to Action1 identifies the action; the paste and cut actions use
            // TEXT_paste and TEXT_cut.
            super("TEXT_copy");
            this.handler = handler;
        }

        public void perform() {
            // Calling the outer handler's private copy is allowed because CopyAction is a nested
            // class of CopyPasteHandler.
            handler.copy();
        }

        //Retrieve

        public Object retrieve(final String key) throws Exception {
            if (key.equals("help")) return help();

            // Any key other than "help" throws, which matches how the other two actions answer
            // retrieve.
            throw new Exception("Unknown key: " + key);
        }

        // Private functions

        private String help() {
            return "Permet de copier dans le presse papier la sélection courante\nCette commande est équivalente à CTRL-C";
        }
    }

    static class PasteAction extends Action1
        implements Retrieve {
        final CopyPasteHandler handler;

        public PasteAction(final CopyPasteHandler handler) {
            super("TEXT_paste");
            this.handler = handler;
        }

        public void perform() {
            handler.paste();
        }

        //Retrieve

        public Object retrieve(final String key) throws Exception {
            if (key.equals("help")) return help();

            throw new Exception("Unknown key: " + key);
        }

        // Private functions

        private String help() {
            return "Permet de coller le contenu du presse papier dans le texte\nCette commande est équivalente à CTRL-V";
        }
    }

    static class CutAction extends Action1
        implements Retrieve {
        final CopyPasteHandler handler;

        public CutAction(final CopyPasteHandler handler) {
            super("TEXT_cut");
            this.handler = handler;
        }

        public void perform() {
            handler.cut();
        }

        //Retrieve

        public Object retrieve(final String key) throws Exception {
            if (key.equals("help")) return help();

            throw new Exception("Unknown key: " + key);
        }

        // Private functions

        private String help() {
            return "Permet de copier dans le presse papier et de supprimer la sélection courante\nCette commande est équivalente à CTRL-X";
        }
    }
}
