/*
 * Stands in for Sparta's XPath step as the copied text/tree/QueryContext (dead code) applies it:
 * whether it descends the whole subtree, the node test that collects candidates into the context,
 * and the predicate that leaves its Boolean result on the context's stack.
 */
package text.query;

import text.tree.QueryContext;

public final class Step {
    public boolean recursive;
    public NodeTest nodeTest;
    public Predicate predicate;

    public interface NodeTest {
        void select(QueryContext context) throws QueryException;
    }

    public interface Predicate {
        void evaluate(QueryContext context) throws QueryException;
    }
}
