package gus04.plugins.gus.instance.textbrowser2;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * TreeModel built node after node: each new node goes under the last node added one level up.
 */
class IteratingTreeModel extends DefaultTreeModel{

	/** path.get(d) is the last node added at depth d; the root is at depth 0. */
	private Vector path = new Vector();
	/** Every node added, in insertion order. */
	private Vector nodes = new Vector();

	public IteratingTreeModel(String root){
		super(new DefaultMutableTreeNode(root));
		path.add(getRoot());
	}

	/**
	 * Adds a node at depth level (1 is a child of the root). A level deeper than the last node
	 * plus one puts the node just under that last node.
	 */
	public void nextNode(int level,String name){
		while(path.size()>level)path.remove(path.size()-1);
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(name);
		((DefaultMutableTreeNode)path.lastElement()).add(node);
		path.add(node);
		nodes.add(node);
	}

	/** The node's insertion order, -1 for the root or a node of another model. */
	public int getNodeIndex(Object node){
		return nodes.indexOf(node);
	}
}
