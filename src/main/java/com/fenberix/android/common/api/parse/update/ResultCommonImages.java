/*
 * Parsed common-images reply: a list of CommonImages groups, empty when absent, and an int
 * maxRevision, on top of the base return code.
 */
package com.fenberix.android.common.api.parse.update;

import com.google.gson.annotations.SerializedName;

import com.fenberix.android.common.api.parse.ResultBase;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCommonImages extends ResultBase {
    @SerializedName("items")
    private ArrayList<CommonImages> items = new ArrayList<>();
    @SerializedName("maxRevision")
    private int maxRevision;

    public final ArrayList<CommonImages> getItems() {
        return this.items;
    }

    public final int getMaxRevision() {
        return this.maxRevision;
    }

    public final void setItems(ArrayList<CommonImages> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    public final void setMaxRevision(int maxRevision) {
        this.maxRevision = maxRevision;
    }
}
