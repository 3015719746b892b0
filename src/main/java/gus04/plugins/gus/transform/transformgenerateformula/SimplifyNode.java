package gus04.plugins.gus.transform.transformgenerateformula;

import java.util.Enumeration;
import java.util.Hashtable;

/**
*
* This class is used to simplify expressions
*/
public class SimplifyNode{

	/** If true, the algorithms uses expressions' developpments, else it does not */
	public static boolean developMod = true;
	
	/**the PI variable */
	public static String PIvariable = "PI";	
	/**the exponentiel variable*/
	public static String EXPvariable = "";	
	
	/** the complex variable*/
	public static String COMPLEXvariable = "i";	//an empty string disables the using of complex

	/**
	 * Develops a product over its largest non-inversed sum. For example, a*(b+c) becomes a*b +
	 * a*c. Callers only reach this when such a sum is present.
	 */
	private static void developProductNode(Node productNode)throws Exception{
		if (!(productNode.isProduct())){throw new Exception ("wrong node's type for developProductNode");}
		Node developpedProductNode;
		developpedProductNode = new Node("sum");
		// The developed sum takes over the product's opposition and inversion, so that the value
		// of the whole node is unchanged.
		developpedProductNode.setOpposed(productNode.isOpposed());
		developpedProductNode.setInversed(productNode.isInversed());
						
		Node fac = new Node("product");
		//searching for the best sums in the product - the biggest - for the expression to be developed by him
		Node exp = new Node("sum");
		int indexExp = 0;
		for (int i=0; i<productNode.getChildrenNumber(); i++){
			Node child = productNode.getChild(i);
			if ((child.isSum()) && (!child.isInversed()) && (child.getChildrenNumber()>exp.getChildrenNumber())){
				exp = child.returnClone();
				indexExp = i;
			}
		}
		//building of the "factor" of the product - fac
		fac.setChildren(productNode);
		// indexExp refers to productNode's child order, which fac shares after setChildren, so
		// removing it leaves every other factor.
		fac.removeChild(indexExp);
		fac.actualizeType();
		//each child of the exp sum is going to be multiplied by fac
		for (int i=0; i<exp.getChildrenNumber(); i++){				
			Node p = new Node("product");
			p.addChild(fac);
			p.addChild(exp.getChild(i));
			simplifyProductNode(p);
			developpedProductNode.addChild(p);
		}
		
		//Simplification of the new sum's node
		simplifySumNode(developpedProductNode);
		
		// The method returns nothing, so the result has to be written into the node that was
		// passed in.
		productNode.copyNode(developpedProductNode);
	}
	
	/** Private function used in simplifyProductNode().
	* Returns the factor representing a node.
	* The factor of a node <B>N</B> is the node <B>N</B>, but raised to no power.
	* Let's see some examples:
	* <UL>
	*	<LI> x returns x. 
	*	<LI> x+y returns x+y. 
	*	<LI> x^n returns x. 
	*	<LI> sqrt(x) returns x. 
	* </UL>
	* The factor of a node is not inversed. 
	* The factor is a clone, not the node himself.
	* @param node the node
	* @return the factor of the node, not inversed
	*/
	private static Node getFactor(Node node)throws Exception{
		//the node can not be a product
		if (node.isProduct()){
			throw new Exception (node.returnExpression()+" can not be a factor because it is a product");
		}
		//the node can not be opposed
		if (node.isOpposed()){
			throw new Exception (node.returnExpression()+" can not be a factor because it is opposed");
		}

		// The clone keeps the inversion reset and unwrapping from touching the product's own
		// child.
		Node factor = node.returnClone(); //don't forget the clone
		// The factor is never inversed, so x and 1/x share one key and their weights 1 and -(1)
		// cancel.
		factor.setInversed(false);	
		//factor PI => returns PI
		//factor E => returns E
		//factor sqrt(x) => return x
		//factor x^n => return x
		if (factor.isFunction()){
			// pow and sqrt both reduce to their base, so x^2, sqrt(x) and x are all collected as
			// the same factor x.
			if (factor.getName().equals("pow")){
				factor = factor.getChild(0).returnClone();
			}
			else if (factor.getName().equals("sqrt")){
				factor = factor.getChild(0).returnClone();
			}
		}
		return factor;
	}
	
	/** Private function used in simplifyProductNode().
	* Returns the weight of a factor as a String.
	* The weight of a factor is the power of the factor (<I>see getFactor()</I>).
	* The weight is a String because it is going to be built a node with it.
	* Some examples:
	* <UL>
	*	<LI> the factor "x" returns "1" 
	*	<LI> the factor "x^n" returns "n" 
	*	<LI> the factor "x+y" returns "1" 
	* </UL>
	* @param node the node
	* @return the factor's weight
	*/
	private static String getFactorWeight(Node node)throws Exception{
		//the node can not be a product
		if (node.isProduct()){
			throw new Exception (node.returnExpression()+" can not be a factor because it is a product");
		}
		//the node can not be opposed
		if (node.isOpposed()){
			throw new Exception (node.returnExpression()+" can not be a factor because it is opposed");
		}
		
		StringBuffer factorWeight = new StringBuffer("1");//by default, the weight is 1
		//if the factor is in the form x^n, the factor weight is n
		if (node.isFunction()){
			if (node.getName().equals("pow")){
				factorWeight = new StringBuffer(node.getChild(1).returnExpression());
			}
			if (node.getName().equals("sqrt")){
				factorWeight = new StringBuffer("0.5");
			}
		}
		// For example, 1/x^2 gives the weight "-(2)" and 1/sqrt(x) gives "-(0.5)".
		if (node.isInversed()){//if the factor is inversed, the weight is negative
			factorWeight.insert(0,"-(");
			factorWeight.append(')');
		}
		return new String (factorWeight);
	}
	
