/*
 * Parses an arithmetic formula string into a tree of Node objects by recursive descent, following
 * the rules sum, product, unary, power and element, down to numbers, words and parenthesised sums.
 * Every private build or return method takes the text still to be read and fills the Node it is
 * handed. It returns the exact prefix it consumed, or null when the text does not match, and
 * callers cut that prefix's length off their own copy and go on. returnNode is the entry point: it
 * appends an end marker, parses one sum and accepts only when the whole input was consumed. Known
 * math function names come from returnMathFunctionList, which also fixes how many arguments each
 * takes.
 */
package gus04.plugins.gus.transform.transformgenerateformula;

import java.util.Hashtable;

/**
 * BuildNode has for a mission to convert a well written String in the appropriate Node Class (see {@link Node Node}).
 * It depicts a language based in a simple grammar.
 *
 */

public class BuildNode {
    /**
     * Reads '(' sum (',' sum)* ')' for a function outside the math list, so any count of one or
     * more arguments is accepted, each added as a child of argFunction. An empty list such as f()
     * fails, because buildSumNode returns null on ')'. The returned token includes both
     * parentheses, so the caller can cut the whole argument list off its input.
     */
    private static String buildArgFunctionNode(Node argFunction, String string) {
        StringBuffer token = new StringBuffer();
        String stringToken;

        if (testOpeningParenthesis(string.charAt(0))==false) return null;
        token.append(string.charAt(0));
        string = string.substring(1);

        do {
            Node sum = new Node("sum");
            stringToken = buildSumNode(sum, string);
            if (stringToken == null) return null;
            token.append(stringToken);
            string = string.substring(stringToken.length());

            // Each argument is added only once a following ',' or ')' confirms it ended; any other
            // character, such as a space, makes the whole list fail.
            if (testComa(string.charAt(0))) {
                token.append(string.charAt(0));
                string = string.substring(1);
                argFunction.addChild(sum);
            } else if (testClosingParenthesis(string.charAt(0))) {
                token.append(string.charAt(0));
                string = string.substring(1);
                argFunction.addChild(sum);
                return new String(token);
            } else return null;
        } while (true);
    }

    /**
     * Same argument-list parse, but for a math function: the count of sums must equal number,
     * taken from returnMathFunctionList. For max(1,2), nbSum reaches 2 at ')' and matches;
     * sin(1,2) reaches 2 against 1 and returns null, which makes the function fail.
     */
    private static String buildArgFunctionNode(Node argFunction, String string,
                                               int number) {
        StringBuffer token = new StringBuffer();
        String stringToken;
        int nbSum = 0;

        if (testOpeningParenthesis(string.charAt(0))==false) return null;
        token.append(string.charAt(0));
        string = string.substring(1);

        do {
            Node sum = new Node("sum");
            stringToken = buildSumNode(sum, string);
            if (stringToken == null) return null;
            token.append(stringToken);
            string = string.substring(stringToken.length());
            argFunction.addChild(sum);
            nbSum = nbSum + 1;

            if (testComa(string.charAt(0))) {
                token.append(string.charAt(0));
                string = string.substring(1);
            } else if (testClosingParenthesis(string.charAt(0))) {
                if (nbSum != number) return null;
                token.append(string.charAt(0));
                string = string.substring(1);
                return new String(token);
            } else return null;
        } while (true);
    }

    /**
     * Parses '(' sum ')' and copies the inner sum into closedSum, so parentheses leave no node of
     * their own and only change grouping; in (a+b)*c the sum a+b stays a single factor of the
     * product.
     */
    private static String buildClosedSumNode(Node closedSum, String string) {
        StringBuffer token = new StringBuffer();

        if (testOpeningParenthesis(string.charAt(0))==false) return null;
        token.append(string.charAt(0));
        string = string.substring(1);

        Node sum = new Node("sum");
        String stringToken = buildSumNode(sum, string);
        if (stringToken == null) return null;
        token.append(stringToken);
        string = string.substring(stringToken.length());

        if (testClosingParenthesis(string.charAt(0))==false) return null;
        token.append(string.charAt(0));
        string = string.substring(1);

        closedSum.copyNode(sum);

        return new String(token);
    }

