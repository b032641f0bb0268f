package com.fenberix.android.common.api.parse.update;

import Q3.b;

import com.fenberix.android.common.api.parse.ResultBase;

import java.util.ArrayList;

import u4.g_2;

public final class ResultCommonImages extends ResultBase {
    @b("items")
    private ArrayList<CommonImages> items = new ArrayList<>();
    @b("maxRevision")
    private int maxRevision;

    public final ArrayList<CommonImages> getItems() {
        return this.items;
    }

    public final int getMaxRevision() {
        return this.maxRevision;
    }

    public final void setItems(ArrayList<CommonImages> items) {
        g_2.e(items, "<set-?>");
        this.items = items;
    }

    public final void setMaxRevision(int maxRevision) {
        this.maxRevision = maxRevision;
    }
}
