/*
 * Parsed page of outbound call history: Gson fills the call entries, the paging markers lastIndex
 * and lastPageYN, and the used-seconds total on top of the base return code. Each entry is a
 * nested CallList holding one call's billed and flat seconds, point charge, called identifiers and
 * start time. Every list and string starts non-null, so a response that leaves out a field still
 * yields an empty list or empty string rather than null.
 */
package com.fenberix.android.common.api.parse.app;

import com.google.gson.annotations.SerializedName;

import com.fenberix.android.common.api.parse.ResultBase;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ResultHistoryOutboundCallUsed extends ResultBase {
    @SerializedName("callList")
    private ArrayList<CallList> callList = new ArrayList<>();
    @SerializedName("lastIndex")
    private String lastIndex = "";
    @SerializedName("lastPageYN")
    private String lastPageYN = "";
    @SerializedName("usedSecond")
    private String usedSecond = "";

    /**
     * One call record in callList; Gson builds it through its implicit no-argument constructor, so
     * the initializers below are in place before parsed values overwrite them.
     */
    public static final class CallList {
        @SerializedName("billingSecond")
        private int billingSecond;

        @SerializedName("calledNationalId")
        private String calledNationalId = "";

        @SerializedName("calledNationalUniqueId")
        private String calledNationalUniqueId = "";

        @SerializedName("calledPhoneId")
        private String calledPhoneId = "";

        @SerializedName("flatSecond")
        private double flatSecond;

        @SerializedName("pointAmount")
        private double pointAmount;

        @SerializedName("pointCurrencyId")
        private String pointCurrencyId = "";

        @SerializedName("seqNo")
        private String seqNo = "";

        @SerializedName("startTime")
        private String startTime = "";

        public final int getBillingSecond() {
            return this.billingSecond;
        }

        public final String getCalledNationalId() {
            return this.calledNationalId;
        }

        public final String getCalledNationalUniqueId() {
            return this.calledNationalUniqueId;
        }

        public final String getCalledPhoneId() {
            return this.calledPhoneId;
        }

        public final double getFlatSecond() {
            return this.flatSecond;
        }

        public final double getPointAmount() {
            return this.pointAmount;
        }

        public final String getPointCurrencyId() {
            return this.pointCurrencyId;
        }

        public final String getSeqNo() {
            return this.seqNo;
        }

        public final String getStartTime() {
            return this.startTime;
        }

        public final void setBillingSecond(int billingSecond) {
            this.billingSecond = billingSecond;
        }

        public final void setCalledNationalId(String calledNationalId) {
            Intrinsics.checkNotNullParameter(calledNationalId, "<set-?>");
            this.calledNationalId = calledNationalId;
        }

        public final void setCalledNationalUniqueId(String calledNationalUniqueId) {
            Intrinsics.checkNotNullParameter(calledNationalUniqueId, "<set-?>");
            this.calledNationalUniqueId = calledNationalUniqueId;
        }

        public final void setCalledPhoneId(String calledPhoneId) {
            Intrinsics.checkNotNullParameter(calledPhoneId, "<set-?>");
            this.calledPhoneId = calledPhoneId;
        }

        public final void setFlatSecond(double flatSecond) {
            this.flatSecond = flatSecond;
        }

        public final void setPointAmount(double pointAmount) {
            this.pointAmount = pointAmount;
        }

        public final void setPointCurrencyId(String pointCurrencyId) {
            Intrinsics.checkNotNullParameter(pointCurrencyId, "<set-?>");
            this.pointCurrencyId = pointCurrencyId;
        }

        public final void setSeqNo(String seqNo) {
            Intrinsics.checkNotNullParameter(seqNo, "<set-?>");
            this.seqNo = seqNo;
        }

        public final void setStartTime(String startTime) {
            Intrinsics.checkNotNullParameter(startTime, "<set-?>");
            this.startTime = startTime;
        }
    }

    public final ArrayList<CallList> getCallList() {
        return this.callList;
    }

    public final String getLastIndex() {
        return this.lastIndex;
    }

    public final String getLastPageYN() {
        return this.lastPageYN;
    }

    public final String getUsedSecond() {
        return this.usedSecond;
    }

    /**
     * Replaces the list reference outright; a null argument makes the Kotlin check throw instead
     * of being stored.
     */
    public final void setCallList(ArrayList<CallList> callList) {
        Intrinsics.checkNotNullParameter(callList, "<set-?>");
        this.callList = callList;
    }

    public final void setLastIndex(String lastIndex) {
        Intrinsics.checkNotNullParameter(lastIndex, "<set-?>");
        this.lastIndex = lastIndex;
    }

    public final void setLastPageYN(String lastPageYN) {
        Intrinsics.checkNotNullParameter(lastPageYN, "<set-?>");
        this.lastPageYN = lastPageYN;
    }

    public final void setUsedSecond(String usedSecond) {
        Intrinsics.checkNotNullParameter(usedSecond, "<set-?>");
        this.usedSecond = usedSecond;
    }
}