	/** Private function used in simplifySumNode().
	* Returns the monome of an input node.
	* The monome of a node <I>N</I> is the node <I>N</I>, but without its weight.
	* Let's look at some examples:
	* <UL>
	*	<LI> 4x returns x. 
	*	<LI> 3(x+1) returns x+1. 
	*	<LI> -x returns x. 
	*	<LI> -2(3x)^n returns (3x)^n. 
	* </UL>
	* The monome of a node is not opposed. The monome is a clone, not the field himself.
	* @param node the node
	* @return the monome of the node, not opposed
	*/
	private static Node getMonome(Node node) throws Exception{
		//the node can not be a sum
		if ((node.isSum()) && (!node.isInversed())){
			throw new Exception (node.returnExpression()+" can not be a monome because it is a sum");
		}

		Node monome = node.returnClone(); //don't forget the clone
		// The opposition is cleared here and moved into the weight by getMonomeWeight. For
		// example, -2x gives monome x with weight -2.
		monome.setOpposed(false);//the monome is NOT opposed

		//for a product, the monome excludes the weigth,
		//i.e. returns the whole product, minus its number
		if (monome.isProduct()){
			int index = -1;
			//searching for a number in the children of the product
			for (int i=0; i<monome.getChildrenNumber(); i++){
				// The last number found is removed. This must be the same child whose value
				// getMonomeWeight reads, or the weight would be lost.
				if (monome.getChild(i).isNumber()){index = i;}
			}
			//removing the number
			if (index != -1){
				monome.removeChild(index);
				monome.actualizeType();
			}
			return monome;
		}
		//for the other nodes, the monome is the node itself
		else return monome;
	}
	
	/** Private function used in simplifySumNode().
	* Returns the weight of the monome of an input node.
	* The weight of the monome is the value of the number multiplying the monome (<I>see getMonome()</I>).
	* Some examples:
	* <UL>
	*	<LI> x returns 1. 
	*	<LI> 2n returns 2. 
	*	<LI> x(a+b) returns 1.
	* </UL>
	* @param node the node
	* @return the monome's weight
	*/
	private static double getMonomeWeight(Node node)throws Exception{
		//the node can not be a sum
		if ((node.isSum()) && (!node.isInversed())){
			throw new Exception (node.returnExpression()+" can not be a monome");
		}
 
		double monomeWeight = 1;
		//If the monome is a product, the weight is the value of its number
		if (node.isProduct()){
			int index = -1;
			//search if a number can be found in the children
			for (int i=0; i<node.getChildrenNumber(); i++){
				if (node.getChild(i).isNumber()){index = i;}
			}
			//if a number was found, we store him - remember the last value found...
			if (index != -1){monomeWeight=node.getChild(index).getExactValue();}
		}

		// The sign lives in the weight, matching getMonome, which strips the opposition.
		if (node.isOpposed()){monomeWeight*=-1;}
		return monomeWeight;		
	}	

	/** Returns a simplified expression.
	* @param expression the string expression to simplify 
	* @return the simplified expression
	*/
	public static String returnSimplifiedExpression(String expression)throws Exception{
		Node node = BuildNode.returnNode(expression);
		simplifyNode(node);
		return node.returnExpression();
	}
	
	/** Returns a simplified node.
	* @param node the node (a clone is returned, the field node is unchanged)
	* @return the simplified node
	*/
	public static Node returnSimplifiedNode(Node node) throws Exception{
		// The caller's node is left untouched, because only the clone is simplified.
		Node simplifiedNode = node.returnClone();
		simplifyNode(simplifiedNode);
		return simplifiedNode;
	}
	
	/** Returns a simplified expression.
	* But unlike the returnSimplifiedExpression function, the expression returned can be
	* the input one. Don't forget that a simplification is not always a reduction, not always the simplified expression
	* is the shortest expression.
	* @param expression the string expression to simplify
	* @return the simplified expression
	*/
	public static String returnTestedSimplifiedExpression(String expression)throws Exception{
		//build the input node
		Node node = BuildNode.returnNode(expression);

		//make a clone
		Node inputNode = node.returnClone();

		//simplify the expression
		simplifyNode(node);

		//comptare the number of nodes of both expressions
		int finalChildNumber1 = inputNode.getFinalChildrenNumber();
		int finalChildNumber2 = node.getFinalChildrenNumber();
		
		// Sizes are compared by getFinalChildrenNumber. On a tie the simplified form is returned.
		if (finalChildNumber2<=finalChildNumber1){
			//if the simplified expression is not longer than the input one, we return the simplified one
			return node.returnExpression();
		}
		else{
			//else we return the input one
			return inputNode.returnExpression();
		}
	}

	/** Returns a simplified node.
	* The simplified node is returned only if it is not longer than the input one, else the input node is returned.
	* @param node the node (a copy of the node is simplified, the field node is unchanged)
	* @return the simplified node
	*/
	public static Node returnTestedSimplifiedNode(Node node) throws Exception{
		Node simplifiedNode = node.returnClone();
		simplifyNode(simplifiedNode);
		int finalChildNumber1 = node.getFinalChildrenNumber();
		int finalChildNumber2 = simplifiedNode.getFinalChildrenNumber();
		if (finalChildNumber2<=finalChildNumber1){
			return simplifiedNode;
		}
		else{
			return node;
		}
	}
	
	/**
	* Simplifies every child of the node by calling simplifyNode(Node node)
	*/
	private static void simplifyChildren(Node node)throws Exception{
		for (int i=0; i<node.getChildrenNumber(); i++){
			simplifyNode(node.getChild(i));
		}
	}

	private static void simplifyDerivateNode(Node derivateNode)throws Exception{
		//the node MUST be derivate
		if (! derivateNode.isDerivate()){
			throw new Exception ("wrong node's type for simplifyDerivateNode: "+derivateNode.getType());
		}
		Node child = derivateNode.getChild(0); 
		
		// The child is simplified first, so any derivative is taken of the reduced expression.
		simplifyNode(child);	
		//the node can be differentiate if there is no unknown function in the node
		//because either we know the value, either nothing at all
		//for example: if f is not a good identifier, we can not derivate f'(x)	
		if (!child.containsUserFunctions()){
			//derivate the node, keeping its own opposition and inversion
			boolean opposed = derivateNode.isOpposed(), inversed = derivateNode.isInversed();
			derivateNode.copyNode(DifferentiateNode.returnDerivatedNode(child, derivateNode.getName()));
			if (opposed) derivateNode.modifyOpposed();
			if (inversed) derivateNode.modifyInversed();
			
			//simplify the derivated node
			simplifyNode(derivateNode);
		}
	}
	
