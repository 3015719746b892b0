/*
 * Rescales each tab-separated column of numbers so its values average 1, dividing each value by
 * the column mean; the inherited transform splits the text into columns, replaces each with
 * treatColumn's result and rejoins them as tab-separated lines.
 */
package gus04.plugins.gus.transform.transformcalculnormalize;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;

/**
 * Normalize force the value to give an average of 1.
 */
public class TransformCalculNormalize extends TransformCalculColumns2 implements Plugin, Retrieve
{
    public String getDate() {return "2006.03.05";}
    public String getID(){return "GUS_TRANSFORMCALCULNORMALIZE";}
    public double getVersion(){return 1.0;}
    public String getUse(){return "service";}
    public String getDescription(){return "Calculation transformation which normalizes numbers";}
    public double sinceGus04ver(){return 1.45;}
    public boolean isStandalone(){return true;}
    public String toString(){return getID();}

    protected String[] treatColumn(String[] column)
    {
        try
        {
            int n = column.length;
            double[] value = new double[n];
            double sum = 0;
            for(int i=0 ; i<n ; i++)
            {
                // A single cell that fails to parse, such as a header or blank padding from a
                // shorter line, sends the whole column unchanged through the catch.
                value[i] = Double.parseDouble( column[i] );
                sum += value[i];
            }
            String[] newColumn = new String[n];
            for(int i=0 ; i<n ; i++)
            {
                // value*n/sum equals value divided by the mean: 1, 2 and 3 sum to 6, giving 0.5,
                // 1.0 and 1.5.
                newColumn[i] = new StringBuffer().append( value[i]*n/sum ).toString();
            }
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
        StringBuffer b = new StringBuffer("Aide pour CALCUL NORMALIZE\n\n");
        b.append("Transformation textuelle qui normalise les colonnes de nombre\n");
        b.append("La normalisation consiste à diviser chaque nombre par la moyenne calculée sur la colonne\n");

        return b.toString();
    }
}
