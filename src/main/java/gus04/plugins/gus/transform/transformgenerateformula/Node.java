package gus04.plugins.gus.transform.transformgenerateformula;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class Node {
	private String name;
	private String type;
	private double value;
	private boolean opposed;
	private boolean inversed;
	
	private Vector childrenList;
	
	// used to display results with pow function
	public static boolean expressionWithPowFunction = false;
	
	// used to display results with derivate and differentiate
	public static String differentiateIdentifier = "d";
	public static String derivateIdentifier = "d";
	
	public Node(String type) {
		this.type = type;
		this.name = "";
		this.value = 0;
		this.inversed = false;
		this.opposed = false;
		this.childrenList = new Vector();
	}
	
	public Node(String type, double value) {
		this.type = type;
		this.name = "";
		this.value = value;
		this.inversed = false;
		this.opposed = false;
		this.childrenList = new Vector();
	}
	
	public Node(String type, String name) {
		this.type = type;
		this.name = name;
		this.value = 0;
		this.inversed = false;
		this.opposed = false;
		this.childrenList = new Vector();
	}
	
	/**
	 * actualize the type of the current node <br>
	 * 
	 * N.B.: to do at each node modification to maintain AST
	 */
	public void actualizeType() {
		// A node left with no children becomes a number. An empty sum becomes 0, an empty product
		// becomes 1, and any other type keeps its current value.
		if (this.childrenList.size() == 0) {
//			changer le type du noeud en noeud-numérique
			if (this.isSum())
				value = 0;
			if (this.isProduct())
				value = 1;
			type = "number";
		}
//		merge current node with its child
		if (this.childrenList.size() == 1) {
			type = this.getChild(0).getType();
			name = this.getChild(0).getName();
			value = this.getChild(0).getValue();
			if (this.getChild(0).isInversed()) 
				this.modifyInversed();
			if (this.getChild(0).isOpposed()) 
				this.modifyOpposed();
			// The child is fetched before setChildren replaces the list, so its children become
			// the new children as clones.
			this.setChildren(this.getChild(0));
		}
	}
	
	public void addChild(Node newChild) {
		// The node is stored by reference, whereas addChildren and setChildren store clones.
		this.childrenList.addElement(newChild);
	}
	
	public void addChild(Node newChild, int index) {
		this.childrenList.add(index, newChild);
	}
	
	public void addChildren(Node donor) {
		// The donor's children are cloned and appended after the existing children.
		for (int i = 0; i < donor.getChildrenNumber(); i++)
			this.childrenList.addElement(donor.getChild(i).returnClone());
	}
	
	public boolean containsFunctionName(String functionName) {
		String[] functionNames = this.returnFunctionNames();
		for (int i = 0; i < functionNames.length; i++)
			if (functionNames[i].equals(functionName))
				return true;
		return false;
	}
	
	public boolean containsFunctions() {
		if (this.returnFunctionNames().length > 0)
			return true;
		return false;
	}
	
	public boolean containsMathFunctionName(String mathFunctionName) {
		String[] mathFunctionNames = this.returnMathFunctionNames();
		for (int i = 0; i < mathFunctionNames.length; i++)
			if (mathFunctionNames[i].equals(mathFunctionName))
				return true;
		return false;
	}
	
	public boolean containsMathFunctions() {
		if (this.returnMathFunctionNames().length > 0)
			return true;
		return false;
	}
	
	public boolean containsUserFunctionName(String userFunctionName) {
		String[] userFunctionNames = this.returnUserFunctionNames();
		for (int i = 0; i < userFunctionNames.length; i++)
			if (userFunctionNames[i].equals(userFunctionName))
				return true;
		return false;
	}
	
	public boolean containsUserFunctions() {
		if (this.returnUserFunctionNames().length > 0)
			return true;
		return false;
	}
	
	public boolean containsUserFunctionSignature(String userFunctionSignature) {
		String[] userFunctionSignatures = this.returnUserFunctionSignatures();
		for (int i = 0; i < userFunctionSignatures.length; i++)
			if (userFunctionSignatures[i].equals(userFunctionSignature))
				return true;
		return false;
	}
	
	public boolean containsVariable(String variableName) {
		String[] variableNames = this.returnVariableNames();
		for (int i = 0; i < variableNames.length; i++)
			if (variableNames[i].equals(variableName))
				return true;
		return false;
	}
	
	public boolean containsVariables() {
		if (this.returnVariableNames().length > 0)
			return true;
		return false;
	}
	
//	copy all features and children of a donor node
	public void copyNode(Node donor) {
		// Features are copied first, then the children are deep-cloned, so later edits to the
		// donor do not reach this node.
		this.setFeatures(donor);
		this.setChildren(donor);
	}
	
	public Node getChild(int index) {
		return (Node) this.childrenList.elementAt(index);
	}
	
	/**
	 * This returns the live list, so changes to it change this node.
	 */
	public Vector getChildrenList() {
		return this.childrenList;
	}
	
//	get children number of current node
	public int getChildrenNumber() {
		return this.childrenList.size();
	}
	
	public double getExactValue() throws Exception {
		if (!this.isNumber()) {
			throw new Exception("try to get an exact value from node which is not a number");
		}
		// The value holds a magnitude and the flags apply on top of it: opposed negates first,
		// then inversed takes the reciprocal. For example, value 4 with both flags gives -0.25. A
		// zero value skips both flags, so an opposed zero gives 0, and an inversed zero throws.
		double exactValue = this.value;
		if (exactValue != 0) {
			if (this.opposed) 
				exactValue *= -1;
			if (this.inversed) 
				exactValue = 1/exactValue;
		} else {
			if (this.inversed) {
				throw new Exception("infinite value");
			}
		}
		return exactValue;
	}
	
	/**
	 * get number of children at the end of the branch <br>
	 * 
	 * @return a value integer <br>
	 */
	public int getFinalChildrenNumber() {
		if (this.childrenList.size() == 0) 
			return 1;
		else {
			int number = 0;
			for (int i = 0; i < this.childrenList.size(); i++) 
				number += this.getChild(i).getFinalChildrenNumber();
			return number;
		}
	}
	
//	get node's name
	public String getName() {
		return this.name;
	}
	
	/**
	 * get function's signature (only for a function) for the current node <br>
	 * 
	 * @return a string describing function signature <br>
	 */
	public String getSignature() {
		if (this.isFunction()) 
			return (this.name + "*" + this.getChildrenNumber());
		else 
			if (this.isVariable()) 
				return this.name;
//		ne devrait pas arriver
		return "";
	}
	
	// get number of children for all the nodes in the branch
	public int getTotalChildrenNumber() {
		// This counts every node including itself, so sum(a, product(b,c)) gives 5.
		int number = 1;
		for (int i = 0; i < this.childrenList.size(); i++) 
			number += this.getChild(i).getTotalChildrenNumber();
		return number;
	}
	
//	get node's type
	public String getType() {
		return this.type;
	}
	
//	get node's value
	public double getValue() {
		return this.value;
	}
	
	public boolean isDerivate() {
		return this.type.equals("derivate");
	}
	
	public boolean isDifferentiate() {
		return this.type.equals("differentiate");
	}
	
//	check equivalence between a node and current node
	public boolean isEquivalent(Node node) {
//		first step: checking features
		if (!this.type.equals(node.getType()))
			return false;
		if (this.childrenList.size() != node.getChildrenNumber())
			return false;
		// The flags are compared apart from the value, so a number with value 3 that is opposed
		// does not match a number with value -3.
		if (this.inversed != node.isInversed())
			return false;
		if (this.opposed != node.isOpposed())
			return false;
//		second step: if node is a function or a variable, check if it's the same 
		if (this.isVariable() || this.isFunction()) {
			if (!this.name.equals(node.getName()))
				return false;
		}
//		if the node is a number, compare values
		if (this.isNumber() == true) 
			if (this.value != node.getValue()) 
				return false;
//		third step: check children
//		if node is not a function, order has no importance
		if (!this.isFunction()) {
			// Children are matched as a multiset on a clone of the other node's children. Each
			// match is removed, so duplicates must pair one to one: sum(a,a,b) is not equivalent
			// to sum(a,b,b).
			Node temporaryNode = new Node("");
			temporaryNode.setChildren(node);
			for (int i = 0; i < this.childrenList.size(); i++) {
				boolean isChildFound = false;
				int indexChildFound = 0;
				for (int index = 0; (index < temporaryNode.getChildrenNumber()) && (isChildFound == false); index++) 
					if (this.getChild(i).isEquivalent(temporaryNode.getChild(index))) {
						isChildFound = true;
						indexChildFound = index;
					}
				if (isChildFound == false) 
					return false;
				else 
					temporaryNode.removeChild(indexChildFound);
			}
		} else  		// if node is a function, order has importance
			for (int i = 0; i < this.childrenList.size(); i++) 
				if ((this.getChild(i).isEquivalent(node.getChild(i))) == false) 
					return false;
		return true;
	}
	
//	check if node is a function
	public boolean isFunction() {
		return this.type.equals("function");
	}

	public boolean isIntegerNumber() throws Exception {
		if (!this.isNumber())
			return false;
		if ((new Double(this.getExactValue())).intValue() != this.getExactValue())
			return false;
		return true;
	}
	
//	check if node is inversed or not
	public boolean isInversed() {
		return this.inversed;
	}
	
	public boolean isMathFunction() {
		if (this.type.equals("function") && BuildNode.isMathFunctionName(this.name)) 
			return true;
		return false;
	}
	
//	check if node is a negative real number
	public boolean isNegativeNumber() throws Exception {
		// The type is checked first, so a non-number returns false without reaching getExactValue.
		// Only an inversed zero number throws.
		if (this.type.equals("number") && this.getExactValue() < 0) 
			return true;
		return false;
	}
	
	public boolean isNotNullNumber() throws Exception {
		if (this.type.equals("number") && this.getExactValue() != 0)			// attention aux doubles...
			return true;
		return false;
	}
	
//	check if node is null (0)
	public boolean isNullNumber() throws Exception {
		if (this.type.equals("number") && this.getExactValue() == 0)			// attention aux doubles...
			return true;
		return false;
	}
	
//	check if node is a number
	public boolean isNumber() {
		return this.type.equals("number");
	}
	
	/**
	 * Math functions do not make an expression non-numeric; only user functions and variables do.
	 */
	public boolean isNumericExpression() {
		if (!this.containsUserFunctions() && !this.containsVariables()) 
			return true;
		return false;
	}
	
//	check if node is opposed or not
	public boolean isOpposed() {
		return this.opposed;
	}
	
//	check if node is a positive real number
	public boolean isPositiveNumber() throws Exception {
		if (this.type.equals("number") && this.getExactValue() > 0) 
			return true;
		return false;
	}
	
//	check if node is a product
	public boolean isProduct() {
		return this.type.equals("product");
	}
	
//	check if node is a sum
	public boolean isSum() {
		return this.type.equals("sum");
	}
	
	/**
	 * This is true for a user function whose arguments are all distinct variables, such as f(x,y).
	 * Both f(x,x) and f(x+1) give false.
	 */
	public boolean isUserDefinitionFunction() {
		if (!this.isUserFunction()) 
			return false;
		Hashtable arg = new Hashtable();
		for (int i = 0; i < this.getChildrenNumber(); i++) {
			if (!this.getChild(i).isVariable()) 
				return false;
			if (arg.containsKey(this.getChild(i).getName())) 
				return false;
			else 
				arg.put(this.getChild(i).getName(), "");
		}
		return true;
	}
	
	public boolean isUserFunction() {
		if (this.type.equals("function") && !BuildNode.isMathFunctionName(this.name)) 
			return true;
		return false;
	}
	
//	check if node is a variable
	public boolean isVariable() {
		return this.type.equals("variable");
	}
	
	/**
	 * This expects at least one child, and the first child must be a plain variable with neither
	 * flag set.
	 */
	public boolean isVariableDifferentiate() {
		if (!this.isDifferentiate()) 
			return false;
		if (!this.getChild(0).isVariable()) 
			return false;
		if (this.getChild(0).isOpposed()) 
			return false;
		if (this.getChild(0).isInversed()) 
			return false;
		return true;
	}
	
//	test method
	public static void main(String[] args) {
		try {
			String expression = "a+b-5*f(x-a)";
			System.out.println("expression: " + expression);
			Node node = BuildNode.returnNode(expression);
			System.out.println(node.toString());
		}
		catch(Exception e) {
		}
	}
	
	public void modifyInversed() {
		// This toggles the flag instead of setting it, so two calls cancel each other out.
		this.inversed = (this.inversed ? false : true);
	}
	
	public void modifyOpposed() {
		this.opposed = (this.opposed ? false : true);
	}
	
	/**
	 * remove from children list the one which is at the specified index<br>
	 * 
	 * @param index: index of the child to remove <br>
	 */
	public void removeChild(int index) {
		this.childrenList.removeElementAt(index);
	}
	
	/**
	 * build a clone node with all the children are also cloned <br>
	 * 
	 * @return cloned node <br>
	 */
	public Node returnClone() {
		Node clone = new Node(this.type);
		clone.setName(this.name);
		clone.setValue(this.value);
		clone.setOpposed(this.opposed);
		clone.setInversed(this.inversed);
		for (int i = 0; i < this.childrenList.size(); i++) 
			clone.addChild(this.getChild(i).returnClone());
		return clone;
	}
	
	/**
	 * give a string which represents the expression calculated by the nodes with respect to pow function case<br>
	 * 
	 * @return string which contains expression <b>with respect of expressionWithPowFunction variable state</b> <br>
	 * @throws Exception: if a number appears into expression and it is not possible to get its exact value <br>
	 */
	public String returnExpression() throws Exception {
		if (this.isSum()) {
			StringBuffer expression = new StringBuffer();
			for (int i = 0; i < this.childrenList.size(); i++) {
				String childExpression = this.getChild(i).returnExpression();
				// A '+' is written only before a child that will not print its own leading '-'. A
				// number shows its sign through its exact value, and any other node through its
				// text: an opposed and inversed sum or product prints 1/(-...), not a '-'.
				if (expression.length() > 0) {
					if (this.getChild(i).isNumber() && this.getChild(i).getExactValue() >= 0) 
						expression.append('+');
					if (!this.getChild(i).isNumber() && !childExpression.startsWith("-")) 
						expression.append('+');
				}
				expression.append(childExpression);
			}
			// The opposed wrapper goes on first and the inversed wrapper goes around it, so a sum
			// with both flags prints 1/(-(a+b)).
			if (this.isOpposed()) {
				expression.insert(0, "-(");
				expression.append(')');
			}
			if (this.isInversed()) {
				expression.insert(0, "1/(");
				expression.append(')');
			}
			return new String(expression);
		} else {
			if (this.isProduct()) {
				StringBuffer expression = new StringBuffer();
				for (int i = 0; i < this.childrenList.size(); i++) {
					String childExpression = this.getChild(i).returnExpression();
					if (expression.length() > 0) 
						expression.append('*');
					// An opposed or inversed sum already prints inside its own parentheses, so
					// only a plain sum gets wrapped here.
					if (this.getChild(i).isSum() && !this.getChild(i).isOpposed() && !this.getChild(i).isInversed()) 
						expression.append("(" + childExpression + ")");
					else 
						expression.append(childExpression);
				}
				if (this.opposed)
					expression.insert(0, "-");
				if (this.inversed) {
					expression.insert(0, "1/(");
					expression.append(')');
				}
				return new String(expression);
			} else {
				if (this.isDerivate()) {
					StringBuffer expression = new StringBuffer();
					if (this.opposed)
						expression.append("-");
					if (this.inversed)
						expression.append("1/");
					// Only the first child is printed. With the identifier "d" and name "x", this
					// gives dx(...).
					expression.append(Node.derivateIdentifier + this.name + "(" + this.getChild(0).returnExpression() + ")");
					return new String(expression);
				} else {
					if (this.isDifferentiate()) {
						StringBuffer expression = new StringBuffer();
						if (this.opposed)
							expression.append("-");
						if (this.inversed)
							expression.append("1/");
						expression.append(Node.differentiateIdentifier + "(" + this.getChild(0).returnExpression() + ")");
						return new String(expression);
					} else {
						if (this.isFunction()) {
							StringBuffer expression = new StringBuffer();
							if (this.opposed)
								expression.append("-");
							if (this.inversed)
								expression.append("1/");
							// Unless expressionWithPowFunction is set, pow is printed infix as a^b
							// from its first two children, so it needs at least two. An operand is
							// put in parentheses when it would otherwise print an operator, a
							// sign, a reciprocal or another ^.
							if (this.name.equals("pow") && !Node.expressionWithPowFunction) {
								boolean parenthesis = false;
								if (this.getChild(0).isSum()) parenthesis = true;
								if (this.getChild(0).isProduct()) parenthesis = true;
								if (this.getChild(0).isOpposed()) parenthesis = true;
								if (this.getChild(0).isNegativeNumber()) parenthesis = true;
								if (this.getChild(0).isInversed()) parenthesis = true;
								if (this.getChild(0).isFunction() && this.getChild(0).getName().equals("pow")) parenthesis = true;
								if (parenthesis)
									expression.append("(" + this.getChild(0).returnExpression() + ")");
								else
									expression.append(this.getChild(0).returnExpression());
								expression.append('^');
								parenthesis = false;
								if (this.getChild(1).isSum()) parenthesis = true;
								if (this.getChild(1).isProduct()) parenthesis = true;
								if (this.getChild(1).isOpposed()) parenthesis = true;
								if (this.getChild(1).isNegativeNumber()) parenthesis = true;
								if (this.getChild(1).isInversed()) parenthesis = true;
								if (this.getChild(1).isFunction() && this.getChild(1).getName().equals("pow")) parenthesis = true;
								if (parenthesis)
									expression.append("(" + this.getChild(1).returnExpression() + ")");
								else
									expression.append(this.getChild(1).returnExpression());
								return new String(expression);
							} else {
								// This needs at least one child. The remaining arguments follow,
								// separated by commas, in child order.
								expression.append(this.name + "(" + this.getChild(0).returnExpression());
								if (this.getChildrenNumber() > 1) 
									for (int i = 1; i < this.getChildrenNumber(); i++) 
										expression.append("," + this.getChild(i).returnExpression());
								expression.append(")");
								return new String(expression);
							}
						} else 
							if (this.isVariable()) {
								StringBuffer expression = new StringBuffer();
								if (this.opposed)
									expression.append('-');
								if (this.inversed)
									expression.append("1/");
								expression.append(this.name);
								return new String(expression);
							} else {
								if (this.isNumber()) {
									StringBuffer expression = new StringBuffer();
									// If the exact value equals its integer part, it prints
									// without a decimal part: value 5 prints 5, opposed it prints
									// -5, while value 2.5 prints 2.5.
									int valueInt = (new Double(this.getExactValue())).intValue();
									if (this.getExactValue() == valueInt) 
										expression.append(valueInt);
									else 
										expression.append(this.getExactValue());
									return new String(expression);
								}
							}
					}
				}
			}
		}
		// A type that matches none of the branches above prints as an empty string.
		return new String();
	}
	
	/**
	 * get the arguments of the definition function <br>
	 * 
	 * @return a string array containing arguments <br>
	 * @throws Exception: if node is not a definition function <br>
	 */
	public String[] returnFunctionArg() throws Exception {
		// The argument names are returned in child order.
		if (!this.isUserDefinitionFunction()) { 
			throw new Exception(this.name + " is not a definition function");
		}
		String[] functionArg = new String[this.childrenList.size()];
		for (int i = 0; i < this.childrenList.size(); i++) 
			functionArg[i] = this.getChild(i).getName();
		return functionArg;
	}
	
	/**
	 * get all the functions names in an expression <b>starting at current node </b><br>
	 * 
	 * @return a string array containing all the functions names found in expression <br>
	 */
	public String[] returnFunctionNames() {
		// The Hashtable acts as a set, so each name appears once. The array order follows the
		// table's enumeration, not the tree order.
		Hashtable functionNamesList = new Hashtable();
		if (this.isFunction()) 
			functionNamesList.put(this.name, "");
		for (int i = 0; i < this.childrenList.size(); i++) {
			String[] childFunctionNames = this.getChild(i).returnFunctionNames();
			for (int j = 0; j < childFunctionNames.length; j++) 
				if (!functionNamesList.containsKey(childFunctionNames[j])) 
					functionNamesList.put(childFunctionNames[j], "");
		}
		int index = 0;
		String[] functionNames = new String[functionNamesList.size()];
		Enumeration e = functionNamesList.keys();
		while (e.hasMoreElements()) 
			functionNames[index++] = (String) e.nextElement();
		return functionNames;
	}
	
	/**
	 * get all the functions signatures in an expression <b>starting at current node </b><br>
	 * 
	 * @return a string array containing signatures <br>
	 */
	public String[] returnFunctionSignatures() {
		Hashtable functionSignaturesList = new Hashtable();
		if (this.isFunction()) 
			functionSignaturesList.put(this.getSignature(), "");
		for (int i = 0; i < this.childrenList.size(); i++) {
			String[] childFunctionSignatures = this.getChild(i).returnFunctionSignatures();
			for (int j = 0; j < childFunctionSignatures.length; j++) 
				if (!functionSignaturesList.containsKey(childFunctionSignatures[j])) 
					functionSignaturesList.put(childFunctionSignatures[j], "");
		}
		int index = 0;
		String[] functionSignatures = new String[functionSignaturesList.size()];
		Enumeration e = functionSignaturesList.keys();
		while (e.hasMoreElements()) 
			functionSignatures[index++] = (String) e.nextElement();
		return functionSignatures;
	}
	
	/**
	 * get all math functions names in an expression starting at current node <br>
	 * 
	 * @return a string array containing functions names <br>
	 */
	public String[] returnMathFunctionNames() {
		Hashtable mathFunctionNamesList = new Hashtable();
		if (this.isMathFunction()) 
			mathFunctionNamesList.put(this.name, "");
		for (int i = 0; i < this.childrenList.size(); i++) {
			String[] childMathFunctionNames = this.getChild(i).returnMathFunctionNames();
			for (int j = 0; j < childMathFunctionNames.length; j++) 
				if (!mathFunctionNamesList.containsKey(childMathFunctionNames[j])) 
					mathFunctionNamesList.put(childMathFunctionNames[j], "");
		}
		int index = 0;
		String[] mathFunctionNames = new String[mathFunctionNamesList.size()];
		Enumeration e = mathFunctionNamesList.keys();
		while (e.hasMoreElements()) 
			mathFunctionNames[index++] = (String) e.nextElement();
		return mathFunctionNames;
	}
	
	/**
	 * get all math functions signatures in an expression <b>starting at current node </b><br>
	 * 
	 * @return a string array containing signatures <br>
	 */
	public String[] returnMathFunctionSignatures() {
		Hashtable mathFunctionSignaturesList = new Hashtable();
		if (this.isMathFunction()) 
			mathFunctionSignaturesList.put(this.getSignature(), "");
		for (int i = 0; i < this.childrenList.size(); i++) {
			String[] childMathFunctionSignatures = this.getChild(i).returnMathFunctionSignatures();
			for (int j = 0; j < childMathFunctionSignatures.length; j++) 
				if (!mathFunctionSignaturesList.containsKey(childMathFunctionSignatures[j])) 
					mathFunctionSignaturesList.put(childMathFunctionSignatures[j], "");
		}
		int index = 0;
		String[] mathFunctionSignatures = new String[mathFunctionSignaturesList.size()];
		Enumeration e = mathFunctionSignaturesList.keys();
		while (e.hasMoreElements()) 
			mathFunctionSignatures[index++] = (String) e.nextElement();
		return mathFunctionSignatures;
	}
	
	/**
	 * get all user functions names in an expression starting at current node <br>
	 * 
	 * @return a string array containing functions names <br>
	 */
	public String[] returnUserFunctionNames() {
		Hashtable userFunctionNamesList = new Hashtable();
		if (this.isUserFunction()) 
			userFunctionNamesList.put(this.name, "");
		for (int i = 0; i < this.childrenList.size(); i++) {
			String[] childUserFunctionNames = this.getChild(i).returnUserFunctionNames();
			for (int j = 0; j < childUserFunctionNames.length; j++) 
				if (!userFunctionNamesList.containsKey(childUserFunctionNames[j])) 
					userFunctionNamesList.put(childUserFunctionNames[j], "");
		}
		int index = 0;
		String[] userFunctionNames = new String[userFunctionNamesList.size()];
		Enumeration e = userFunctionNamesList.keys();
		while (e.hasMoreElements()) 
			userFunctionNames[index++] = (String) e.nextElement();
		return userFunctionNames;
	}
	
	/**
	 * get all user functions signatures in an expression <b>starting at current node </b><br>
	 * 
	 * @return a string array containing signatures <br>
	 */
	public String[] returnUserFunctionSignatures() {
		Hashtable userFunctionSignaturesList = new Hashtable();
		if (this.isUserFunction()) 
			userFunctionSignaturesList.put(this.getSignature(), "");
		for (int i = 0; i < this.childrenList.size(); i++) {
			String[] childUserFunctionSignatures = this.getChild(i).returnUserFunctionSignatures();
			for (int j = 0; j < childUserFunctionSignatures.length; j++) 
				if (!userFunctionSignaturesList.containsKey(childUserFunctionSignatures[j])) 
					userFunctionSignaturesList.put(childUserFunctionSignatures[j], "");
		}
		int index = 0;
		String[] userFunctionSignatures = new String[userFunctionSignaturesList.size()];
		Enumeration e = userFunctionSignaturesList.keys();
		while (e.hasMoreElements()) 
			userFunctionSignatures[index++] = (String) e.nextElement();
		return userFunctionSignatures;
	}
	
	/**
	 * get all the variables names in an expression <b>starting at current node </b><br>
	 * 
	 * @return a string array containing all the variables found in expression <br>
	 */
	public String[] returnVariableNames() {
		Hashtable variableNamesList = new Hashtable();
		if (this.isVariable()) 
			variableNamesList.put(this.name, "");
		for (int i = 0; i < this.childrenList.size(); i++) {
			String[] childVariableNames = this.getChild(i).returnVariableNames();
			for (int j = 0; j < childVariableNames.length; j++) 
				if (!variableNamesList.containsKey(childVariableNames[j])) 
					variableNamesList.put(childVariableNames[j], "");
		}
		int index = 0;
		String[] variablesNames = new String[variableNamesList.size()];
		Enumeration e = variableNamesList.keys();
		while (e.hasMoreElements()) 
			variablesNames[index++] = (String) e.nextElement();
		return variablesNames;
	}
	
//	replace the children of current node with clones of a donor node's children
	public void setChildren(Node donor) {
		this.childrenList = new Vector();
		for (int i = 0; i < donor.getChildrenNumber(); i++)
			this.childrenList.addElement(donor.getChild(i).returnClone());
	}
	
//	copy all features of a donor node to current node
	public void setFeatures(Node donor) {
		this.type = donor.getType();
		this.name = donor.getName();
		this.value = donor.getValue();
		this.inversed = donor.isInversed();
		this.opposed = donor.isOpposed();
	}
	
	public void setInversed(boolean newInversed) {
		this.inversed = newInversed;
	}
	
//	change node name
	public void setName(String newName) {
		this.name = newName;
	}
	
	public void setOpposed(boolean newOpposed) {
		this.opposed = newOpposed;
	}
	
//	change node type
	public void setType(String newType) {
		this.type = newType;
	}
	
//	change node value
	public void setValue(double newValue) {
		this.value = newValue;
	}
	
	/**
	 * The index must refer to an existing child. The new child takes its place, and the other
	 * children keep their positions.
	 */
	public void substituteChild(Node newChild, int index) {
		 this.childrenList.removeElementAt(index);
		this.childrenList.add(index, newChild);
	}
	
	public String toString() {
		return this.toString(0);
	}
	
	private String toString(int level) {
		StringBuffer toString = new StringBuffer();
		for (int i = 0; i < level; i++)
			toString.append("  ");
		String opp = new String();
		if (this.opposed)
			opp = ", opp";
		String inv = new String();
		if (this.inversed)
			inv = ", inv";
		toString.append("node " + this.type + ", name=" + this.name + ", value=" + this.value + opp + inv + ", children=" + this.childrenList.size() + '\n');
		for (int i = 0; i < this.childrenList.size(); i++)
			toString.append(this.getChild(i).toString(level + 1));
		return new String(toString);
	}
}
