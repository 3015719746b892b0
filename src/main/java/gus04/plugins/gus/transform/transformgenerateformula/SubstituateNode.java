package gus04.plugins.gus.transform.transformgenerateformula;

/**
 * Substitutes user-defined function calls and variables in a Node tree in place, by copying a
 * clone of the replacement into the matched node.
 */
public class SubstituateNode {
	
	/**
	 * Demonstration: -f(3,2) with f(x,y) defined as 2*x-3*y becomes the opposite of 2*3-3*2 before
	 * simplification. Any exception ends the run silently.
	 */
	public static void main(String[] args) {
		try {
			Node node = BuildNode.returnNode("-f(3,2)");
			Node sub1 = BuildNode.returnNode("2*x-3*y");
			Node func = BuildNode.returnNode("f(x,y)");
			substituateFunction( node, func, sub1);
			
			node = SimplifyNode.returnTestedSimplifiedNode(node);
			
			System.out.println(node.returnExpression());
		} catch (Exception e) {
			return;
		}
	}
	
	/**
	 * Replaces, in place, every subtree whose signature equals that of definitionFunction with a
	 * copy of substituate, where argument i of the call takes the place of variable
	 * functionArg[i]. Throws if definitionFunction is not a user definition function.
	 */
	static public void substituateFunction( Node node, Node definitionFunction, Node substituate) throws Exception {
		
		if ( !definitionFunction.isUserDefinitionFunction())
			throw new Exception( definitionFunction.returnExpression() + " is not a user definition function");
		
		/*
		 * Liste des variables qui composent la fonction
		 * pour réaliser la substitution
		 */
		String []functionArg = definitionFunction
			.returnFunctionArg();
	
		/*
		 * Signature de la fonction de définition
		 * pour vérifier si le noeud correspond à la définition
		 */
		String functionSignature = definitionFunction
			.getSignature();
		
		
		/*
		 * On vérifie si le noeud correspond à la définition de la fonction
		 */
		if ( node.getSignature().equals(functionSignature)) {
		
			// The arguments are searched first, so a call inside an argument is replaced too.
			for (int i =0; i<node.getChildrenNumber(); i++) substituateFunction( node.getChild(i), definitionFunction, substituate);
			
			/*
			 * On clone le substituate afin de le dégager de son univers actuel
			 */
			Node substituate2 = substituate.returnClone();
			
			/*
			 * Pour chaque variable de la définition de la fonction,
			 * on modifie l'expression du substituate afin d'effectuer la substitution.
			 * Each variable is first renamed "#i", which no argument can hold, so an argument
			 * naming a later variable of the definition is not replaced again.
			 */
			for ( int i = 0; i < node.getChildrenNumber() ; i++) substituateVariable( substituate2 , functionArg[i], "#" + i);
			for ( int i = 0; i < node.getChildrenNumber() ; i++)
			{
				/*
				 * On clone ce noeud afin que chaque occurrence de la variable ait son propre noeud
				 * sinon on aurait un symbolic link
				 */
				Node child = node.getChild(i).returnClone();
				
				// Relies on functionArg having an entry for every child of the matched node.
				substituateVariable( substituate2 , "#" + i, child);
			}
			
			/*
			 * On reprend les propriétés d'origine du noeud
			 * Le noeud peut être opposé ou inversé
			 */
			if ( node.isOpposed()) substituate2.modifyOpposed();
			// Without these flags the leading minus of -f(3,2) would be lost once the node is
			// overwritten.
			if ( node.isInversed()) substituate2.modifyInversed();
			
			/*
			 * Le substituate est prêt à être copié dans le noeud
			 */
			node.copyNode(substituate2);
		}
		else {
			// Otherwise the search goes down into every child, and the clone is made only at a
			// match.
			for (int i =0; i<node.getChildrenNumber(); i++)
			{
				substituateFunction( node.getChild(i), definitionFunction, substituate);
			}
		}
		
		
	}
	
	/**
	 * Wraps the value in a number node.
	 */
	static public void substituateVariable( Node node, String variable, double substituate) {
		substituateVariable(node, variable, new Node( "number", substituate));
	}
	
	/**
	 * Replaces every variable node named variable, node itself included, by its own clone of
	 * substituate, keeping the sign and inverse flags of the replaced node.
	 */
	static public void substituateVariable( Node node, String variable, Node substituate) {
		
		if (!node.isVariable() || !node.getName().equals(variable)) {
			for ( int i = 0; i < node.getChildrenNumber() ; i++)
			{
				substituateVariable( node.getChild(i), variable, substituate);
			}
			return;
		}
		
		/*
		 * On clone ce noeud afin d'avoir le noeud de substitution qui
		 * est dans son propre univers
		 */
		Node substituate2 = substituate.returnClone();
		
		/*
		 * Conséquence du clonage : affecter les propriétés
		 * du noeud d'origine au nouveau noeud
		 */
		if ( node.isOpposed()) substituate2.modifyOpposed();
		if ( node.isInversed()) substituate2.modifyInversed();
		
		node.copyNode(substituate2);
	}
	
	/**
	 * Wraps the name in a variable node, which renames the variable.
	 */
	static public void substituateVariable( Node node, String variable, String substituate) {
		substituateVariable( node, variable, new Node( "variable", substituate));
	}
}