    /**
     * Parses Node.derivateIdentifier, then a variable name, then a parenthesised sum. The derivate
     * node takes the variable's text as its name and the sum as its only child; the separate
     * variable node only validates the name, so math function names are refused there.
     */
    private static String buildDerivateNode(Node derivate, String string) {
        StringBuffer token = new StringBuffer();

        if (string.startsWith(Node.derivateIdentifier)==false) return null;
        token.append(Node.derivateIdentifier);
        string = string.substring(Node.derivateIdentifier.length());
        Node variable = new Node("variable");
        String stringToken = buildVariableNode(variable, string);
        if (stringToken == null) return null;
        token.append(stringToken);
        string = string.substring(stringToken.length());
        Node closedSum = new Node("closedSum");
        String stringToken2 = buildClosedSumNode(closedSum, string);
        if (stringToken2 == null) return null;
        token.append(stringToken2);
        string = string.substring(stringToken2.length());

        derivate.setName(stringToken);
        derivate.addChild(closedSum);

        return new String(token);
    }

    /**
     * Like buildDerivateNode but with Node.differentiateIdentifier and no variable: the node's
     * only child is the parenthesised sum that follows.
     */
    private static String buildDifferentiateNode(Node differentiate,
                                                 String string) {
        StringBuffer token = new StringBuffer();

        if (string.startsWith(Node.differentiateIdentifier)==false) return null;
        token.append(Node.differentiateIdentifier);
        string = string.substring(Node.differentiateIdentifier.length());
        Node closedSum = new Node("closedSum");
        String stringToken2 = buildClosedSumNode(closedSum, string);
        if (stringToken2 == null) return null;
        token.append(stringToken2);
        string = string.substring(stringToken2.length());

        differentiate.addChild(closedSum);

        return new String(token);
    }

    /**
     * Tries each element form in turn and copies the first match into element. The order matters:
     * the two identifier-led forms come first, and function comes before variable because both
     * start with a word, the function form also needing '(' right after it. For x+1, function
     * reads x, fails on '+', and variable then accepts x. Numbers start with a digit or '.', so
     * they cannot clash with words.
     */
    private static String buildElementNode(Node element, String string) {
        String stringToken;

        Node derivate = new Node("derivate");
        stringToken = buildDerivateNode(derivate, string);
        if (stringToken != null) {
            element.copyNode(derivate);
            return stringToken;
        }

        Node differentiate = new Node("differentiate");
        stringToken = buildDifferentiateNode(differentiate, string);
        if (stringToken != null) {
            element.copyNode(differentiate);
            return stringToken;
        }

        Node function = new Node("function");
        stringToken = buildFunctionNode(function, string);
        if (stringToken != null) {
            element.copyNode(function);
            return stringToken;
        }

        Node variable = new Node("variable");
        stringToken = buildVariableNode(variable, string);
        if (stringToken != null) {
            element.copyNode(variable);
            return stringToken;
        }

        Node number = new Node("number");
        stringToken = buildNumberNode(number, string);
        if (stringToken != null) {
            element.copyNode(number);
            return stringToken;
        }

        // A parenthesised sum is tried last; if nothing matches, null makes the caller fail too.
        Node closedSum = new Node("closed sum");
        stringToken = buildClosedSumNode(closedSum, string);
        if (stringToken != null) {
            element.copyNode(closedSum);
            return stringToken;
        }

        return null;
    }

    /**
     * Reads a word as the function name, then its argument list. The arity check applies only to
     * names in returnMathFunctionList, and the lookup is case-sensitive, so Sin(x,y) is accepted
     * as an ordinary two-argument function.
     */
    private static String buildFunctionNode(Node function, String string) {
        StringBuffer token = new StringBuffer();
        String stringToken;

        stringToken = returnWord(string);
        if (stringToken == null) return null;
        token.append(stringToken);
        string = string.substring(stringToken.length());

        function.setName(stringToken);
        Node argFunction = new Node("arg function");

        String stringToken2 = new String();
        if (isMathFunctionName(stringToken) == true) {
            int number = ((Integer) returnMathFunctionList().get(stringToken)).intValue();
            stringToken2 = buildArgFunctionNode(argFunction, string, number);
        } else {
            stringToken2 = buildArgFunctionNode(argFunction, string);
        }

        if (stringToken2 == null) return null;
        token.append(stringToken2);
        string = string.substring(stringToken2.length());

        function.setChildren(argFunction);

        return new String(token);
    }

