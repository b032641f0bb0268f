/*
 * Parsed reply of the app-check call. Besides the base return code it carries three nested
 * objects: App with a version, build number and update flag, Emergency with a message, link and
 * expiry, and Notice with a sequence and key. It also holds int release numbers for common images,
 * products, rates and free rates. The nested objects have no initializer, so for a reply without
 * one the matching getter returns null.
 */
package com.fenberix.android.common.api.parse.update;

import com.google.gson.annotations.SerializedName;

import com.fenberix.android.common.api.parse.ResultBase;

import kotlin.jvm.internal.Intrinsics;

public final class ResultAppCheckServer extends ResultBase {
    @SerializedName("app")
    private App app;
    @SerializedName("commonImageRelease")
    private int commonImageRelease;
    @SerializedName("emergency")
    private Emergency emergency;
    @SerializedName("notice")
    private Notice notice;
    @SerializedName("productRelease")
    private int productRelease;
    @SerializedName("rateRelease")
    private int rateRelease;
    @SerializedName("rateFreeRelease")
    private int rateFreeRelease;

    /**
     * Version details nested under app; Gson builds it with the implicit constructor, so the
     * initializers serve as defaults.
     */
    public static final class App {
        @SerializedName("appVersion")
        private String appVersion = "";
        @SerializedName("buildVersion")
        private int buildVersion = -1;
        @SerializedName("complusionUpdateYn")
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
            Intrinsics.checkNotNullParameter(appVersion, "<set-?>");
            this.appVersion = appVersion;
        }

        public final void setBuildVersion(int buildVersion) {
            this.buildVersion = buildVersion;
        }

        public final void setComplusionUpdateYn(String complusionUpdateYn) {
            Intrinsics.checkNotNullParameter(complusionUpdateYn, "<set-?>");
            this.complusionUpdateYn = complusionUpdateYn;
        }
    }

    /**
     * Emergency message block with its language, sequence, link, expiry, event type, target app
     * version and text, all strings that start empty.
     */
    public static final class Emergency {
        @SerializedName("languageCd")
        private String languageCd = "";
        @SerializedName("emergencySeq")
        private String emergencySeq = "";
        @SerializedName("linkUrl")
        private String linkUrl = "";
        @SerializedName("expireTime")
        private String expireTime = "";
        @SerializedName("eventType")
        private String eventType = "";
        @SerializedName("appVersion")
        private String appVersion = "";
        @SerializedName("contents")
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
            Intrinsics.checkNotNullParameter(appVersion, "<set-?>");
            this.appVersion = appVersion;
        }

        public final void setContents(String contents) {
            Intrinsics.checkNotNullParameter(contents, "<set-?>");
            this.contents = contents;
        }

        public final void setEmergencySeq(String emergencySeq) {
            Intrinsics.checkNotNullParameter(emergencySeq, "<set-?>");
            this.emergencySeq = emergencySeq;
        }

        public final void setEventType(String eventType) {
            Intrinsics.checkNotNullParameter(eventType, "<set-?>");
            this.eventType = eventType;
        }

        public final void setExpireTime(String expireTime) {
            Intrinsics.checkNotNullParameter(expireTime, "<set-?>");
            this.expireTime = expireTime;
        }

        public final void setLanguageCd(String languageCd) {
            Intrinsics.checkNotNullParameter(languageCd, "<set-?>");
            this.languageCd = languageCd;
        }

        public final void setLinkUrl(String linkUrl) {
            Intrinsics.checkNotNullParameter(linkUrl, "<set-?>");
            this.linkUrl = linkUrl;
        }
    }

    /**
     * Notice block holding a sequence and a key, both strings that start empty.
     */
    public static final class Notice {
        @SerializedName("noticeSeq")
        private String noticeSeq = "";
        @SerializedName("noticeKey")
        private String noticeKey = "";

        public final String getNoticeKey() {
            return this.noticeKey;
        }

        public final String getNoticeSeq() {
            return this.noticeSeq;
        }

        public final void setNoticeKey(String noticeKey) {
            Intrinsics.checkNotNullParameter(noticeKey, "<set-?>");
            this.noticeKey = noticeKey;
        }

        public final void setNoticeSeq(String noticeSeq) {
            Intrinsics.checkNotNullParameter(noticeSeq, "<set-?>");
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

    /**
     * Accepts null without a check, matching the field's null default when the reply has no app
     * object.
     */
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