	private static void simplifyDifferentiateNode(Node differentiateNode)throws Exception{
		//the node MUST be differentiate
		if (! differentiateNode.isDifferentiate()){
			throw new Exception ("wrong node's type for simplifyDifferentiateNode: "+differentiateNode.getType());
		}
		Node child = differentiateNode.getChild(0); 
		
		simplifyNode(child);	
		//the node can be differentiate if there is no unknown function in the node
		//because either we know the value, either nothing at all
		//for example: if f is not a good identifier, we can not derivate f'(x)	
		//and of course, the node can be differentiate if the differentiate variable is not defined
		if ((!differentiateNode.isVariableDifferentiate()) && (!child.containsUserFunctions()) ){
			//differentiate the node, keeping its own opposition and inversion
			boolean opposed = differentiateNode.isOpposed(), inversed = differentiateNode.isInversed();
			differentiateNode.copyNode(DifferentiateNode.returnDifferentiatedNode(child));
			if (opposed) differentiateNode.modifyOpposed();
			if (inversed) differentiateNode.modifyInversed();
			
			//simplify the differentiated node
			simplifyNode(differentiateNode);
		}
	}

	private static void simplifyFunctionNode(Node functionNode)throws Exception{
		//the node MUST be of function type
		if (! functionNode.isFunction()){
			throw new Exception ("wrong node's type for simplifyFunctionNode: "+functionNode.getType());
		}
			
		// **************** children simplification ****************
		//children simplification
		simplifyChildren(functionNode);
		
		// **************** function simplification ****************
		//abs
		if ((functionNode.getName().equals("abs")) && (functionNode.getChild(0).isNumber())){
			double value = functionNode.getChild(0).getExactValue();
			Node numberNode = new Node ("number", Math.abs(value));//simplification is done by the abs() Java function
			//retrouve the opposition and the inversion
			numberNode.setOpposed(functionNode.isOpposed());
			numberNode.setInversed(functionNode.isInversed());
			//simplification of the new number
			simplifyNumberNode(numberNode);
			//new node's affectation
			functionNode.copyNode(numberNode);
		}
		//acos
		if ((functionNode.getName().equals("acos")) && (functionNode.getChild(0).isNumber())){
			double value = functionNode.getChild(0).getExactValue();
			Node numberNode = new Node ("number", Math.acos(value));//simplification is done by the acos() Java function
			//retrouve the opposition and the inversion
			numberNode.setOpposed(functionNode.isOpposed());
			numberNode.setInversed(functionNode.isInversed());
			//simplification of the new number
			simplifyNumberNode(numberNode);
			//new node's affectation
			functionNode.copyNode(numberNode);
		}
		//asin
		if ((functionNode.getName().equals("asin")) && (functionNode.getChild(0).isNumber())){
			double value = functionNode.getChild(0).getExactValue();
			Node numberNode = new Node ("number", Math.asin(value));//simplification is done by the asin() Java function
			//retrouve the opposition and the inversion
			numberNode.setOpposed(functionNode.isOpposed());
			numberNode.setInversed(functionNode.isInversed());
			//simplification of the new number
			simplifyNumberNode(numberNode);
			//new node's affectation
			functionNode.copyNode(numberNode);
		}
		//atan
		if ((functionNode.getName().equals("atan")) && (functionNode.getChild(0).isNumber())){
			double value = functionNode.getChild(0).getExactValue();
			Node numberNode = new Node ("number", Math.atan(value));//simplification is done by the atan() Java function
			//retrouve the opposition and the inversion
			numberNode.setOpposed(functionNode.isOpposed());
			numberNode.setInversed(functionNode.isInversed());
			//simplification of the new number
			simplifyNumberNode(numberNode);
			//new node's affectation
			functionNode.copyNode(numberNode);
		}
		//atan2
		if ((functionNode.getName().equals("atan2")) && (functionNode.getChild(0).isNumber()) && (functionNode.getChild(1).isNumber())){
			double value1 = functionNode.getChild(0).getExactValue();
			double value2 = functionNode.getChild(1).getExactValue();
			Node numberNode = new Node ("number", Math.atan2(value1, value2));//simplification is done by the atan2() Java function
			//retrouve the opposition and the inversion
			numberNode.setOpposed(functionNode.isOpposed());
			numberNode.setInversed(functionNode.isInversed());
			//simplification of the new number
			simplifyNumberNode(numberNode);
			//new node's affectation
			functionNode.copyNode(numberNode);
		}
		//ceil
		if ((functionNode.getName().equals("ceil")) && (functionNode.getChild(0).isNumber())){
			double value = functionNode.getChild(0).getExactValue();
			Node numberNode = new Node ("number", Math.ceil(value));//simplification is done by the ceil() Java function
			//retrouve the opposition and the inversion
			numberNode.setOpposed(functionNode.isOpposed());
			numberNode.setInversed(functionNode.isInversed());
			//simplification of the new number
			simplifyNumberNode(numberNode);
			//new node's affectation
			functionNode.copyNode(numberNode);
		}
		//cos
		if ((functionNode.getName().equals("cos")) && (functionNode.getChild(0).isNumber())){
			double value = functionNode.getChild(0).getExactValue();
			Node numberNode = new Node ("number", Math.cos(value));//simplification is done by the cos() Java function
			//retrouve the opposition and the inversion
			numberNode.setOpposed(functionNode.isOpposed());
			numberNode.setInversed(functionNode.isInversed());
			//simplification of the new number
			simplifyNumberNode(numberNode);
			//new node's affectation
			functionNode.copyNode(numberNode);
		}
		//exp
		if ((functionNode.getName().equals("exp")) && (functionNode.getChild(0).isNumber())){
			double value = functionNode.getChild(0).getExactValue();
			Node numberNode = new Node ("number", Math.exp(value));//simplification is done by the exp() Java function
			//retrouve the opposition and the inversion
			numberNode.setOpposed(functionNode.isOpposed());
			numberNode.setInversed(functionNode.isInversed());
			//simplification of the new number
			simplifyNumberNode(numberNode);
			//new node's affectation
			functionNode.copyNode(numberNode);
		}
		//floor
		if ((functionNode.getName().equals("floor")) && (functionNode.getChild(0).isNumber())){
			double value = functionNode.getChild(0).getExactValue();
			Node numberNode = new Node ("number", Math.floor(value));//simplification is done by the floor() Java function
			//retrouve the opposition and the inversion
			numberNode.setOpposed(functionNode.isOpposed());
			numberNode.setInversed(functionNode.isInversed());
			//simplification of the new number
			simplifyNumberNode(numberNode);
			//new node's affectation
			functionNode.copyNode(numberNode);
		}
		//log
		if ((functionNode.getName().equals("log")) && (functionNode.getChild(0).isNumber())){
			double value = functionNode.getChild(0).getExactValue();
			Node numberNode = new Node ("number", Math.log(value));//simplification is done by the log() Java function
			//retrouve the opposition and the inversion
			numberNode.setOpposed(functionNode.isOpposed());
			numberNode.setInversed(functionNode.isInversed());
			//simplification of the new number
			simplifyNumberNode(numberNode);
			//new node's affectation
			functionNode.copyNode(numberNode);
		}
		//max
		if ((functionNode.getName().equals("max")) && (functionNode.getChild(0).isNumber()) && (functionNode.getChild(1).isNumber())){
			double value1 = functionNode.getChild(0).getExactValue();
			double value2 = functionNode.getChild(1).getExactValue();
			Node numberNode = new Node ("number", Math.max(value1, value2));//simplification is done by the max() Java function
			//retrouve the opposition and the inversion
			numberNode.setOpposed(functionNode.isOpposed());
			numberNode.setInversed(functionNode.isInversed());
			//simplification of the new number
			simplifyNumberNode(numberNode);
			//new node's affectation
			functionNode.copyNode(numberNode);
		}
		//min
		if ((functionNode.getName().equals("min")) && (functionNode.getChild(0).isNumber()) && (functionNode.getChild(1).isNumber())){
			double value1 = functionNode.getChild(0).getExactValue();
			double value2 = functionNode.getChild(1).getExactValue();
			Node numberNode = new Node ("number", Math.min(value1, value2));//simplification is done by the min() Java function
			//retrouve the opposition and the inversion
			numberNode.setOpposed(functionNode.isOpposed());
			numberNode.setInversed(functionNode.isInversed());
			//simplification of the new number
			simplifyNumberNode(numberNode);
			//new node's affectation
			functionNode.copyNode(numberNode);
		}
		//pow
		if ((functionNode.getName().equals("pow")) && (functionNode.getChild(0).isNumber()) && (functionNode.getChild(1).isNumber())){
			double value1 = functionNode.getChild(0).getExactValue();
			double value2 = functionNode.getChild(1).getExactValue();
			Node numberNode = new Node ("number", Math.pow(value1, value2));//simplification is done by the pow() Java function
			//retrouve the opposition and the inversion
			numberNode.setOpposed(functionNode.isOpposed());
			numberNode.setInversed(functionNode.isInversed());
			//simplification of the new number
			simplifyNumberNode(numberNode);
			//new node's affectation
			functionNode.copyNode(numberNode);
		}
		//round
		if ((functionNode.getName().equals("round")) && (functionNode.getChild(0).isNumber()) ){
			double value = functionNode.getChild(0).getExactValue();
			Node numberNode = new Node ("number", Math.round(value));//simplification is done by the round() Java function
			//retrouve the opposition and the inversion
			numberNode.setOpposed(functionNode.isOpposed());
			numberNode.setInversed(functionNode.isInversed());
			//simplification of the new number
			simplifyNumberNode(numberNode);
			//new node's affectation
			functionNode.copyNode(numberNode);
		}
		//sin
		if ((functionNode.getName().equals("sin")) && (functionNode.getChild(0).isNumber())){
			double value = functionNode.getChild(0).getExactValue();
			Node numberNode = new Node ("number", Math.sin(value));//simplification is done by the sin() Java function
			//retrouve the opposition and the inversion
			numberNode.setOpposed(functionNode.isOpposed());
			numberNode.setInversed(functionNode.isInversed());
			//simplification of the new number
			simplifyNumberNode(numberNode);
			//new node's affectation
			functionNode.copyNode(numberNode);
		}
		//sqrt
		if ((functionNode.getName().equals("sqrt")) && (functionNode.getChild(0).isNumber())){
			double value = functionNode.getChild(0).getExactValue();
			// A negative argument to sqrt is rejected with an exception rather than evaluated.
			if (value<0){throw new Exception ("wrong value for sqet function");}
			Node numberNode = new Node ("number", Math.sqrt(value));//simplification is done by the sqrt() Java function
			//retrouve the opposition and the inversion
			numberNode.setOpposed(functionNode.isOpposed());
			numberNode.setInversed(functionNode.isInversed());
			//simplification of the new number
			simplifyNumberNode(numberNode);
			//new node's affectation
			functionNode.copyNode(numberNode);
		}
		//tan	
		if ((functionNode.getName().equals("tan")) && (functionNode.getChild(0).isNumber())){
			double value = functionNode.getChild(0).getExactValue();
			// Only an argument exactly equal to Math.PI/2 is rejected.
			if (value==Math.PI/2){throw new Exception ("wrong value for tan function");}
			Node numberNode = new Node ("number", Math.tan(value));//simplification is done by the tan() Java function
			//retrouve the opposition and the inversion
			numberNode.setOpposed(functionNode.isOpposed());
			numberNode.setInversed(functionNode.isInversed());
			//simplification of the new number
			simplifyNumberNode(numberNode);
			//new node's affectation
			functionNode.copyNode(numberNode);
		}
		//tan, sub because tan(n)=sin(n)/cos(n)
		if (functionNode.getName().equals("tan")){
			Node newFunctionNode = new Node("product");
			newFunctionNode.setOpposed(functionNode.isOpposed());
			newFunctionNode.setInversed(functionNode.isInversed());
			//sin
			Node sinNode = new Node("function", "sin");
			sinNode.setChildren(functionNode);
			//cos
			Node cosNode = new Node("function", "cos");
			cosNode.setChildren(functionNode);
			// The inversed cos stands for 1/cos(n).
			cosNode.setInversed(true);
			//addition of the two node
			newFunctionNode.addChild(sinNode);
			newFunctionNode.addChild(cosNode);
			//simplification of the new node
			simplifyProductNode(newFunctionNode);
			//new node's affectation
			functionNode.copyNode(newFunctionNode);
		}
		//cos(-n) = cos(n)
		if ((functionNode.getName().equals("cos")) && (functionNode.getChild(0).isOpposed())){
			// cos is even, so the argument's minus can simply be dropped.
			functionNode.getChild(0).setOpposed(false);//simply unoppose the child is OK
		}
		//sin(-n) = -sin(n)
		if ((functionNode.getName().equals("sin")) && (functionNode.getChild(0).isOpposed())){
			//unoppose the child then modifyOpposed of the node to keep opposition well placed
			functionNode.getChild(0).setOpposed(false);
			// sin is odd, so the minus is moved from the argument onto the function node.
			functionNode.modifyOpposed();
		}
		//abs
		if (functionNode.getName().equals("abs")){
			Node child = functionNode.getChild(0);
			//unopposed of the child is allowed
			child.setOpposed(false);
			//if the child is inversed, uninverse him and inverse the node to keep inversion well placed
			if (child.isInversed()){child.setInversed(false); functionNode.modifyInversed(); }			
			//simplification of the product
			if (child.isProduct()){
				Node newFunctionNode = new Node("product");
				newFunctionNode.setOpposed(functionNode.isOpposed());
				newFunctionNode.setInversed(functionNode.isInversed());
				
				//function distribution to each node of the children of the product
				for (int i=0; i<child.getChildrenNumber(); i++){
					//function's treatment
					Node absNode = new Node("function", "abs");
					absNode.addChild(child.getChild(i));
					simplifyFunctionNode(absNode);
					//we store the child to the right field
					newFunctionNode.addChild(absNode);
				}
				//simplification of the new node
				simplifyProductNode(newFunctionNode);
				//new node's affectation
				functionNode.copyNode(newFunctionNode);
			}
		}
		//sqrt 
		if (functionNode.getName().equals("sqrt")){
			Node child = functionNode.getChild(0);
			//if the child is inversed, uninverse him and inverse the node to keep inversion well placed
			if (child.isInversed()){child.setInversed(false); functionNode.modifyInversed(); }			
			//simplification of the product
			if (child.isProduct()){
				Node newFunctionNode = new Node("product");
				newFunctionNode.setOpposed(functionNode.isOpposed());
				newFunctionNode.setInversed(functionNode.isInversed());
				
				//function distribution to each node of the children of the product
				boolean otherChildOpposed = false;//normally, it is not possible th have two children opposed
				for (int i=0; i<child.getChildrenNumber(); i++){
					//function's treatment
					Node child2 = child.getChild(i);
					//if the product is opposed, oppose one of its non-number children and record the fact
					//we can not accept to have two children opposed...
					if ((child.isOpposed()) && (!child2.isNumber()) && (!otherChildOpposed))
					{
						child2.modifyOpposed();
						simplifyNode(child2);
						otherChildOpposed = true;
					}
					// => what we want to have is the square root of the product
					Node sqrtNode = new Node("function", "sqrt");
					sqrtNode.addChild(child.getChild(i));
					//call of simplifyFunctionNode and not simplifyNode, because children have already been simplified
					simplifyFunctionNode(sqrtNode);
					//we store the child to the right field
					newFunctionNode.addChild(sqrtNode);
				}
				//simplification of the new node
				simplifyProductNode(newFunctionNode);
				//new node's affectation
				functionNode.copyNode(newFunctionNode);
			}
		}
		//we have 1/(x^n) = x^(-n)
		if ((functionNode.getName().equals("pow")) && (functionNode.isInversed())){
			//inversion
			functionNode.setInversed(false);
			//oppose the power
			functionNode.getChild(1).modifyOpposed();
		}
		//we have (..*..)^n = (..)^n * (...)^n * (...)^n
		if ((functionNode.getName().equals("pow")) && (functionNode.getChild(0).isProduct())){
			//Creating the product
			Node newFunctionNode = new Node("product");
			newFunctionNode.setOpposed(functionNode.isOpposed());
			//we create a pow node per children of the inside product
			for (int i=0; i<functionNode.getChild(0).getChildrenNumber(); i++){
				Node powNode = new Node("function", "pow");
				powNode.addChild(functionNode.getChild(0).getChild(i).returnClone());		
				powNode.addChild(functionNode.getChild(1).returnClone());	
				//we add the pow node to the product node
				newFunctionNode.addChild(powNode);
			}
			//we take care for a potential opposition in the input product
			//creation for this pow node -1^x
			if (functionNode.getChild(0).isOpposed()){
				Node powNode = new Node("function", "pow");
				powNode.addChild(new Node("number", -1.0));		
				powNode.addChild(functionNode.getChild(1).returnClone());	
				//we add the pow node to the product node
				newFunctionNode.addChild(powNode);				
			}
			//we must simplify the product that we have just built
			simplifyProductNode(newFunctionNode);
			//new node's affectation
			functionNode.copyNode(newFunctionNode);		
		}
		//we have x^0 = 1
		//or x^1 = x if the power is an integer
		if ((functionNode.getName().equals("pow")) && (functionNode.getChild(1).isIntegerNumber())){
			// Only the exponents 0, 1 and -1 are rewritten here.
			int pui = new Double(functionNode.getChild(1).getExactValue()).intValue();
			if (pui == 0){functionNode.copyNode(new Node("number", functionNode.isOpposed() ? -1.0 : 1.0));}
			if (pui == 1){
				Node newFunctionNode = functionNode.getChild(0).returnClone();
				if (functionNode.isOpposed()) newFunctionNode.modifyOpposed();//to respect the parent's opposition, and the son's own
				functionNode.copyNode(newFunctionNode);
				}
			if (pui == -1){
				Node newFunctionNode = functionNode.getChild(0).returnClone();
				if (functionNode.isOpposed()) newFunctionNode.modifyOpposed();//to respect the parent's opposition, and the son's own
				newFunctionNode.modifyInversed();//but the son is inversed because of the power -1
				functionNode.copyNode(newFunctionNode);					
				}
		}
		//x^n = x*x*x*x...*x for n > 1
		//IF the mode development is used, and only for a non-inversed sum, as developProductNode needs one
		if ((developMod) && (functionNode.getName().equals("pow")) && (functionNode.getChild(1).isIntegerNumber()) && (functionNode.getChild(1).getExactValue() > 1) && (functionNode.getChild(0).isSum()) && (!functionNode.getChild(0).isInversed())){
			//Creating a product
			Node productNode = new Node("product");
			productNode.setOpposed(functionNode.isOpposed());//to respect the parent's opposition
			//Looking for the pui value
			int n = new Double(functionNode.getChild(1).getExactValue()).intValue();
			//Adding n copie of functionNode.getChild(0)
			for (int i=0; i<n; i++){
				productNode.addChild(functionNode.getChild(0).returnClone());
			}
			//Developing the product Node
			developProductNode(productNode);
			//new node's affectation
			functionNode.copyNode(productNode);
		}
		//we have a^0.5 = sqrt(a)
		if ((functionNode.getName().equals("pow")) && (functionNode.getChild(1).isNumber()) && (functionNode.getChild(1).getExactValue()==0.5) ){
			Node newFunctionNode = new Node("function", "sqrt");
			newFunctionNode.setOpposed(functionNode.isOpposed());//to respect the parent's opposition
			newFunctionNode.addChild(functionNode.getChild(0).returnClone());	
			functionNode.copyNode(newFunctionNode);	
		}
		//we have a^-0.5 = 1/sqrt(a)
		if ((functionNode.getName().equals("pow")) && (functionNode.getChild(1).isNumber()) && (functionNode.getChild(1).getExactValue()==-0.5) ){
			Node newFunctionNode = new Node("function", "sqrt");
			newFunctionNode.setOpposed(functionNode.isOpposed());//to respect the parent's opposition
			newFunctionNode.addChild(functionNode.getChild(0).returnClone());	
			newFunctionNode.modifyInversed();//but the son is inversed because of the negative power
			functionNode.copyNode(newFunctionNode);	
		}
	}

