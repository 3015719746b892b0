package gus04.plugins.gus.give.text_f7;

import gus04.com.services.action.Action1;

import java.util.regex.Pattern;

import javax.swing.text.JTextComponent;

class Action_F7 extends Action1 {

  private JTextComponent component;

  public Action_F7(JTextComponent component) {
    super("TEXT_F7");
    this.component = component;
  }

  /**
   * Reverses the order of the pieces between occurrences of the selection on each line, e.g.
   * "a,b,c" with "," gives "c,b,a".
   */
  public void perform() {
    String selected = component.getSelectedText();  // pattern
    if (selected == null || selected.contains("\n")) {  // pattern should not contain a newline
      return;
    }
    String text = component.getText();
    String[] lines = text.split("[\n\r]+");
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < lines.length; i++) {
      // Quoted so the selection is matched literally, not as a regex. Trailing empty pieces are
      // dropped by split, so "a,b," gives "b,a"; a line of separators only has no piece and is kept.
      String[] parts = lines[i].split(Pattern.quote(selected));
      b.append(parts.length == 0 ? lines[i] : parts[parts.length-1]);
      for (int j = 1; j < parts.length; j++) {
        b.append(new StringBuffer().append(selected).append(parts[parts.length-1-j]).toString());
      }
      b.append("\n");
    }
    component.setText(b.toString());
  }
}