    /**
     * Tries scientific notation, then decimal, then plain integer, because a shorter form matches
     * a prefix of a longer one: reading 1.5e2 as the integer 1 would leave .5e2 unread and the
     * formula would be rejected. The matched text is converted by new Double, which accepts all
     * three forms, including .5 and 2E-3.
     */
    private static String buildNumberNode(Node number, String string) {
        String stringToken = returnScientificNumber(string);

        if (stringToken != null) {
            number.setValue(new Double(stringToken));
            return stringToken;
        }

        stringToken = returnDecimal(string);
        if (stringToken != null) {
            number.setValue(new Double(stringToken));
            return stringToken;
        }

        stringToken = returnInteger(string);
        if (stringToken != null) {
            number.setValue(new Double(stringToken));
            return stringToken;
        }
        return null;
    }

    /**
     * Parses element '^' element into the two children of power, base first. Only one '^' is read,
     * so for 2^3^4 the power consumes 2^3, the rest is left over and returnNode reports a syntax
     * error; chained powers need parentheses, as in 2^(3^4). If no '^' follows, null is returned
     * after the first element was already parsed, and buildUnaryNode parses that element again.
     */
    private static String buildPowerNode(Node power, String string) {
        StringBuffer token = new StringBuffer();
        String stringToken;

        Node element = new Node("element");
        stringToken = buildElementNode(element, string);
        if (stringToken == null) return null;
        token.append(stringToken);
        string = string.substring(stringToken.length());

        power.addChild(element);

        if (testPower(string.charAt(0))==false) return null;
        token.append(string.charAt(0));
        string = string.substring(1);

        element = new Node("element");
        stringToken = buildElementNode(element, string);
        if (stringToken == null) return null;
        token.append(stringToken);
        string = string.substring(stringToken.length());

        power.addChild(element);

        return new String(token);
    }

    /**
     * Parses unary (('*'|'/') unary)*: the first factor, then as many further factors as
     * buildUnaryNode2 can read, each as a child of product. The loop ends as soon as the next
     * character is not '*' or '/', leaving that text for the enclosing sum.
     */
    private static String buildProductNode(Node product, String string) {
        StringBuffer token = new StringBuffer();
        String stringToken;

        Node unary = new Node("unary");
        stringToken = buildUnaryNode(unary, string);
        if (stringToken == null) return null;
        token.append(stringToken);
        string = string.substring(stringToken.length());

        product.addChild(unary);

        do {
            Node unary2 = new Node("unary2");
            stringToken = buildUnaryNode2(unary2, string);
            if (stringToken == null) {
                // A product with a single factor takes that factor's content through copyNode, so
                // a plain term gains no extra product level.
                if (product.getChildrenNumber() == 1) {
                    product.copyNode(unary);
                }
                return new String(token);
            }
            token.append(stringToken);
            string = string.substring(stringToken.length());
            product.addChild(unary2);
        } while (true);
    }

    /**
     * Reads a '+' or '-' and the product after it, copying the product into product2. With '-',
     * modifyOpposed is applied to the whole product, so a-b*c becomes a sum of a and the opposed
     * product b*c; subtraction is stored as a sum with a marked term.
     */
    private static String buildProductNode2(Node product2, String string) {
        StringBuffer token = new StringBuffer();
        String stringToken;
        boolean modifyOppose;

        if (testPlus(string.charAt(0)) == false
                && testMinus(string.charAt(0)) == false) return null;
        modifyOppose = testMinus(string.charAt(0));
        token.append(string.charAt(0));
        string = string.substring(1);

        Node product = new Node("product");
        stringToken = buildProductNode(product, string);
        if (stringToken == null) return null;
        token.append(stringToken);
        string = string.substring(stringToken.length());
        product2.copyNode(product);
        if (modifyOppose == true) {
            product2.modifyOpposed();
        }
        return new String(token);
    }

