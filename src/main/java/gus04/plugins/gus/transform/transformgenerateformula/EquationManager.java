/*
 * Checks, edits and simplifies systems of text equations "left=right", where the left side is a
 * variable or a user function definition such as f(x,y). Each equation is split at its single '='
 * and parsed with BuildNode, and equations are matched by the signature of their left side.
 * checkEquationSystem validates a whole system and returns its free input names.
 * simplifyEquationSystem runs that check first, then substitutes definitions into each other until
 * right sides refer only to inputs. addAvailableEquation and removeEquation edit equation lists by
 * returning new Vectors.
 */
package gus04.plugins.gus.transform.transformgenerateformula;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class EquationManager {
    /**
     * Returns a new list in which each existing equation defining the same signature is replaced
     * in place by equation; equation is appended when none matches. An equation that fails
     * checkEquationSyntax returns the given list itself. Example: adding a=3 to [a=1, b=a] gives
     * [a=3, b=a].
     */
    public static Vector addAvailableEquation(String equation,Vector equationList) throws Exception {
           //check equation syntax
           if (!checkEquationSyntax(equation)) return equationList;
           //look in equationList, if signature equation has already been used
           boolean added=false;
           Vector newEquationList = new Vector();
           for(int i=0;i<equationList.size();i++) {
               String existingEquation = (String) equationList.elementAt(i);
               if (!defineSameElement(equation,existingEquation)) newEquationList.addElement(existingEquation);
               else {
                  //we can add the equation to the equation list!
                  newEquationList.addElement(equation);
                  added=true;
               }
           }
           if (!added) newEquationList.addElement(equation);
           return newEquationList;
    }

    // detect cyclic dependencies starting from the given signature
    private static void checkDependanceFrom(String name,Hashtable signaturesList,Hashtable way) throws Exception {
        if (way.containsKey(name)) throw new Exception("erreur redondance cyclique");
        way.put(name,"");
        String expression = (String) signaturesList.get(name);
        Node expressionNode = BuildNode.returnNode(expression);
        String[] variableNames = expressionNode.returnVariableNames();
        String[] signatures = expressionNode.returnUserFunctionSignatures();
        for(int i=0;i<variableNames.length;i++) {
            if (signaturesList.containsKey(variableNames[i])) {
               checkDependanceFrom(variableNames[i],signaturesList,cloneHashtable(way));
            }
        }
        for(int i=0;i<signatures.length;i++) {
            checkDependanceFrom(signatures[i],signaturesList,cloneHashtable(way));
        }
    }

    /**
     * True only when both sides parse, the left side is a variable or user function definition,
     * and the right side does not name the left side's signature among its variables or function
     * calls. Indirect self-reference through other equations is left to checkDependanceFrom.
     */
    public static boolean checkEquationSyntax(String equation) {
        Node elementNode = new Node("");
        Node expressionNode = new Node("");
        try {
          elementNode = BuildNode.returnNode(returnLeftPart(equation));
          expressionNode = BuildNode.returnNode(returnRightPart(equation));
        } catch (Exception e) { return false; }
        if (!( elementNode.isUserDefinitionFunction() || elementNode.isVariable() )) return false;
        String elementSignature = elementNode.getSignature();
        // get the all variables and functions of the expression
        String[] variableNames = expressionNode.returnVariableNames(); 
        String[] signatures = expressionNode.returnUserFunctionSignatures();
        for(int i=0;i<variableNames.length;i++) {
             if (variableNames[i].equals(elementSignature)) return false;
        }
        for(int i=0;i<signatures.length;i++) {
             if (signatures[i].equals(elementSignature)) return false;
        }
        return true;
    }

    // check if the simplified equation system is available
    public static Hashtable checkEquationSystem(String[] equationSystem) throws Exception {
           Hashtable signatureList = new Hashtable();
           Hashtable functionParam = new Hashtable();
           Hashtable functionExp = new Hashtable();
           Hashtable variableExp = new Hashtable();
           Hashtable inputList = new Hashtable();
           int equationNumber = equationSystem.length;
           // verify syntaxes
           for(int i=0;i<equationNumber;i++) {
               if (!checkEquationSyntax(equationSystem[i])) throw new Exception("equation "+equationSystem[i]+" not valid");
           }
           // signatures existence search 
           for(int i=0;i<equationNumber;i++) {
                 Node elementNode = BuildNode.returnNode(returnLeftPart(equationSystem[i]));
                 String signature = elementNode.getSignature();
                 String expression = returnRightPart(equationSystem[i]);
                 //does the signature alredy exist in signatureList?
                 if (signatureList.containsKey(signature)) throw new Exception("l'élément "+signature+" est défini plusieurs fois");
                 signatureList.put(signature,expression);
                 if (elementNode.isFunction()) {
                     functionParam.put(signature,elementNode.returnVariableNames());
                     functionExp.put(signature,expression);
                 }
                 if (elementNode.isVariable()) {
                     variableExp.put(signature,expression);
                 }
           }
           // verify user functions compatibility
           for(int i=0;i<equationNumber;i++) {
                 Node expressionNode = BuildNode.returnNode(returnRightPart(equationSystem[i]));
                 // get the all functions of the expression
                 String[] signatures = expressionNode.returnUserFunctionSignatures();
                 // get input names reference
                 String[] inputNames = returnEquationInput(equationSystem[i]);
                 for(int j=0;j<signatures.length;j++) {
                     // Every user function called on a right side must be defined by some equation
                     // of the system.
                     if (!signatureList.containsKey(signatures[j])) throw new Exception("la fonction "+signatures[j]+" est inconnue");                          
                 }
                 for(int j=0;j<inputNames.length;j++) {
                     // Inputs are collected only after signatureList is complete, so a variable
                     // defined by a later equation is not taken as an input.
                     if ((!inputList.containsKey(inputNames[j])) && (!signatureList.containsKey(inputNames[j])))
                        inputList.put(inputNames[j],"");
                 }
           }
           // verify parameters integrity
           Enumeration e = functionParam.keys();
           while(e.hasMoreElements()) {
               String functionSignature = (String) e.nextElement();
               String[] functionParameters = (String[]) functionParam.get(functionSignature);
               for(int i=0;i<functionParameters.length;i++) {
                    if ( signatureList.containsKey(functionParameters[i]) ||
                         inputList.containsKey(functionParameters[i]) ) {
                         throw new Exception("le paramètre "+functionParameters[i]+" prète à confusion");
                    }
               }
           }
           // verify dependance cyclic  
           e = signatureList.keys();
           // Each signature starts its own walk with an empty path.
           while(e.hasMoreElements()) {checkDependanceFrom((String) e.nextElement(),signatureList,new Hashtable());}
           // then result
           return inputList;
    }

    public static Hashtable checkEquationSystem(Vector equationSystem) throws Exception {
           // Copies the Vector into an array; each element must be a String.
           String[] equationArray = new String[equationSystem.size()];
           for(int i=0;i<equationSystem.size();i++) equationArray[i] = (String) equationSystem.elementAt(i);
           return checkEquationSystem(equationArray);
    }

    /**
     * Shallow copy: keys and values are shared and only the table is new, so a branch extending
     * its path leaves the caller's path unchanged.
     */
    private static Hashtable cloneHashtable(Hashtable hashtable) {
        Hashtable newHashtable = new Hashtable();
        Enumeration e = hashtable.keys();
        while(e.hasMoreElements()) {
            Object key = e.nextElement();
            Object object = hashtable.get(key);
            newHashtable.put(key,object);
        }
        return newHashtable;
    }

    // returns if equation1 and equation2 have the same left part
    public static boolean defineSameElement(String equation1,String equation2) {
              Node elementNode1 = new Node("");
              Node elementNode2 = new Node("");
              try {
                  elementNode1 = BuildNode.returnNode(returnLeftPart(equation1));
                  elementNode2 = BuildNode.returnNode(returnLeftPart(equation2));
              }
              catch (Exception e) { return false; }
              String elementSignature1 = elementNode1.getSignature();
              String elementSignature2 = elementNode2.getSignature();
              if (elementSignature1.equals(elementSignature2)) return true;
              return false;
    }

    public static void main(String[] args) {
        try {
             String[] equations = new String[2];
             equations[0] = "f(x,y)=2*x-3*y";
             equations[1] = "a=f(3,2)";
        }
        catch (Exception e) {
             System.out.println(e);
        }
    }

    /**
     * Removes by exact string match and requires exactly one occurrence; zero or several throw
     * with the count in the message. Returns a new list: removing a=1 from [a=1, b=2] gives [b=2],
     * while "a = 1" would not match.
     */
    public static Vector removeEquation(String equation,Vector equationList) throws Exception {
           Vector availableEquationList = new Vector();
           int equationNumber=0;
           for(int i=0;i<equationList.size();i++) {
              if (equation.equals((String) equationList.elementAt(i))) equationNumber++;
              else availableEquationList.addElement(equationList.elementAt(i));
           }
           if (equationNumber!=1) throw new Exception ("Equation "+equation+" has been found "+equationNumber+" time(s) in equationList !!");
           return availableEquationList;
    }

    private static String returnEquation(Node elementNode,Node expressionNode) throws Exception {
        String element = elementNode.returnExpression();
        String expression = expressionNode.returnExpression();
        return element+"="+expression;
    }

    /**
     * Lists the free names of one equation: the right side's variables in the order
     * returnVariableNames gives them. When the left side is a function definition, that function's
     * parameters are removed. Example: f(x)=x*k yields [k], and a=b+c yields [b, c].
     */
    private static String[] returnEquationInput(Node elementNode,Node expressionNode) throws Exception {
         // get the all variables required
         String[] variableNames = expressionNode.returnVariableNames();
         if (elementNode.isFunction()) {
            // returns parametres of the function
            String[] functionParameters = elementNode.returnVariableNames();
            Hashtable functionParameterList = new Hashtable();
            for(int i=0;i<functionParameters.length;i++) functionParameterList.put(functionParameters[i],"");
            // filter variableNames
            Vector input = new Vector();
            for(int i=0;i<variableNames.length;i++) {
               if (!functionParameterList.containsKey(variableNames[i])) input.addElement(variableNames[i]);
            }
            String[] inputArray = new String[input.size()];
            for(int i=0;i<inputArray.length;i++) inputArray[i] = (String) input.elementAt(i);
            return inputArray; 
         }
         else return variableNames;
    }

    public static String[] returnEquationInput(String equation) throws Exception {
           Node elementNode = BuildNode.returnNode(returnLeftPart(equation));
           Node expressionNode = BuildNode.returnNode(returnRightPart(equation));
           return returnEquationInput(elementNode,expressionNode);
    }

    /**
     * Splits at the only '='. A second '=' throws, and with no '=' the index stays 0, so the left
     * part is empty and the call throws too. Example: "a=b+1" gives "a", while "a==b", "=b", "a="
     * and "a" are rejected.
     */
    private static String returnLeftPart(String equation) throws Exception {
        int equalIndex=0;
        boolean equalFound=false;
        for(int i=0;i<equation.length();i++) {
           if (equation.charAt(i)=='=') {
              if (equalFound) throw new Exception("wrong syntax for equation "+equation);
              equalFound=true; equalIndex=i;
           }
        }
        String leftPart = equation.substring(0,equalIndex);
        String rightPart = equation.substring(equalIndex+1);
        if (rightPart.equals("") || leftPart.equals("")) throw new Exception("wrong syntax for equation "+equation);
        return leftPart;
    }

    /**
     * Repeats returnLeftPart's scan and checks, and returns what follows the '=': "a=b+1" gives
     * "b+1".
     */
    private static String returnRightPart(String equation) throws Exception {
        int equalIndex=0;
        boolean equalFound=false;
        for(int i=0;i<equation.length();i++) {
           if (equation.charAt(i)=='=') {
              if (equalFound) throw new Exception("wrong syntax for equation "+equation);
              equalFound=true; equalIndex=i;
           }
        }
        String leftPart = equation.substring(0,equalIndex);
        String rightPart = equation.substring(equalIndex+1);
        if (rightPart.equals("") || leftPart.equals("")) throw new Exception("wrong syntax for equation "+equation);
        return rightPart;
    }

    /**
     * Expands each definition until its right side refers only to inputs. Non-input variables are
     * replaced by the simplified right side that defines them, and user function calls by their
     * definitions through substituateFunction. The scan then repeats, since a replacement can
     * bring in new names. The loop ends because checkEquationSystem has ruled out cycles first.
     * Example: a=b+1, b=2*x becomes a=2*x+1 with b=2*x kept.
     */
    public static String[] simplifyEquationSystem(String[] equationSystem) throws Exception {
           Hashtable inputParameterList = checkEquationSystem(equationSystem);
           // extract all signatures, element node and the expression node
           Hashtable elementNodeList = new Hashtable();
           Hashtable expressionNodeList = new Hashtable();
           for(int i=0;i<equationSystem.length;i++) {
                 Node elementNode = BuildNode.returnNode(returnLeftPart(equationSystem[i]));
                 Node expressionNode = BuildNode.returnNode(returnRightPart(equationSystem[i]));
                 // add to the collection
                 elementNodeList.put(elementNode.getSignature(),elementNode);
                 expressionNodeList.put(elementNode.getSignature(),expressionNode);
           }
           // simplify all equations
           Enumeration e = elementNodeList.keys();
           while(e.hasMoreElements()) {
                String signature = (String) e.nextElement();
                Node elementNode = (Node) elementNodeList.get(signature);
                Node expressionNode = (Node) expressionNodeList.get(signature);
                rerun : while (true) {
                  // Names are recomputed each round, because the previous round's substitutions
                  // changed the expression.
                  String[] parameters = returnEquationInput(elementNode,expressionNode);
                  String[] userFunctionSignatures = expressionNode.returnUserFunctionSignatures();
                  boolean changed=false;
                  for(int i=0;i<parameters.length;i++) {
                    // A name that is not an input is a defined element, since every other free
                    // name was taken as an input, so the lookup finds its expression.
                    if (!inputParameterList.containsKey(parameters[i])) {
                        Node substituateNode = (Node) expressionNodeList.get(parameters[i]);
                        substituateNode = SimplifyNode.returnTestedSimplifiedNode(substituateNode);
                        SubstituateNode.substituateVariable(expressionNode,parameters[i],substituateNode);
                        changed=true;
                    }
                  }
                  for(int i=0;i<userFunctionSignatures.length;i++) {
                    Node functionNode = (Node) elementNodeList.get(userFunctionSignatures[i]);
                    Node substituateNode = (Node) expressionNodeList.get(userFunctionSignatures[i]);
                    substituateNode = SimplifyNode.returnTestedSimplifiedNode(substituateNode);
                    SubstituateNode.substituateFunction(expressionNode,functionNode,substituateNode);
                    // Any call found is rewritten, so the next round checks the expanded result
                    // for further names.
                    changed=true;
                  }
                  if (!changed) break rerun;
                }
           }
           // then update equations
           String[] newEquationSystem = new String[equationSystem.length];
           for(int i=0;i<equationSystem.length;i++) {
               Node oldElementNode = BuildNode.returnNode(returnLeftPart(equationSystem[i]));
               String signature = oldElementNode.getSignature();
               Node newElementNode = (Node) elementNodeList.get(signature);
               Node newExpressionNode = (Node) expressionNodeList.get(signature);
               newExpressionNode = SimplifyNode.returnTestedSimplifiedNode(newExpressionNode);
               newEquationSystem[i] = returnEquation(newElementNode,newExpressionNode);    
           }
           // return 
           return newEquationSystem;
    }

    /**
     * Same as the array form, with the simplified equations returned as a new Vector in the input
     * order.
     */
    public static Vector simplifyEquationSystem(Vector equationSystem) throws Exception {
           String[] equationArray = new String[equationSystem.size()];
           for(int i=0;i<equationSystem.size();i++) equationArray[i] = (String) equationSystem.elementAt(i);
           String[] simplifiedArray = simplifyEquationSystem(equationArray);
           Vector simplifiedSystem = new Vector();
           for(int i=0;i<equationSystem.size();i++) simplifiedSystem.addElement(simplifiedArray[i]);
           return simplifiedSystem;
    }
}
