/*
 * Stand-in for the sticky-header library's StickyHeaderHandler (not served) under the name the
 * contact list uses: getCurrentList2() is getAdapterData(), the rows with their header rows.
 */
package app.ui.list;

import java.util.List;

public interface ItemListSource {
    List getCurrentList2();
}
