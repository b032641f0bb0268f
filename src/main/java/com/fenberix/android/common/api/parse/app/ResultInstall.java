package com.fenberix.android.common.api.parse.app;

import Q3.b;

import com.fenberix.android.common.api.parse.ResultBase;

import u4.g_2;

public final class ResultInstall extends ResultBase {
    @b("dtmfDnid")
    private String dtmfDnid = "";
    @b("sessionId")
    private String sessionId = "";

    public final String getDtmfDnid() {
        return this.dtmfDnid;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final void setDtmfDnid(String dtmfDnid) {
        g_2.e(dtmfDnid, "<set-?>");
        this.dtmfDnid = dtmfDnid;
    }

    public final void setSessionId(String sessionId) {
        g_2.e(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }
}
