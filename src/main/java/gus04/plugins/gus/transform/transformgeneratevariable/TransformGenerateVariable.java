/*
 * Expands variable tokens in a text. transform clears the variable table, then finds each <name>,
 * <name=N> or <name+N>-style token with the shared pattern and replaces it in turn with the
 * variable's value after applying the operator. Values are kept as decimal strings in a Hashtable.
 * getValue seeds an unseen name with "0" and setValue overwrites, so a variable carries its value
 * from one token to the next within a call but not across calls. retrieve serves a French help
 * text under the key "help".
 */
package gus04.plugins.gus.transform.transformgeneratevariable;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Transformation/Generation which handles variables
 */
public class TransformGenerateVariable implements Plugin, Transform, Retrieve
{
    public String getDate()        { return  "2006.03.05"; }
    public String getID()          { return  "GUS_TRANSFORMGENERATEVARIABLE"; }
    public double getVersion()     { return  1.0; }
    public String getUse()         { return  "service"; }
    public String getDescription() { return  "Generation transformation which handles variables"; }
    public double sinceGus04ver()   { return  1.45; }
    public boolean isStandalone()   { return  true; }
    public String toString()        { return  getID(); }
    
    // variables
    public static Pattern variable = Pattern.compile("<([a-zA-Z][a-zA-Z0-9_]*)([=+\\-/*])?(-?[0-9]+)?>");
    // '<' + 1 charactere + un nombre de charactere quelconque
    // eventuellement: = + - * / suivi d'un nombre
    // fermer le texte par un '>'

    private String getValue(String name)
    {
        // A name read for the first time is stored as "0", so <b+5> on an unseen b gives 5.
        if(!variables.containsKey(name)) variables.put(name,"0");
        return (String)variables.get(name);
    }

    private void setValue(String name,String val)
    {
        variables.put(name,val);
    }

    /**
     * Maps each variable name to its current value as a string; the digits after = are stored as
     * matched, so <a=007> then <a> prints 007 both times.
     */
    private Hashtable variables = new Hashtable();

    /**
     * Replaces each <name>, <name=N>, <name+N>, <name-N>, <name*N> and <name/N> token by the variable's
     * value after the operation. For example, "<a> <a+1> <a=4> <a*-3>" gives "0 1 4 -12".
     */
    public Object transform(Object obj) throws Exception
    {
        // Emptying the table first makes every call start with all variables at zero.
        variables.clear();
        String text = obj.toString();
        // The matcher walks the original text while replacements go into the copy held by text;
        // since tokens are handled left to right and earlier ones are already replaced, the first
        // remaining occurrence of m.group() is normally the token just found.
        Matcher m = variable.matcher(text);

        while(m.find())
        {
            String name = m.group(1);
            String op = m.group(2);
            String val = m.group(3);
            // A bare <name> prints the current value; m.group() is used as the regex here, which
            // works because '<', '>', letters, digits and '_' match themselves.
            if(op == null) text = text.replaceFirst(m.group(), getValue(name));
            else if(op.equals("="))
            {
                // With no number the value is kept, as for the other operators.
                if(val != null) setValue(name,val);
                text = text.replaceFirst(m.group(), getValue(name));
            }
            else if(op.equals("+"))
            {
                try
                {
                    int n1 = Integer.parseInt(getValue(name));
                    int n2 = Integer.parseInt(val);
                    // The sum is computed in int and wraps silently on overflow; if a parse fails,
                    // for instance <a+> with no number or a stored value too large for int such as
                    // from <a=99999999999>, the exception is swallowed and the value stays as it
                    // was.
                    setValue(name,new StringBuffer().append(n1+n2).toString());
                } catch(Exception e) {}
                // The token is quoted because '+' is a regex quantifier and the unquoted token
                // would not match its own text.
                text = text.replaceFirst(Pattern.quote(m.group()),getValue(name));
            }
            else if(op.equals("*"))
            {
                try
                {
                    int n1 = Integer.parseInt(getValue(name));
                    int n2 = Integer.parseInt(val);
                    setValue(name,new StringBuffer().append(n1*n2).toString());
                } catch(Exception e) {}
                // Quoted for the same reason as addition: '*' is a quantifier.
                text = text.replaceFirst(Pattern.quote(m.group()),getValue(name));
            }
            else if(op.equals("-"))
            {
                try
                {
                    int n1 = Integer.parseInt(getValue(name));
                    int n2 = Integer.parseInt(val);
                    setValue(name,new StringBuffer().append(n1-n2).toString());
                } catch(Exception e) {}
                // Outside a character class '-' matches itself, so the unquoted token still finds
                // its text; <a--3> subtracts -3, that is adds 3.
                text = text.replaceFirst(m.group(), getValue(name));
            }
            else if(op.equals("/"))
            {
                // Integer division; a division by zero leaves the value unchanged.
                try { setValue(name,""+Integer.parseInt(getValue(name))/Integer.parseInt(val)); } catch(Exception e) {}
                // The quotient truncates toward zero, so with a at -7, <a/2> gives -3.
                text = text.replaceFirst(m.group(), getValue(name));
            }
        }

        return text;
    }

    /**
     * Only the key "help" is answered; any other key throws.
     */
    public Object retrieve(String key) throws Exception
    {
        if(key.equals("help")) return help();
        else throw new Exception("Unknown key: "+key);
    }

    private String help()
    {
        StringBuffer b = new StringBuffer();

        b.append("Aide pour GENERATE VARIABLES\n\n");
        b.append("Expression régulière recherchée dans le texte: <([a-zA-Z][a-zA-Z0-9_]*)([=+\\-/*])?(-?[0-9]+)?>\n");
        b.append("Exemples d'expressions trouvées: <a=2> <coucou> <z+1> <a*3>\n");
        b.append("Pour chaque expression, la variable est évaluée, mémorisée et remplacée dans le texte.\n");
        b.append("Pour une expression de modification (sans égal), la valeur précédemment mémorisée pour la variable est reprise et modifiée\n");
        b.append("Pour une expression d'affectation (avec égal), la valeur est réinitialisée.\n");
        b.append("Par défaut, toute variable rencontrée pour la première fois est initialisée à zéro\n\n");
        b.append("Exemple: <a> <a+1> <a-1> <a+2> <a=4> <a*-3>\nsera remplacé par: 0 1 0 2 4 -12\n");
        b.append("Attention: Pour le moment, la fonctionalité n'accepte que les nombre entiers\n\n");

        return b.toString();
    }
}
