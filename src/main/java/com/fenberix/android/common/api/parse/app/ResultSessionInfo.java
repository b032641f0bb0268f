/*
 * Response model carrying a single dtmfDnid string on top of the base return code and message; it
 * starts empty and its setter throws on null.
 */
package com.fenberix.android.common.api.parse.app;

import com.google.gson.annotations.SerializedName;

import com.fenberix.android.common.api.parse.ResultBase;

import kotlin.jvm.internal.Intrinsics;

public final class ResultSessionInfo extends ResultBase {
    @SerializedName("dtmfDnid")
    private String dtmfDnid = "";

    public final String getDtmfDnid() {
        return this.dtmfDnid;
    }

    public final void setDtmfDnid(String dtmfDnid) {
        Intrinsics.checkNotNullParameter(dtmfDnid, "<set-?>");
        this.dtmfDnid = dtmfDnid;
    }
}
