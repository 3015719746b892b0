package gus04.plugins.gus.transform.transformcalculnormalize;

import gus04.com.features.basic.Transform;

/**
 * Abstract Class of the Column Calculations
 */
public abstract class TransformCalculColumns2 implements Transform
{
    /**
     * Each column is replaced by its treated version, then rows are rebuilt. treatColumn must
     * return as many cells as it got, or rebuilding fails or drops cells.
     */
    public Object transform(Object obj) throws Exception
    {
        String text = obj.toString();
        String[][] columns = buildColumns(text);
        for(int i=0 ; i<columns.length; i++)
        {
            columns[i] = treatColumn(columns[i]);
        }
        
        // columns[0] always exists, since split returns at least one line and each line at least
        // one cell.
        int X = columns[0].length;
        int Y = columns.length;
        StringBuffer b = new StringBuffer();
        for(int i=0 ; i<X ; i++)
        {
            b.append( columns[0][i] );
            for(int j=1 ; j<Y ; j++)
            {
                b.append( new StringBuffer("\t").append(columns[j][i]).toString() );
            }
            b.append("\n");
        }

        // trim drops the final newline, but also whitespace, tabs included, at both ends of the
        // whole text.
        return b.toString().trim();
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
            // Short rows are padded with "" so no column holds null and every column has X cells.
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
    protected abstract String[] treatColumn(String[] column);
}
