/*
 * Differentiates expression trees in place and can reduce the result to a partial derivative.
 * differentiateNode dispatches on the node's type and rewrites the node into its differential.
 * Each variable x becomes a "differentiate" node standing for dx. Products follow the product
 * rule, and inversed nodes 1/u become -du/u². Math functions are replaced by a formula from
 * returnDifferentiateFormula, which is parsed, given the node's arguments and simplified. The
 * Node-returning public methods work on a clone, and returnDerivatedNode then turns each dx into
 * 1, -1 or 0 for one chosen variable; the string entry points parse and simplify before
 * differentiating and simplify again before printing.
 */
package gus04.plugins.gus.transform.transformgenerateformula;

public class DifferentiateNode {
    // differentiate the node and all his children
    // even for constants
    private static void differentiateFunctionNode(Node functionNode) throws Exception {
        if (!functionNode.isFunction()) throw new Exception("wrong node's type for differentiateFunctionNode");
        if (functionNode.isMathFunction()) {
            String differentiateFormula = returnDifferentiateFormula(functionNode);
            Node diffFunctionNode = BuildNode.returnNode(differentiateFormula);
            // "a" and "b" stand for the first and second argument, so every formula text must use
            // exactly those names. b is first renamed out of any argument's reach ("#b" is no
            // variable name), so an argument holding a or b is not replaced again.
            SubstituateNode.substituateVariable(diffFunctionNode,"b","#b");
            SubstituateNode.substituateVariable(diffFunctionNode,"a",functionNode.getChild(0));
            // Runs only when a second argument exists; the one-argument formulas use a alone.
            if (functionNode.getChildrenNumber()>1) SubstituateNode.substituateVariable(diffFunctionNode,"#b",functionNode.getChild(1));
            // The replacement is simplified before the copy, so the caller's tree receives the
            // reduced form.
            functionNode.copyNode(SimplifyNode.returnSimplifiedNode(diffFunctionNode));
        }
    }

    /**
     * Applies d(1/u) = -du/u². The clone with its inverse flag cleared is u, and its differential
     * goes first. The two unchanged clones each stand for 1/u, and the opposed flag on the product
     * gives the minus sign. Example: 1/x becomes -(dx*(1/x)*(1/x)).
     */
    private static void differentiateInversedNode(Node node) throws Exception {
        if (!node.isInversed()) throw new Exception("not inversed node for differentiateInversedNode");
        Node diffInversedNode = new Node("product");
        diffInversedNode.setOpposed(true);
        // The flag must be cleared on the clone, because differentiateNotInversedNode throws on an
        // inversed node.
        Node notInversedNode = node.returnClone(); notInversedNode.setInversed(false);
        differentiateNotInversedNode(notInversedNode);
        diffInversedNode.addChild(notInversedNode);
        diffInversedNode.addChild(node.returnClone());
        diffInversedNode.addChild(node.returnClone());
        node.copyNode(diffInversedNode);
    }

    private static void differentiateNode(Node node) throws Exception {
        // The inverse flag is tested before the node's type, so an inversed sum, product, function
        // or variable gets the quotient wrapping around its own rule.
        if (node.isInversed()) differentiateInversedNode(node);
        else differentiateNotInversedNode(node);
    }

    private static void differentiateNotInversedNode(Node node) throws Exception {
        if (node.isInversed()) throw new Exception ("inversed node for differentiateNotInversedNode");
        if (node.isSum()) differentiateSumNode(node);
        else if (node.isProduct()) {
            differentiateProductNode(node);
        } else if (node.isFunction()) {
            differentiateFunctionNode(node);
        } else if (node.isVariable()) {
            differentiateVariableNode(node);
        } else if (node.isNumber()) {
            // A constant's differential is 0; any type not matched above throws.
            node.copyNode(new Node("number",0.0));
        } else throw new Exception("unknown node type: "+node.getType());
    }

