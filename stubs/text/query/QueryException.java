/*
 * Stands in for Sparta's XPath exception, which the copied text/tree/QueryContext (dead code)
 * declares.
 */
package text.query;

public final class QueryException extends Exception {
    public QueryException(String message) {
        super(message);
    }
}
