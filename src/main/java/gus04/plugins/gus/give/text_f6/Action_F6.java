/*
 * Rewrites a text component so that each line is prefixed by how often the selected text occurs in
 * it, followed by a tab. Nothing happens when there is no selection or when the selection spans
 * lines.
 */
package gus04.plugins.gus.give.text_f6;

import gus04.com.services.action.Action1;

import javax.swing.text.JTextComponent;

class Action_F6 extends Action1 {

  private JTextComponent component;

  public Action_F6(JTextComponent component) {
    super("TEXT_F6");
    this.component = component;
  }

  public void perform() {
    String selected = component.getSelectedText();  // pattern
    if (selected == null || selected.contains("\n")) {  // pattern should not contain a newline
      return;
    }
    String text = component.getText();
    // Runs of CR and LF count as one break, so blank lines between others vanish and every output
    // line ends with a newline.
    String[] lines = text.split("[\n\r]+");
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < lines.length; i++) {
      int number = find(lines[i], selected);
      b.append(new StringBuffer().append(number).append("\t").append(lines[i]).append("\n").toString());
    }
    component.setText(b.toString());
  }

  private int find(String text, String pattern) {
    int n = 0;
    for (int i = 0; i < text.length(); i++) {
      String sub = text.substring(i, text.length());
      if (sub.startsWith(pattern)) {
        n++;
        // Skips past each match so matches never overlap: in "aaa" the pattern "aa" is counted
        // once.
        i = i + pattern.length() - 1;
      }
    }
    return n;
  }
}