	/**
	 * The checks are independent ifs tested one after another on the same node. A handler can
	 * change the node's type, and a later branch then also runs on the result, for example a
	 * product folded to a number is passed on to simplifyNumberNode.
	 */
	private static void simplifyNode(Node node) throws Exception{
		//sum and opposition calling simplifySumNode()
		if (node.isSum()){simplifySumNode(node);}
		//product and opposition and inversion calling simplifyProductNode()
		if (node.isProduct()){simplifyProductNode(node);}
		//derivate calling simplifyDerivateNode()
		if (node.isDerivate()){simplifyDerivateNode(node);}
		//differentiate calling simplifyDifferentiateNode()
		if (node.isDifferentiate()){simplifyDifferentiateNode(node);}
		//function calling simplifyFunctionNode()
		if (node.isFunction()){simplifyFunctionNode(node);}
		//variable calling simplifyVariableNode()
		if (node.isVariable()){simplifyVariableNode(node);}
		//number calling simplifyNumberNode()
		if (node.isNumber()){simplifyNumberNode(node);}
	}
	
	private static void simplifyNumberNode(Node numberNode)throws Exception{
		//the node MUST be of number's type
		if (! numberNode.isNumber()){
			throw new Exception ("wrong node's type for simplifyNumberNode: "+numberNode.getType());
		}

		// The exact value is read before the flags are cleared, so opposition and inversion have
		// to be carried in the stored value. Clearing the flags first would lose the sign or the
		// reciprocal.
		numberNode.setValue(numberNode.getExactValue());
		//the node can not be opposed
		numberNode.setOpposed(false);
		//the node can not be inversed
		numberNode.setInversed(false);
	}	
	
