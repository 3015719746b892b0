package gus04.plugins.gus.transform.transformcalculecarttype;

import gus04.com.features.basic.Transform;

/**
 * Abstract Class of the Column Calculations
 */
public abstract class TransformCalculColumns implements Transform
{
    /**
     * Output is the trimmed input, a blank line, then one tab-separated line holding each column's
     * result in column order.
     */
    public Object transform(Object obj) throws Exception
    {
        String text = obj.toString();
        String[][] columns = buildColumns(text);
        // columns[0] always exists: split returns at least one line, and each line has at least
        // one cell.
        StringBuffer b = new StringBuffer(treatColumn(columns[0]));
        for(int i=1 ; i<columns.length ; i++)
        {
            treatColumn(columns[i]);
            b.append( new StringBuffer("\t").append(treatColumn(columns[i])).toString() );
        }

        return handlerNewLine(text, b.toString());
    }

    protected String handlerNewLine(String text, String newLine)
    {
        return new StringBuffer( text.trim() ).append("\n\n").append(newLine).toString();
    }

    /** Put the contains of text in String[][] where indice 1 is column and indice 2 is line */
    protected String[][] buildColumns(String text)
    {
        // Splits on \n or \r alone, so "\r\n" yields an extra empty line. Limit -1 keeps trailing
        // empty lines.
        String[] lines = text.split("[\n\r]", -1);
        int X = lines.length;
        if(X==0) return new String[0][0];

        // calcul the greatest number of column
        int Y = 0;
        for(int i=0 ; i<X; i++)
        {
            // Limit -1 also counts trailing empty cells, so "1\t" has two columns.
            int n = lines[i].split("\t", -1).length;
            if(Y<n) Y = n;
        }
        
        // fill the colums
        String[][] columns = new String[Y][X];
        for(int i=0 ; i<X ; i++)
        {
            String[] cells = lines[i].split("\t", -1);
            int n = cells.length;
            for(int j=0 ; j<n ; j++)
            {
                columns[j][i] = cells[j];
            }            
            // Short rows are padded with "" so no column holds null. For example, "1\t2" and "3"
            // give {"1","3"} and {"2",""}.
            if(n<Y)
            {
                for(int j=n ; j<Y ; j++)
                {
                    columns[j][i] = "";                    
                }
            }
        }

        return columns;
    }

    /** To be implemented.
     * @return the return of the calculations
     */
    protected abstract String treatColumn(String[] column);
}