    // differentiate the node and all his children
    // even for constants
    private static void differentiateProductNode(Node productNode) throws Exception {
        if (!productNode.isProduct()) throw new Exception("wrong node's type for differentiateProductNode");
        Node diffProductNode = new Node("sum");
        diffProductNode.setOpposed(productNode.isOpposed());
        Node factor1 = productNode.getChild(0).returnClone();
        Node factor2;
        if (productNode.getChildrenNumber()>2) {
            factor2 = new Node("product");
            // The rest-of-factors product takes productNode's children and then drops the first
            // one, which is factor1.
            factor2.setChildren(productNode);
            factor2.removeChild(0);
        } else factor2 = productNode.getChild(1).returnClone();
        // Differentiation works in place, so the differentials are taken on clones and factor1 and
        // factor2 stay undifferentiated for the cross terms.
        Node dfactor1 = factor1.returnClone();
        differentiateNode(dfactor1);
        Node dfactor2 = factor2.returnClone();
        differentiateNode(dfactor2);
        Node p1 = new Node("product");
        p1.addChild(factor1);
        p1.addChild(dfactor2);
        Node p2 = new Node("product");
        p2.addChild(dfactor1);
        p2.addChild(factor2);
        diffProductNode.addChild(p1);
        diffProductNode.addChild(p2);
        productNode.copyNode(diffProductNode);
    }

    // differentiate the node and all his children
    // even for constants
    private static void differentiateSumNode(Node sumNode) throws Exception {
        if (!sumNode.isSum()) throw new Exception("wrong node's type for differentiateSumNode");
        Node diffSumNode = new Node("sum");
        diffSumNode.setOpposed(sumNode.isOpposed());
        for(int i=0;i<sumNode.getChildrenNumber();i++) {
            Node child = sumNode.getChild(i);
            differentiateNode(child);
            diffSumNode.addChild(child);
        }
        sumNode.copyNode(diffSumNode);
    }

    // differentiate node
    private static void differentiateVariableNode(Node variableNode) throws Exception {
        if (!variableNode.isVariable()) throw new Exception("wrong node's type for differentiateVariableNode");
        Node diffVariableNode = new Node("differentiate");
        if (variableNode.isOpposed()) {
            variableNode.setOpposed(false);
            diffVariableNode.setOpposed(true);
        }
        diffVariableNode.addChild(variableNode.returnClone());
        variableNode.copyNode(diffVariableNode);
    }

    /**
     * Replaces each dx by 1 when its variable is the chosen one (-1 when opposed) and by 0
     * otherwise, recursing only through sums and products. Nodes of any other type are returned as
     * clones without looking inside them. Example: x*dy + dx*y for x gives x*0 + 1*y, which later
     * simplification reduces to y.
     */
    private static Node findPartialDerivative(Node differentiatedNode,String variable) throws Exception {
        Node derivatedNode = differentiatedNode.returnClone();
        if (derivatedNode.isVariableDifferentiate()) {
            if (derivatedNode.isInversed()) throw new Exception("error: a variable differentiate is inversed!");
            if (derivatedNode.getChild(0).getName().equals(variable)) {
                if (derivatedNode.isOpposed()) return new Node("number",-1.0);
                return new Node("number",1.0);
            } else return new Node("number",0.0);
        }
        if (derivatedNode.isSum() || derivatedNode.isProduct()) {
            for(int i=0;i<derivatedNode.getChildrenNumber();i++) {
                Node child = derivatedNode.getChild(i);
                Node derivatedChild = findPartialDerivative(child,variable);
                // Children are replaced on the clone, so differentiatedNode itself is not changed.
                derivatedNode.substituteChild(derivatedChild,i);
            }
            return derivatedNode;
        }
        return derivatedNode;
    }

    /**
     * Parses, simplifies, differentiates, keeps the chosen variable only, then simplifies with
     * returnTestedSimplifiedNode and prints. Example: x*y with variable x reduces to y.
     */
    public static String returnDerivatedExpression(String expression,String variable) throws Exception {
        Node node = BuildNode.returnNode(expression);
        node = SimplifyNode.returnSimplifiedNode(node);
        node = returnDerivatedNode(node,variable);
        node = SimplifyNode.returnTestedSimplifiedNode(node);
        return node.returnExpression();
    }