    /**
     * Parses product (('+'|'-') product)*, the top rule, used for the whole formula, inside
     * parentheses and for each function argument. When a sign is read but no product follows, as
     * in a+*b, the sum stops before the sign, and the leftover text makes returnNode reject the
     * formula.
     */
    private static String buildSumNode(Node sum, String string) {
        StringBuffer token = new StringBuffer();
        String stringToken;

        Node product = new Node("product");
        stringToken = buildProductNode(product, string);
        if (stringToken == null) return null;
        token.append(stringToken);
        string = string.substring(stringToken.length());

        sum.addChild(product);

        do {
            Node product2 = new Node("product");
            stringToken = buildProductNode2(product2, string);
            if (stringToken == null) {
                // As with products, a one-term sum collapses into that term via copyNode.
                if (sum.getChildrenNumber() == 1) {
                    sum.copyNode(product);
                }
                return new String(token);
            }
            token.append(stringToken);
            string = string.substring(stringToken.length());
            sum.addChild(product2);
        } while (true);
    }

    /**
     * Handles leading signs by recursion: '-' parses the rest as a unary and applies
     * modifyOpposed, while '+' just passes it through. The sign is prefixed to the returned token
     * so its length still matches what was consumed. Signs bind looser than '^': for -2^2 the
     * recursive call parses 2^2 as a power, then opposes the result. Without a sign, power is
     * tried before a bare element.
     */
    private static String buildUnaryNode(Node unary, String string) {
        String stringToken;
        Node newUnary;

        if (testMinus(string.charAt(0))) {
            string = string.substring(1);
            newUnary = new Node("unary");
            stringToken = buildUnaryNode(newUnary, string);
            if (stringToken == null) return null;
            unary.copyNode(newUnary);
            unary.modifyOpposed();
            return new StringBuffer("-").append(stringToken).toString();
        }
        if (testPlus(string.charAt(0))) {
            string = string.substring(1);
            newUnary = new Node("unary");
            stringToken = buildUnaryNode(newUnary, string);
            if (stringToken == null) return null;
            unary.copyNode(newUnary);
            return new StringBuffer("+").append(stringToken).toString();
        }
        // The power node is created from the strings "function" and "pow", the same name that pow
        // has in the math list.
        Node power = new Node("function", "pow");
        stringToken = buildPowerNode(power, string);
        if (stringToken != null) {
            unary.copyNode(power);
            return stringToken;
        }
        Node element = new Node("element");
        stringToken = buildElementNode(element, string);
        if (stringToken != null) {
            unary.copyNode(element);
            return stringToken;
        }
        return null;
    }

    /**
     * Reads a '*' or '/' and the unary after it; with '/', modifyInversed marks that factor, so
     * a/b is stored as a product of a and the inversed b.
     */
    private static String buildUnaryNode2(Node unary2, String string) {
        StringBuffer token = new StringBuffer();
        String stringToken;
        boolean modifyInverse;

        if (testStar(string.charAt(0))==false && testDivide(string.charAt(0))==false)
            return null;

        modifyInverse = testDivide(string.charAt(0));
        token.append(string.charAt(0));
        string = string.substring(1);
        Node unary = new Node("unary");
        stringToken = buildUnaryNode(unary, string);
        if (stringToken == null) return null;
        token.append(stringToken);
        string = string.substring(stringToken.length());

        unary2.copyNode(unary);
        if (modifyInverse == true) {
            unary2.modifyInversed();
        }

        return new String(token);
    }

    /**
     * Accepts a word as a variable name unless it is a math function name, so cos alone is
     * rejected while cos(x) is taken as a function by buildElementNode.
     */
    private static String buildVariableNode(Node variable, String string) {
        String stringToken;
        stringToken = returnWord(string);
        if (stringToken == null) return null;
        if (isMathFunctionName(stringToken)) return null;
        variable.setName(stringToken);
        return stringToken;
    }

