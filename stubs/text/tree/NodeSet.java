/*
 * Stands in for Sparta's node list with positions as the copied text/tree/QueryContext (dead code)
 * fills it: the nodes in order, each with its position among its matching siblings.
 */
package text.tree;

import java.util.Vector;

public final class NodeSet {
    public final Vector nodes = new Vector();
    public final Vector positions = new Vector();

    public void add(Node node, int position) {
        nodes.addElement(node);
        positions.addElement(Integer.valueOf(position));
    }
}
