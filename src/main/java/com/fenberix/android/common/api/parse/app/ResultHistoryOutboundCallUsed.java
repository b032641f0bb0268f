package com.fenberix.android.common.api.parse.app;

import Q3.b;

import com.fenberix.android.common.api.parse.ResultBase;

import java.util.ArrayList;

import u4.g_2;

public final class ResultHistoryOutboundCallUsed extends ResultBase {
    @b("callList")
    private ArrayList<CallList> callList = new ArrayList<>();
    @b("lastIndex")
    private String lastIndex = "";
    @b("lastPageYN")
    private String lastPageYN = "";
    @b("usedSecond")
    private String usedSecond = "";

    public static final class CallList {
        @b("billingSecond")
        private int billingSecond;

        @b("calledNationalId")
        private String calledNationalId = "";

        @b("calledNationalUniqueId")
        private String calledNationalUniqueId = "";

        @b("calledPhoneId")
        private String calledPhoneId = "";

        @b("flatSecond")
        private double flatSecond;

        @b("pointAmount")
        private double pointAmount;

        @b("pointCurrencyId")
        private String pointCurrencyId = "";

        @b("seqNo")
        private String seqNo = "";

        @b("startTime")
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
            g_2.e(calledNationalId, "<set-?>");
            this.calledNationalId = calledNationalId;
        }

        public final void setCalledNationalUniqueId(String calledNationalUniqueId) {
            g_2.e(calledNationalUniqueId, "<set-?>");
            this.calledNationalUniqueId = calledNationalUniqueId;
        }

        public final void setCalledPhoneId(String calledPhoneId) {
            g_2.e(calledPhoneId, "<set-?>");
            this.calledPhoneId = calledPhoneId;
        }

        public final void setFlatSecond(double flatSecond) {
            this.flatSecond = flatSecond;
        }

        public final void setPointAmount(double pointAmount) {
            this.pointAmount = pointAmount;
        }

        public final void setPointCurrencyId(String pointCurrencyId) {
            g_2.e(pointCurrencyId, "<set-?>");
            this.pointCurrencyId = pointCurrencyId;
        }

        public final void setSeqNo(String seqNo) {
            g_2.e(seqNo, "<set-?>");
            this.seqNo = seqNo;
        }

        public final void setStartTime(String startTime) {
            g_2.e(startTime, "<set-?>");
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

    public final void setCallList(ArrayList<CallList> callList) {
        g_2.e(callList, "<set-?>");
        this.callList = callList;
    }

    public final void setLastIndex(String lastIndex) {
        g_2.e(lastIndex, "<set-?>");
        this.lastIndex = lastIndex;
    }

    public final void setLastPageYN(String lastPageYN) {
        g_2.e(lastPageYN, "<set-?>");
        this.lastPageYN = lastPageYN;
    }

    public final void setUsedSecond(String usedSecond) {
        g_2.e(usedSecond, "<set-?>");
        this.usedSecond = usedSecond;
    }
}
