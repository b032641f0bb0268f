/*
 * Stand-in for com.brandongogetap:stickyheaders' StickyLayoutManager (published on JCenter only, not
 * served): a vertical LinearLayoutManager over an adapter that lists its rows with their header rows
 * (view type 0). The headers scroll with the list here instead of sticking to the top. It answers
 * to the minified names its callers use: I is the header elevation, E the header positioner.
 */
package com.brandongogetap.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

public class StickyLayoutManager extends LinearLayoutManager {
    public final Object headerHandler;
    public int I = -1;
    public o1.d_2 E;

    public StickyLayoutManager(p1.a_2 headerHandler) {
        super(null);
        this.headerHandler = headerHandler;
    }

    public StickyLayoutManager(app.ui.list.ItemListSource headerHandler) {
        super(null);
        this.headerHandler = headerHandler;
    }

    public StickyLayoutManager(app.list.CurrentListProvider headerHandler) {
        super(null);
        this.headerHandler = headerHandler;
    }

    /** The adapter's rows, headers included. */
    public List getAdapterData() {
        if (headerHandler instanceof app.list.CurrentListProvider) {
            return ((app.list.CurrentListProvider) headerHandler).getCurrentList();
        }
        return headerHandler instanceof p1.a_2 ? ((p1.a_2) headerHandler).a() : ((app.ui.list.ItemListSource) headerHandler).getCurrentList2();
    }
}
