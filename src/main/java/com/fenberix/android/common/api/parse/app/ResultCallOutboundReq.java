/*
 * Response model that adds a duration and a dnid to the base return code and message.
 */
package com.fenberix.android.common.api.parse.app;

import com.fenberix.android.common.api.parse.ResultBase;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCallOutboundReq extends ResultBase {
    private int duration;
    /**
     * Starts as an empty string so getDnid is non-null before any value is set; neither field has
     * a SerializedName, so Gson matches them by field name under its default naming.
     */
    private String dnid = "";

    public final String getDnid() {
        return this.dnid;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final void setDnid(String dnid) {
        Intrinsics.checkNotNullParameter(dnid, "<set-?>");
        this.dnid = dnid;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }
}