    /**
     * Tests if a name is a math function's name.
     *
     * @param name
     *            the name to test.
     * @return true if the name is a math function's name, false otherwise.
     */
    public static boolean isMathFunctionName(String name) {
        // The table is rebuilt on every call and the lookup is case-sensitive, so Cos is not a
        // math function name.
        return (returnMathFunctionList().containsKey(name));
    }

    /**
     * Accepts either '.' followed by digits, or digits '.' digits. A trailing dot, as in 1., has
     * no digits after it and returns null; the number is then read as the integer 1, leaving the
     * dot unread.
     */
    private static String returnDecimal(String string) {
        StringBuffer token = new StringBuffer();
        String stringToken;

        if (testDot(string.charAt(0))==true) {
            string = string.substring(1);
            stringToken = returnInteger(string);
            if (stringToken == null) return null;
            return new StringBuffer(".").append(stringToken).toString();
        }

        stringToken = returnInteger(string);
        if (stringToken == null) return null;
        token.append(stringToken);
        string = string.substring(stringToken.length());

        if (testDot(string.charAt(0))==false) return null;
        token.append(string.charAt(0));
        string = string.substring(1);

        stringToken = returnInteger(string);
        if (stringToken == null) return null;
        token.append(stringToken);
        string = string.substring(stringToken.length());

        return new String(token);
    }

    /**
     * Reads one or more ASCII digits. The loop relies on a non-digit following the last digit,
     * which the end marker added by returnNode provides; without it, charAt(i) would run past the
     * end of the string.
     */
    private static String returnInteger(String string) {
        StringBuffer token = new StringBuffer();
        int i;

        if (testFigure(string.charAt(0))==false) return null;
        token.append(string.charAt(0));
        i = 1;
        while (testFigure(string.charAt(i))==true) {
            token.append(string.charAt(i++));
        }

        return new String(token);
    }

    /**
     * Returns a list of available math's functions. The keys of the Hashtable
     * are in format String : name of the function. The values of the Hashtable
     * are in format new Integer(int) : number of arguments of the function.
     *
     * @return a Hashtable containing a pair String/Integer for each math
     *         function.
     */
    public static Hashtable returnMathFunctionList() {
        // A new table is built on every call: 17 names, of which atan2, max, min and pow take two
        // arguments and the rest take one.
        Hashtable hashtable = new Hashtable();
        hashtable.put("abs", new Integer(1));
        hashtable.put("acos", new Integer(1));
        hashtable.put("asin", new Integer(1));
        hashtable.put("atan", new Integer(1));
        hashtable.put("atan2", new Integer(2));
        hashtable.put("ceil", new Integer(1));
        hashtable.put("cos", new Integer(1));
        hashtable.put("exp", new Integer(1));
        hashtable.put("floor", new Integer(1));
        hashtable.put("log", new Integer(1));
        hashtable.put("max", new Integer(2));
        hashtable.put("min", new Integer(2));
        hashtable.put("pow", new Integer(2));
        hashtable.put("round", new Integer(1));
        hashtable.put("sin", new Integer(1));
        hashtable.put("sqrt", new Integer(1));
        hashtable.put("tan", new Integer(1));
        return hashtable;
    }

    /**
     * Returns the <code>Node</code> defined in a <code>String</code>.
     *
     * @param string
     *            the <code>String</code> to convert in a
     *            <code>Node</code>.
     * @return the <code>Node</code> defined in <code>string</code>.
     */
    public static Node returnNode(String string) throws Exception {
        // Rejects any input that is not consumed completely: the parse stops at the first
        // character no rule accepts, so spaces, trailing text or an unmatched ')' leave
        // stringToken shorter than string. A null string becomes the text null? and parses as a
        // variable, but the equals test against null fails, so the exception is thrown in that
        // case too.
        Node sum = new Node("sum");
        String stringToken = buildSumNode(sum, string+"?"); // je rajoute un marqueur de fin
        if ((stringToken == null) || (stringToken.equals(string)==false)) throw new Exception(string+" contains a syntax error");
        return sum;
    }

