package com.fenberix.android.common.api.parse.update;

import Q3.b;

import java.util.ArrayList;

import u4.g_2;

public final class CommonImages {
    @b("area1")
    private ArrayList<Images> area1 = new ArrayList<>();
    @b("area2")
    private ArrayList<Images> area2 = new ArrayList<>();

    public final ArrayList<Images> getArea1() {
        return this.area1;
    }

    public final ArrayList<Images> getArea2() {
        return this.area2;
    }

    public final void setArea1(ArrayList<Images> area1) {
        g_2.e(area1, "<set-?>");
        this.area1 = area1;
    }

    public final void setArea2(ArrayList<Images> area2) {
        g_2.e(area2, "<set-?>");
        this.area2 = area2;
    }
}
