/*
 * A list adapter that hands the sticky-header layout its rows, headers included (the library's
 * StickyHeaderHandler.getAdapterData()).
 */
package app.list;

import java.util.List;

public interface CurrentListProvider {
    List getCurrentList();
}
