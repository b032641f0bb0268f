/*
 * Stand-in for the sticky-header library's StickyHeaderHandler (not served), under its minified
 * name: a() is getAdapterData(), the rows of the list with its header rows.
 */
package p1;

import java.util.List;

public interface a_2 {
    List a();
}
