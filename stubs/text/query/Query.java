/*
 * Stands in for Sparta's parsed XPath as the copied text/tree/QueryContext (dead code) runs it:
 * its steps (text.query.Step) in order.
 */
package text.query;

import java.util.Vector;

public final class Query {
    public final Vector steps = new Vector();
}