	private static void simplifyProductNode(Node productNode)throws Exception{
		//the node MUST be of product's type
		if (! productNode.isProduct()){
			throw new Exception ("wrong node's type for simplifyProductNode: "+productNode.getType());
		}

		//distribution of the inversion to every children of the node
		if (productNode.isInversed()){
			productNode.setInversed(false);
			for (int i=0; i<productNode.getChildrenNumber(); i++){
				productNode.getChild(i).modifyInversed();
			}
		}
		
		//children simplification
		simplifyChildren(productNode);
		
		// **************** product multiplication ****************
		//for every children of the node, if only one child equal zero, then the entire product is nulle
		for (int i=0; i<productNode.getChildrenNumber(); i++){	
			Node child = productNode.getChild(i);
			if (child.isNullNumber()){productNode.copyNode(new Node("number", 0.0));}
		}
			
		// **************** product union ****************
		//for every children of the node, if a child is a product, his children are adding to our node
		//some examples: (a*b)c = a*b*c  or  ((a*b)*(c*d))f = a*b*c*d*f
		//every children of the node multiplied by a "oppose" factor is takes care about
		Node temporaryNode = new Node("temporary");//tp during the remodelling of the product
		// Nested products are flattened, and the opposition of a nested product is moved onto this
		// node. For example, x*(-(a*b)) becomes -(x*a*b).
		for (int i=0; i<productNode.getChildrenNumber(); i++){
			Node child = productNode.getChild(i);
			if (child.isProduct())//if the child is a product, then..
			{
				//if the child is opposed, its opposition is moved to our node
				if (child.isOpposed()){
					productNode.modifyOpposed();
				}
				//a Utility function exists to add all the children of the product to another one
				temporaryNode.addChildren(child);
			}
			else 
			{//else we just have to store the child to our product node
				temporaryNode.addChild(child);
			}	
		}
		//we store our remodeled product to the node
		productNode.setChildren(temporaryNode);

		// **************** complex summarize ****************
		//for every children of the node, if a child is the complex number, we store it, or we do nothing
		if (!COMPLEXvariable.equals("")){//if not empty, we are using complex numbers
			int complexChildNumber = 0;//number of complex number starting at the left
			for (int i=0; i<productNode.getChildrenNumber(); i++){
				Node child = productNode.getChild(i);
				if (child.isVariable() && child.getName().equals(COMPLEXvariable)){
					complexChildNumber++;//we add one complex child and we keep it for future checking
				}
			}
			if (complexChildNumber>0)
			{//else, we do nothing
				temporaryNode = new Node("temporary");//tp during the remodelling of the product
				//number of complex square number
				int complexSquarreNumber = new Double (complexChildNumber/2).intValue();			
				for (int i=0; i<productNode.getChildrenNumber(); i++){
					Node child = productNode.getChild(i);
					if (child.isVariable() && child.getName().equals(COMPLEXvariable)){
						if (child.isOpposed()) {productNode.modifyOpposed();}
					}
					else 
					{//else we just have to store the child to our product node
						temporaryNode.addChild(child);
					}	
				}
				// => we add as much opposition to the product as necessary
				for (int i=0; i<complexSquarreNumber; i++){
					productNode.modifyOpposed();
				}
				// => if impair number, we add the complex left
				if (complexChildNumber == complexSquarreNumber*2 +1){ //if impair..
					temporaryNode.addChild(new Node("variable", COMPLEXvariable));//..we must add the remaining complex number
				}
				//we store our remodeled product to the node
				productNode.setChildren(temporaryNode);
			}
		}

		
		// **************** numbers summarize ****************
		//multiplication of all the numbers of the product => the result is stored in the "product" variable
		double product = 1;
		// The product's own opposition and each child's opposition are folded into one numeric
		// sign. The node and its children are then left unopposed, and only the final sign of the
		// product decides whether the node is opposed again.
		if (productNode.isOpposed()){product = -1;}
		productNode.setOpposed(false);
		temporaryNode = new Node("temporary");
		for (int i=0; i<productNode.getChildrenNumber(); i++){
			Node child = productNode.getChild(i);
			if (child.isNumber()){
				product *= child.getExactValue();
			}
			else 
			{//else we just have to store the child to our product node
				if (child.isOpposed()) {product *= -1; }
				child.setOpposed(false);
				temporaryNode.addChild(child);
			}	
		}
		// The number is stored without its sign and put first, and a magnitude of 1 is dropped.
		// For example, 2*(-3)*x becomes an opposed product of 6 and x.
		if (Math.abs(product)!=1){
			temporaryNode.addChild(new Node("number", Math.abs(product)),0);
		}
		if (product < 0){productNode.setOpposed(true);}
		productNode.setChildren(temporaryNode);
		
		// **************** factors summarize ****************
		//for every children which is not a number, we'll look at their factor to summarize factors weight
		Hashtable factorList = new Hashtable();
		for (int i=0; i<productNode.getChildrenNumber(); i++){
			Node child = productNode.getChild(i);
			if (!child.isNumber())//at the best, the child can be transformed into a factor
			{
				Node factor = getFactor(child);
				String weight = getFactorWeight(child);
				String totalWeight =  new String("0");
				Enumeration e = factorList.keys();
				//stops as soon as an equivalent factor is found
				while (e.hasMoreElements() && totalWeight.equals("0")){
					Node factor1 = (Node) e.nextElement();
					// Factors are matched with isEquivalent rather than by Hashtable lookup,
					// because equivalent factors are distinct Node objects.
					if (factor.isEquivalent(factor1)){
						totalWeight = (String) factorList.get(factor1); //retrouve the old value...
						factorList.remove(factor1); //..and as much we can
					}
				}
				// Weights are kept as expression text so that symbolic powers can be added. For
				// example, x*x^n*(1/x) collects "0+(1)+(n)+(-(1))", which is parsed and simplified
				// as the exponent of x.
				totalWeight = new StringBuffer (totalWeight).append("+(").append(weight).append(")").toString();//we add the both weight
				factorList.put(factor, totalWeight);
			}	
		}	
		//the second step is the building of the product with the summarize factors
		temporaryNode = new Node("temporary");
		for (int i=0; i<productNode.getChildrenNumber(); i++){
			Node child = productNode.getChild(i);
			if (child.isNumber())
			{//we store the numbers
				temporaryNode.addChild(child);
			}
		}
		Enumeration e = factorList.keys();
		while (e.hasMoreElements()){
			Node factor = (Node) e.nextElement();
			String weight = (String) factorList.get(factor);
			// The summed weight text is parsed back into a node so that it can serve as the
			// exponent.
			Node weightNode = BuildNode.returnNode(weight);//transform the String into a node
			
			//the factor must be raised to the right power.
			Node p = new Node("function", "pow");//create the right power structure
			p.addChild(factor.returnClone());
			p.addChild(weightNode);
			//simplification du power node
			simplifyFunctionNode(p);
			//store the right factor in the product
			temporaryNode.addChild(p);
		}
		//we store our remodeled product to the node
		productNode.setChildren(temporaryNode);
				
		// **************** development ****************
		//related to the mode development previously defined (<I>See "developMod" field</I>)
		//if one of the children is a non-inversed sum, we'll call the function developProductNode(Node productNode)
		if (developMod){
			boolean developper = false;
			//A product with only one children can not be developed!
			if (productNode.getChildrenNumber()>1){//we are looking for a developpable child
				for (int i=0; i<productNode.getChildrenNumber(); i++){
					if ((productNode.getChild(i).isSum()) && (!productNode.getChild(i).isInversed())){
						developper = true;
					}
				}
			}
			if (developper){developProductNode(productNode);}
		}

		//we have a product, but maybe with a little bit of summarized children, or less
		productNode.actualizeType();
		
		//another call to simplifySumNode to make the equivalence of monome
		if ((productNode.isSum()) && (productNode.isOpposed())){
			simplifySumNode(productNode);
		}
	}

