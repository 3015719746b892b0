/*
 * Computes, for each tab-separated column of the text, the population standard deviation of its
 * numeric cells; the inherited transform calls treatColumn per column and appends the tab-joined
 * results as a new line below the trimmed text.
 */
package gus04.plugins.gus.transform.transformcalculecarttype;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;

/**
 *
 * Ecart type is the square root of the sum of the square of (the distance of the value with the mean)
 * divised by the number of values
 */
public class TransformCalculEcartType extends TransformCalculColumns implements Plugin, Retrieve
{
    public String getDate() {return "2006.03.04";}
    public String getID(){return "GUS_TRANSFORMCALCULECARTTYPE";}
    public double getVersion(){return 1.0;}
    public String getUse(){return "service";}
    public String getDescription(){return "Calculation transformation which calculates ecart type values of number columns";}
    public double sinceGus04ver(){return 1.45;}
    public boolean isStandalone(){return true;}
    public String toString(){return getID();}

    protected String treatColumn(String[] column)
    {
        // 1 calcul of the average
        double sum = 0;
        int n = 0;
        for(int i=0 ; i<column.length; i++)
        {
            try
            {
                double d = Double.parseDouble( column[i] );
                sum += d;
                n++;
            }
            catch(Exception ex){}
        }
        // Cells that fail to parse, such as headers or blank padding from shorter lines, are
        // skipped in both passes; a column with no number gives the text NAN.
        if( n==0 ){return "NAN";}
        double moy = sum/n;

        // 2 calcul of ecart type
        sum = 0;
        n = 0;
        for(int i=0 ; i<column.length; i++)
        {
            try
            {
                double d = Double.parseDouble( column[i] );
                sum += (d-moy) * (d-moy);
                n++;
            }
            catch(Exception ex){}
        }
        // Divides by the count of numbers, not that count minus one; n is above zero because this
        // pass parses the same cells. Example: 2,4,4,4,5,5,7,9 has mean 5 and squared distances
        // summing to 32, so sqrt(32/8) gives 2.0.
        sum = Math.sqrt(sum/n);

        return new StringBuffer().append( sum ).toString();
    }

    /** Implementation of Retrieve */
    public Object retrieve(String key) throws Exception
    {
        if( key.equals( "help" ) ) return help();
        throw new Exception("Unknown key: "+key);
    }
    private String help()
    {
        StringBuffer b = new StringBuffer("Aide pour CALCUL ECARTTYPE\n\n");
        b.append("Transformation textuelle qui calcule l'écart type de chaque colonne de nombre\n");
        b.append("Les colonnes doivent être séparées par des tabulations\n");

        return b.toString();
    }
}
