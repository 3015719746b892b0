/*
 * Reformats each tab-separated column to the digit counts of its first cell: zeros pad integer
 * parts on the left and decimals on the right, and extra decimals are cut; the inherited transform
 * replaces each column with treatColumn's result and rejoins the lines.
 */
package gus04.plugins.gus.transform.transformcalculformatnumber;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;

public class TransformCalculFormatNumber extends TransformCalculColumns2 implements Plugin, Retrieve
{
    public String getDate() {return "2006.03.05";}
    public String getID(){return "GUS_TRANSFORMCALCULFORMATNUMBER";}
    public double getVersion(){return 1.0;}
    public String getUse(){return "service";}
    public String getDescription(){return "Calculation transformation which format numbers";}
    public double sinceGus04ver(){return 1.45;}
    public boolean isStandalone(){return true;}
    public String toString(){return getID();}

    protected String formatNumber(String number, int length1, int length2)
    {
        String[] n = number.split("\\.");
        // Split drops trailing empty strings, so only text made of dots, such as ".", gives an
        // empty array and comes back unchanged.
        if( n.length==0 ) return number;

        String integer =  n[0];
        while( integer.length()<length1 ) integer = new StringBuffer("0").append(integer).toString();
        // A template without decimals drops them here: "3.7" under template "12" gives "03".
        if( length2==0 ) return integer;

        String decim  =  "";
        if( n.length>1 ) decim = n[1];
        while( decim.length()<length2 ) decim = new StringBuffer(decim).append('0').toString();

        // With lengths 2 and 2, "3.1" becomes "03.10" and "3.14159" becomes "03.14"; extra integer
        // digits are never cut.
        return new StringBuffer(integer).append(".").append(decim.substring(0, length2)).toString();
    }

    protected String[] treatColumn(String[] column)
    {
        try
        {
            // Parsed only as a test: if the first cell is not a number, the catch returns the
            // column as is.
            Double.parseDouble( column[0] );
            
            String[] n = column[0].split("\\.");
            int length1 = n[0].length();
            int length2 = 0;
            if(n.length>1) length2 = n[1].length();

            String[] newColumn = new String[column.length];
            for(int i=0 ; i<column.length; i++)  newColumn[i] = formatNumber(column[i], length1, length2);
            return newColumn;
        }
        catch(Exception ex){ return  column; }
    }

    /** Implementation of Retrieve */
    public Object retrieve(String key) throws Exception
    {
        if( key.equals( "help" ) ) return help();
        throw new Exception("Unknown key: "+key);
    }
    private String help()
    {
        StringBuffer b = new StringBuffer("Aide pour CLACUL FORMAT\n\n");
        b.append("Transformation textuelle qui formatte les nombres des colonnes (nombre de digit avant et après la virgule)\n");
        b.append("en prenant pour chaque colonne le format du premier élément\n");

        return b.toString();
    }
}
