/*
 * Stands in for Sparta's element node as the copied text/tree/QueryContext (dead code) walks it:
 * its tag name and first child.
 */
package text.tree;

public abstract class ElementNode extends Node {
    public String name;
    public Node firstChild;
}
