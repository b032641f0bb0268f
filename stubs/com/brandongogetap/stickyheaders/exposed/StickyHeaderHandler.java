/*
 * Stand-in for the sticky-header library's StickyHeaderHandler (not served): getAdapterData() gives
 * the rows of the list with its header rows.
 */
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {
    List<?> getAdapterData();
}
