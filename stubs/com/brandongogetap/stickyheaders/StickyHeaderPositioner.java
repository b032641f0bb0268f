/*
 * Stand-in for the sticky-header library's StickyHeaderPositioner (not served): cachedElevation is
 * the elevation given to a stuck header. StickyLayoutManager's stand-in creates none.
 */
package com.brandongogetap.stickyheaders;

public class StickyHeaderPositioner {
    public int cachedElevation;
}
