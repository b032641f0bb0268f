/*
 * One group of images from a common-images response, split into two lists, area1 and area2, each
 * holding Images entries.
 */
package com.fenberix.android.common.api.parse.update;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CommonImages {
    @SerializedName("area1")
    private ArrayList<Images> area1 = new ArrayList<>();
    @SerializedName("area2")
    private ArrayList<Images> area2 = new ArrayList<>();

    public final ArrayList<Images> getArea1() {
        return this.area1;
    }

    public final ArrayList<Images> getArea2() {
        return this.area2;
    }

    public final void setArea1(ArrayList<Images> area1) {
        Intrinsics.checkNotNullParameter(area1, "<set-?>");
        this.area1 = area1;
    }

    public final void setArea2(ArrayList<Images> area2) {
        Intrinsics.checkNotNullParameter(area2, "<set-?>");
        this.area2 = area2;
    }
}
