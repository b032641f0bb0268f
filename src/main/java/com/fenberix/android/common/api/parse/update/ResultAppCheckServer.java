package com.fenberix.android.common.api.parse.update;

import Q3.b;

import com.fenberix.android.common.api.parse.ResultBase;

import u4.g_2;

public final class ResultAppCheckServer extends ResultBase {
    @b("app")
    private App app;
    @b("commonImageRelease")
    private int commonImageRelease;
    @b("emergency")
    private Emergency emergency;
    @b("notice")
    private Notice notice;
    @b("productRelease")
    private int productRelease;
    @b("rateRelease")
    private int rateRelease;
    @b("rateFreeRelease")
    private int rateFreeRelease;

    public static final class App {
        @b("appVersion")
        private String appVersion = "";
        @b("buildVersion")
        private int buildVersion = -1;
        @b("complusionUpdateYn")
        private String complusionUpdateYn = "";

        public final String getAppVersion() {
            return this.appVersion;
        }

        public final int getBuildVersion() {
            return this.buildVersion;
        }

        public final String getComplusionUpdateYn() {
            return this.complusionUpdateYn;
        }

        public final void setAppVersion(String appVersion) {
            g_2.e(appVersion, "<set-?>");
            this.appVersion = appVersion;
        }

        public final void setBuildVersion(int buildVersion) {
            this.buildVersion = buildVersion;
        }

        public final void setComplusionUpdateYn(String complusionUpdateYn) {
            g_2.e(complusionUpdateYn, "<set-?>");
            this.complusionUpdateYn = complusionUpdateYn;
        }
    }

    public static final class Emergency {
        @b("languageCd")
        private String languageCd = "";
        @b("emergencySeq")
        private String emergencySeq = "";
        @b("linkUrl")
        private String linkUrl = "";
        @b("expireTime")
        private String expireTime = "";
        @b("eventType")
        private String eventType = "";
        @b("appVersion")
        private String appVersion = "";
        @b("contents")
        private String contents = "";

        public final String getAppVersion() {
            return this.appVersion;
        }

        public final String getContents() {
            return this.contents;
        }

        public final String getEmergencySeq() {
            return this.emergencySeq;
        }

        public final String getEventType() {
            return this.eventType;
        }

        public final String getExpireTime() {
            return this.expireTime;
        }

        public final String getLanguageCd() {
            return this.languageCd;
        }

        public final String getLinkUrl() {
            return this.linkUrl;
        }

        public final void setAppVersion(String appVersion) {
            g_2.e(appVersion, "<set-?>");
            this.appVersion = appVersion;
        }

        public final void setContents(String contents) {
            g_2.e(contents, "<set-?>");
            this.contents = contents;
        }

        public final void setEmergencySeq(String emergencySeq) {
            g_2.e(emergencySeq, "<set-?>");
            this.emergencySeq = emergencySeq;
        }

        public final void setEventType(String eventType) {
            g_2.e(eventType, "<set-?>");
            this.eventType = eventType;
        }

        public final void setExpireTime(String expireTime) {
            g_2.e(expireTime, "<set-?>");
            this.expireTime = expireTime;
        }

        public final void setLanguageCd(String languageCd) {
            g_2.e(languageCd, "<set-?>");
            this.languageCd = languageCd;
        }

        public final void setLinkUrl(String linkUrl) {
            g_2.e(linkUrl, "<set-?>");
            this.linkUrl = linkUrl;
        }
    }

    public static final class Notice {
        @b("noticeSeq")
        private String noticeSeq = "";
        @b("noticeKey")
        private String noticeKey = "";

        public final String getNoticeKey() {
            return this.noticeKey;
        }

        public final String getNoticeSeq() {
            return this.noticeSeq;
        }

        public final void setNoticeKey(String noticeKey) {
            g_2.e(noticeKey, "<set-?>");
            this.noticeKey = noticeKey;
        }

        public final void setNoticeSeq(String noticeSeq) {
            g_2.e(noticeSeq, "<set-?>");
            this.noticeSeq = noticeSeq;
        }
    }

    public final App getApp() {
        return this.app;
    }

    public final int getCommonImageRelease() {
        return this.commonImageRelease;
    }

    public final Emergency getEmergency() {
        return this.emergency;
    }

    public final Notice getNotice() {
        return this.notice;
    }

    public final int getProductRelease() {
        return this.productRelease;
    }

    public final int getRateFreeRelease() {
        return this.rateFreeRelease;
    }

    public final int getRateRelease() {
        return this.rateRelease;
    }

    public final void setApp(App app) {
        this.app = app;
    }

    public final void setCommonImageRelease(int commonImageRelease) {
        this.commonImageRelease = commonImageRelease;
    }

    public final void setEmergency(Emergency emergency) {
        this.emergency = emergency;
    }

    public final void setNotice(Notice notice) {
        this.notice = notice;
    }

    public final void setProductRelease(int productRelease) {
        this.productRelease = productRelease;
    }

    public final void setRateFreeRelease(int rateFreeRelease) {
        this.rateFreeRelease = rateFreeRelease;
    }

    public final void setRateRelease(int rateRelease) {
        this.rateRelease = rateRelease;
    }
}
