/*
 * Response model that adds a dtmfDnid and a sessionId, both starting as empty strings, to the base
 * return code and message.
 */
package com.fenberix.android.common.api.parse.app;

import com.google.gson.annotations.SerializedName;

import com.fenberix.android.common.api.parse.ResultBase;

import kotlin.jvm.internal.Intrinsics;

public final class ResultInstall extends ResultBase {
    @SerializedName("dtmfDnid")
    private String dtmfDnid = "";
    @SerializedName("sessionId")
    private String sessionId = "";

    public final String getDtmfDnid() {
        return this.dtmfDnid;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final void setDtmfDnid(String dtmfDnid) {
        Intrinsics.checkNotNullParameter(dtmfDnid, "<set-?>");
        this.dtmfDnid = dtmfDnid;
    }

    public final void setSessionId(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }
}
