package gus04.com.item.output;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * each line is a row of text, where cel are separated by a tab
 */
public class OutputStreamJTable extends OutputStream {

  private JTable gui;
  private ByteArrayOutputStream buff;
  private boolean insertOnTop =false;



  public OutputStreamJTable(JTable gui) {
    this.gui =gui;
    buff =new ByteArrayOutputStream();
  }



  public OutputStreamJTable(JTable gui, boolean insertOnTop) {
    this.gui =gui;
    this.insertOnTop =insertOnTop;
    buff =new ByteArrayOutputStream();
  }



  /**
   * Bytes are buffered until a newline, which stays in the line and so ends up in the last cell;
   * the line is decoded with the default charset, the one a PrintStream encodes with.
   */
  public void write(int b) {
    buff.write(b);
    if (((char)b) =='\n')
       commit();
  }


  private void commit() {
    String line =buff.toString();
    buff =new ByteArrayOutputStream();

    String[] cells =line.split("\t");
    int cellNumber =gui.getColumnCount();
    // A line whose tab-split cell count differs from the column count fills every cell with the
    // whole line prefixed by #E#.
    if (cells.length !=cellNumber) {
      cells =new String[cellNumber];
      for (int i =0; i <cellNumber; i++)
        cells[i] =new StringBuffer("#E#").append(line).toString();
    }

    DefaultTableModel model =(DefaultTableModel) gui.getModel();
    // By default rows go to the bottom.
    if (insertOnTop)
      model.insertRow(0, cells);
    else
      model.addRow(cells);
  }

}
