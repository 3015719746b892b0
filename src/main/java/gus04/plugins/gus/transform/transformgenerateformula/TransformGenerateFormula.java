package gus04.plugins.gus.transform.transformgenerateformula;

import gus04.com.features.basic.Plugin;
import gus04.com.features.basic.Retrieve;
import gus04.com.features.basic.Transform;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TransformGenerateFormula
	implements	Plugin,
				Transform,
				Retrieve
{

	public String getDate() {
		return "2006.03.05";
	}

	public String getID() {
		return "GUS_TRANSFORMGENERATEFORMULA";
	}
	
	public double getVersion() {
		return 1.00d;
	}

	public String getUse() {
		return "service";
	}
	
	public String getDescription() {
		return "Generation transformation which handles formula";
	}

	public double sinceGus04ver() {
		return 1.45d;
	}

	public boolean isStandalone() {
		return true;
	}
	
	public String toString() {
		return getID();
	}
	
	/**
	 * Text between two & with no & inside, e.g. &2*a+3*b-2*(a+b)&. Group 1 is the expression.
	 */
	public static Pattern
		formula = Pattern.compile("&([^&]+)&");
	
	/**
	 * Remplace chaque expression placée entre deux & par sa forme simplifiée
	 */
	public Object transform(Object obj) throws Exception {
		
		/*
		 * Transforme l'objet à transformer en chaîne de caractères
		 */
		String text = obj.toString();
		
		/*
		 * Recherche et capture les expressions régulières
		 */
		Matcher m = formula.matcher(text);
		
		// The matcher scans the original text, so inserted results and error markers are never
		// matched again in this call.
		String expression;
		
		/*
		 * Pour chaque expression régulière
		 */
		while ( m.find()) {
			expression = m.group(1);
			
			try {
				String result = simplify( expression);
				// The whole match, delimiters included, is quoted with convert so it is replaced
				// literally: &(a+b)*2& becomes the pattern \Q&(a+b)*2&\E.
				text = text.replaceFirst(convert(m.group()), result);
				
			} catch (Exception e) {
				// An expression that fails to parse or simplify is kept, wrapped in &E& markers,
				// instead of aborting the whole text.
				text = text.replaceFirst(convert(m.group()), 
						new StringBuffer().append("&E&")
						.append(Matcher.quoteReplacement(expression)).append("&E&").toString());
			}
		}
		
		return text;
	}
	
	private String simplify( String exp) throws Exception
	{
		Node node = BuildNode.returnNode(exp);
		
		Node simplifiedNode = SimplifyNode.returnSimplifiedNode(node);
		
		return simplifiedNode.returnExpression();
	}
	
	/**
	 * Convert a text in a regex expression
	 * 
	 * @param in
	 * @return String
	 */
	protected String convert(String in) {
		return Pattern.quote(in);
	}

	public Object retrieve( String key)
		throws Exception
	{
		if ( key.equals("help")) {
			return help();
		}
		else {
			throw new Exception("Unknown key: " + key);
		}
	}
	
	private String help() throws Exception {
		StringBuffer b = new StringBuffer("Aide pour GENERATE FORMULA\n\n");
		
		b.append("Cette fonctionnalité permet de simplifier les expressions" +
				" mathématiques qui ont été mises entre deux &\n");
		b.append("Elle permet de calculer des expressions numériques" +
				" mais aussi de simplifier des expressions de calcul litterales\n");
		b.append("Exemple: &2*a+3*b-2*(a+b)&\n\n");
		b.append("Cette fonctionalité doit être retravaillée\n\n");
		
		return b.toString();
	}
}
