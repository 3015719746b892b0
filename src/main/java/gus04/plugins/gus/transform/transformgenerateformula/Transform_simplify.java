/*
 * Simplifies each line as a formula on its own and rejoins the lines with newlines; a line that
 * fails is replaced by its exception's message.
 */
package gus04.plugins.gus.transform.transformgenerateformula;

import gus04.com.features.basic.Transform;

public class Transform_simplify
	implements	Transform
{
	public Object transform(Object obj) throws Exception {
		String []lines = obj.toString().split("[\n\r]", -1 );
		StringBuffer b = new StringBuffer();
		
		for (int i = 0; i < lines.length; i++) {
			
			try {
				b.append( simplify( lines[i])+"\n");
			} catch (Exception e) {
				b.append( e.getMessage()+"\n");
			}
		}
		
		// split with limit -1 always yields at least one line, so the buffer is never empty when
		// the last newline is dropped.
		b.deleteCharAt(b.length()-1);
		
		return b.toString();
	}
	
	private String simplify( String exp) throws Exception
	{
		Node node = BuildNode.returnNode(exp);
		
		Node simplifiedNode = SimplifyNode.returnSimplifiedNode(node);
		
		return simplifiedNode.returnExpression();
	}
}
