package com.fenberix.android.common.api.parse.update;

import Q3.b;

import u4.g_2;

public final class Images {
    @b("action")
    private String action;
    @b("id")
    private String id;
    @b("link")
    private String link;
    private String actionPackage;
    private String endDate;
    @b("padLink")
    private String padLink;
    @b("sort")
    private int sort;
    @b("startDate")
    private String startDate;
    @b("height")
    private int height;
    @b("width")
    private int width;
    @b("padWidth")
    private int padWidth;
    @b("padHeight")
    private int padHeight;
    @b("eventId")
    private String eventId;

    public Images() {
        this.id = "";
        this.link = "";
        this.padLink = "";
        this.action = "";
        this.eventId = "";
        this.startDate = "";
        this.endDate = "";
        this.actionPackage = "";
    }

    public final String getAction() {
        return this.action;
    }

    public final String getActionPackage() {
        return this.actionPackage;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final int getPadHeight() {
        return this.padHeight;
    }

    public final String getPadLink() {
        return this.padLink;
    }

    public final int getPadWidth() {
        return this.padWidth;
    }

    public final int getSort() {
        return this.sort;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setAction(String action) {
        g_2.e(action, "<set-?>");
        this.action = action;
    }

    public final void setActionPackage(String actionPackage) {
        g_2.e(actionPackage, "<set-?>");
        this.actionPackage = actionPackage;
    }

    public final void setEndDate(String endDate) {
        g_2.e(endDate, "<set-?>");
        this.endDate = endDate;
    }

    public final void setEventId(String eventId) {
        g_2.e(eventId, "<set-?>");
        this.eventId = eventId;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(String id) {
        g_2.e(id, "<set-?>");
        this.id = id;
    }

    public final void setLink(String link) {
        g_2.e(link, "<set-?>");
        this.link = link;
    }

    public final void setPadHeight(int padHeight) {
        this.padHeight = padHeight;
    }

    public final void setPadLink(String padLink) {
        g_2.e(padLink, "<set-?>");
        this.padLink = padLink;
    }

    public final void setPadWidth(int padWidth) {
        this.padWidth = padWidth;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final void setStartDate(String startDate) {
        g_2.e(startDate, "<set-?>");
        this.startDate = startDate;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