	private static void simplifySumNode(Node sumNode) throws Exception{
		//the node MUST be of sum's type
		if (! sumNode.isSum()){
			throw new Exception ("wrong node's type for simplifySumNode: "+sumNode.getType());
		}

		//distribution of the opposition to every children of the node
		if (sumNode.isOpposed()){
			sumNode.setOpposed(false);
			for (int i=0; i<sumNode.getChildrenNumber(); i++){
				sumNode.getChild(i).modifyOpposed();
			}
		}

		//children simplification
		simplifyChildren(sumNode);
		
		// **************** sum union ****************
		//for every children of the node, if a child is a sum, his children are adding to our node
		//some exampes: (a+b)+c = a+b+c  or  ((a+b)+(c+d))+f = a+b+c+d+f
		Node temporaryNode = new Node("temporary");//tp during the remodelling of the sum
		for (int i=0; i<sumNode.getChildrenNumber(); i++){
			Node child = sumNode.getChild(i);
			// Only non-inversed sums are flattened, because 1/(a+b) cannot be split into terms.
			if (child.isSum() && !child.isInversed())//if the child is a sum, then..
			{
				//an opposed sum gives its opposition to each of its terms
				if (child.isOpposed()){for (int j=0; j<child.getChildrenNumber(); j++){child.getChild(j).modifyOpposed();}}
				//a Utility function exists to add all the children of the sum to another one
				temporaryNode.addChildren(child);
			}
			else 
			{//else we just have to store the child to our sum node
				temporaryNode.addChild(child);
			}	
		}
		//we store our remodeled sum to the node
		sumNode.setChildren(temporaryNode);
		
		// **************** numbers summarize ****************
		//addition of all the numbers of the sum => the result is stored in one number
		double sum = 0;//result of the numeric addition
		temporaryNode = new Node("temporary");
		for (int i=0; i<sumNode.getChildrenNumber(); i++){
			Node child = sumNode.getChild(i);
			if (child.isNumber()){
				sum += child.getExactValue();
			}
			else 
			{//else we just have to store the child to our sum node
				temporaryNode.addChild(child);
			}	
		}
		// A numeric total of 0 is not added back, so x + 2 - 2 leaves just x.
		if (sum != 0){
			temporaryNode.addChild(new Node("number", sum));
		}
		//we store our remodeled sum to the node
		sumNode.setChildren(temporaryNode);
		
		// **************** monome summarize ****************
		//addition of all the monome of the sum => the result is stored in one an only monome
		Hashtable monomeList = new Hashtable();
		for (int i=0; i<sumNode.getChildrenNumber(); i++){
			Node child = sumNode.getChild(i);
			if (!child.isNumber())//at the best, the child can be transformed into a monome
			{
				double monomeWeight = getMonomeWeight(child);
				Node monome = getMonome(child);
				double totalWeight =  0;
				Enumeration e = monomeList.keys();
				while (e.hasMoreElements()){
					Node monome1 = (Node) e.nextElement();
					if (monome.isEquivalent(monome1)){
						totalWeight = ((Double) monomeList.get(monome1)).doubleValue(); //retrouve the old value...
						monomeList.remove(monome1); //..and as much we can
					}
				}
				totalWeight += monomeWeight;//we add the both weight
				monomeList.put(monome, new Double(totalWeight));
			}	
		}	

		//the second step is the building of the sum with the summarize factors
		temporaryNode = new Node("temporary");
		// Numbers are placed before the monomes in the rebuilt sum.
		for (int i=0; i<sumNode.getChildrenNumber(); i++){
			Node child = sumNode.getChild(i);
			if (child.isNumber())
			{//we store the numbers summarazises on the top
				temporaryNode.addChild(child);
			}
		}
		// Hashtable key order is not insertion order, so the order of terms in the rebuilt sum can
		// differ from the input.
		Enumeration e = monomeList.keys();
		while (e.hasMoreElements()){
			Node monome = (Node) e.nextElement();
			double weight = ((Double) monomeList.get(monome)).doubleValue();//we retrouve our weight			
			Node p;
			// Terms whose weights cancel are dropped. For example, 2x - 2x leaves no term for x.
			if (weight!=0){
				// A weight of plus or minus 1 is not written as a number factor. A weight of -1 is
				// applied as an opposition instead.
				if (Math.abs(weight)==1){
					p = monome.returnClone();
					//We clone the node and it's value is not counted in the numerical computing
					//so if the weight is -1, we put an opposition
					if (weight==-1){
						p.setOpposed(true);
					}
				}
				else
				{
					p = new Node("product");
					p.addChild(new Node("number", weight));
					p.addChild(monome);
					// A negative weight ends up as the product's opposition through
					// simplifyProductNode.
					simplifyProductNode(p);
				}
				//addition of this child to the summarize sum
				temporaryNode.addChild(p);
			}
		}
		//we store our remodeled sum to the node
		sumNode.setChildren(temporaryNode);
		
		//we have a sum, but maybe with a little bit of final children, or less
		sumNode.actualizeType();
	}

