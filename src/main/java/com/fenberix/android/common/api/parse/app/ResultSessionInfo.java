package com.fenberix.android.common.api.parse.app;

import Q3.b;

import com.fenberix.android.common.api.parse.ResultBase;

import u4.g_2;

public final class ResultSessionInfo extends ResultBase {
    @b("dtmfDnid")
    private String dtmfDnid = "";

    public final String getDtmfDnid() {
        return this.dtmfDnid;
    }

    public final void setDtmfDnid(String dtmfDnid) {
        g_2.e(dtmfDnid, "<set-?>");
        this.dtmfDnid = dtmfDnid;
    }
}