    public static Node returnDerivatedNode(Node node,String variable) throws Exception {
        // The clone is needed because differentiateNode rewrites its argument.
        Node differentiatedNode = node.returnClone();
        differentiateNode(differentiatedNode);
        return findPartialDerivative(differentiatedNode,variable);
    }                                       

    /**
     * Same pipeline without picking a variable, so the printed result keeps one differential per
     * variable: x*y gives a form of x*dy + dx*y.
     */
    public static String returnDifferentiatedExpression(String expression) throws Exception {
        Node node = BuildNode.returnNode(expression);
        node = SimplifyNode.returnSimplifiedNode(node);
        node = returnDifferentiatedNode(node);
        node = SimplifyNode.returnTestedSimplifiedNode(node);
        return node.returnExpression();
    }

    public static Node returnDifferentiatedNode(Node node) throws Exception {
        Node differentiatedNode = node.returnClone();
        differentiateNode(differentiatedNode);
        return differentiatedNode;
    }



    // differentiate formula list
    // return the differentiated formula expression of functionNode
    private static String returnDifferentiateFormula(Node functionNode) throws Exception {
        String diff = Node.differentiateIdentifier;
        StringBuffer formula = new StringBuffer();
        String functionName = functionNode.getName();
        if (functionNode.isOpposed()) formula.append("-1*");
        if (functionName.equals("cos")) formula.append(diff+"(a)*sin(a)*-1");
        if (functionName.equals("sin")) formula.append(diff+"(a)*cos(a)");
        if (functionName.equals("log")) formula.append(diff+"(a)/abs(a)");
        if (functionName.equals("pow") && functionNode.getChild(1).isNumber()) {
                double n = functionNode.getChild(1).getExactValue();
                formula.append(diff+"(a)*"+n+"*pow(a,"+(n-1)+")");
        }
        // For a non-number exponent, the general rule d(a^b) = a^b*(db*log(a) + b*da/a) is
        // written.
        if (functionName.equals("pow") && !functionNode.getChild(1).isNumber()) formula.append("pow(a,b)*("+diff+"(b)*log(a)+b*"+diff+"(a)/a)");
        if (functionName.equals("exp")) formula.append(diff+"(a)*exp(a)");
        if (functionName.equals("sqrt")) formula.append(diff+"(a)*0.5/sqrt(a)");
        if (functionName.equals("tan")) formula.append(diff+"(a)/pow(cos(a),2)");
        // Uses d|a| = da*a/|a|.
        if (functionName.equals("abs")) formula.append(diff+"(a)*a/abs(a)");
        if (functionName.equals("asin")) formula.append(diff+"(a)/sqrt(1-pow(a,2))");
        if (functionName.equals("acos")) formula.append(diff+"(a)/sqrt(1-pow(a,2))*-1");
        if (functionName.equals("atan")) formula.append(diff+"(a)/(1+pow(a,2))");
        // atan2(a,b) is the angle of the point (b,a).
        if (functionName.equals("atan2")) formula.append("(b*"+diff+"(a)-a*"+diff+"(b))/(pow(a,2)+pow(b,2))");
        // max(a,b) = (a+b+abs(a-b))/2 and min(a,b) = (a+b-abs(a-b))/2.
        if (functionName.equals("max")) formula.append("0.5*("+diff+"(a)+"+diff+"(b)+("+diff+"(a)-"+diff+"(b))*(a-b)/abs(a-b))");
        if (functionName.equals("min")) formula.append("0.5*("+diff+"(a)+"+diff+"(b)-("+diff+"(a)-"+diff+"(b))*(a-b)/abs(a-b))");
        // ceil, floor and round are flat between their steps.
        if (functionName.equals("ceil") || functionName.equals("floor") || functionName.equals("round")) formula.append("0");
        return new String(formula);
    }
}