    /**
     * Reads a mantissa, an 'e' or 'E', then an optional sign and an integer exponent. The decimal
     * mantissa is preferred when both forms match, since it is longer: for 2.5E-3 the integer
     * reading would give only 2. With no exponent marker the method returns null, and
     * buildNumberNode falls back to decimal or integer; 2e alone ends up read as 2 with e left
     * over.
     */
    private static String returnScientificNumber(String string) {
        StringBuffer token = new StringBuffer();
        String stringToken;
        String stringToken2;
        char c;
        stringToken = returnInteger(string);
        stringToken2 = returnDecimal(string);
        if (stringToken == null && stringToken2 == null) return null;
        if (stringToken2 != null) {
            token.append(stringToken2);
            string = string.substring(stringToken2.length());
        } else {
            token.append(stringToken);
            string = string.substring(stringToken.length());
        }

        c = string.charAt(0);
        if (c != 'e'&& c != 'E') return null;
        token.append(c);
        string = string.substring(1);

        if (testMinus(string.charAt(0))==true) {
            string = string.substring(1);
            stringToken = returnInteger(string);
            if (stringToken == null) return null;
            token.append(new StringBuffer("-").append(stringToken).toString());
            string = string.substring(stringToken.length());
            return new String(token);
        }

        if (testPlus(string.charAt(0))==true) {
            string = string.substring(1);
            stringToken = returnInteger(string);
            if (stringToken == null) return null;
            token.append(new StringBuffer("+").append(stringToken).toString());
            string = string.substring(stringToken.length());
            return new String(token);
        }

        stringToken = returnInteger(string);
        if (stringToken == null) return null;
        token.append(stringToken);
        string = string.substring(stringToken.length());
        return new String(token);
    }

    /**
     * Reads a word: an ASCII letter followed by letters, digits or underscores, such as x_1 or
     * atan2. As in returnInteger, the end marker stops the loop before the end of the string.
     */
    private static String returnWord(String string) {
        StringBuffer token = new StringBuffer();
        int i;

        if (testLetter(string.charAt(0))==false) return null;
        token.append(string.charAt(0));
        i = 1;
        while ((testLetter(string.charAt(i))==true)
                || (testFigure(string.charAt(i))==true)
                || (testUnderscore(string.charAt(i))==true)) {
            token.append(string.charAt(i++));
        }

        return new String(token);
    }

    private static boolean testClosingParenthesis(char character) {
        if (character == ')') {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The comma separates function arguments and has no other role in the grammar.
     */
    private static boolean testComa(char character) {
        if (character == ',') {
            return true;
        } else {
            return false;
        }
    }

    private static boolean testDivide(char character) {
        if (character == '/') {
            return true;
        } else {
            return false;
        }
    }

    private static boolean testDot(char character) {
        if (character == '.') {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only the ASCII characters '0' to '9' count as digits.
     */
    private static boolean testFigure(char character) {
        if ((character >= '0') && (character <= '9')) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Letters are ASCII only, through testLowerCase and testUpperCase, so accented names are
     * rejected by returnWord.
     */
    private static boolean testLetter(char character) {
        if ((testLowerCase(character)==true) || (testUpperCase(character)==true)) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean testLowerCase(char character) {
        if ((character >= 'a') && (character <= 'z')) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean testMinus(char character) {
        if (character == '-') {
            return true;
        } else {
            return false;
        }
    }

    private static boolean testOpeningParenthesis(char character) {
        if (character == '(') {
            return true;
        } else {
            return false;
        }
    }

    private static boolean testPlus(char character) {
        if (character == '+') {
            return true;
        } else {
            return false;
        }
    }

    /**
     * '^' is the only power operator; 2**3 reads the first '*', fails on the second, and is
     * rejected as leftover text.
     */
    private static boolean testPower(char character) {
        if (character == '^') {
            return true;
        } else {
            return false;
        }
    }

    private static boolean testStar(char character) {
        if (character == '*') {
            return true;
        } else {
            return false;
        }
    }

    private static boolean testUnderscore(char character) {
        if (character == '_') {
            return true;
        } else {
            return false;
        }
    }

    private static boolean testUpperCase(char character) {
        if ((character >= 'A') && (character <= 'Z')) {
            return true;
        } else {
            return false;
        }
    }

}