	private static void simplifyVariableNode(Node variableNode) throws Exception{
		//the node MUST be of variable's type
		if (! variableNode.isVariable()){
			throw new Exception ("wrong node's type for simplifyVariableNode: "+variableNode.getType());
		}
		
		//if the variable is PI or E, it is changed into a number because of the constant
		
		//PI
		if (variableNode.getName().equals(PIvariable)){
			// The PI variable is replaced by its numeric value, keeping its opposition and
			// inversion.
			Node numberNode = new Node ("number", Math.PI);

 			//retrouve the opposition and the inversion
			numberNode.setOpposed(variableNode.isOpposed());
			numberNode.setInversed(variableNode.isInversed());
 
			//we finish by the simplification of the new node
			simplifyNumberNode(numberNode);

			//new node's affectation
			variableNode.copyNode(numberNode);
		}

		//e
		if ((variableNode.isVariable()) && (variableNode.getName().equals(EXPvariable))){
			Node numberNode = new Node ("number", Math.E);

 			//retrouve the opposition and the inversion
			numberNode.setOpposed(variableNode.isOpposed());
			numberNode.setInversed(variableNode.isInversed());
 
			//we finish by the simplification of the new node
			simplifyNumberNode(numberNode);

			//new node's affectation
			variableNode.copyNode(numberNode);
		}
	}	
}
