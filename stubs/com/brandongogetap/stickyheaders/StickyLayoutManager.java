/*
 * Stand-in for com.brandongogetap:stickyheaders' StickyLayoutManager (published on JCenter only, not
 * served): a vertical LinearLayoutManager over an adapter that lists its rows with their header rows
 * (view type 0). The headers scroll with the list here instead of sticking to the top. Its callers
 * pass no context and write headerElevation and the positioner's cachedElevation themselves.
 */
package com.brandongogetap.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

public class StickyLayoutManager extends LinearLayoutManager {
    public final StickyHeaderHandler headerHandler;
    public int headerElevation = -1;
    public StickyHeaderPositioner positioner;

    public StickyLayoutManager(StickyHeaderHandler headerHandler) {
        super(null);
        this.headerHandler = headerHandler;
    }
}
