/*
 * Describes one image entry as Gson parses it: a link and a pad link with their pixel sizes, a
 * sort key, an action with its package, an event id and a start and end date. The constructor sets
 * every string to empty, so any string field the JSON omits reads as an empty string, while the
 * int fields default to 0.
 */
package com.fenberix.android.common.api.parse.update;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Images {
    @SerializedName("action")
    private String action;
    @SerializedName("id")
    private String id;
    @SerializedName("link")
    private String link;
    /**
     * Has no SerializedName, unlike its neighbours, so Gson maps it by the Java field name
     * actionPackage under default naming.
     */
    private String actionPackage;
    /**
     * Also unannotated, so it is matched by the field name endDate, while startDate is bound
     * through an explicit annotation.
     */
    private String endDate;
    @SerializedName("padLink")
    private String padLink;
    /**
     * Ordering key only; nothing in this class sorts, so callers must order a list by it
     * themselves, and absent values are all 0 and tie.
     */
    @SerializedName("sort")
    private int sort;
    @SerializedName("startDate")
    private String startDate;
    /**
     * All four sizes are ints that read 0 when the JSON omits them, so a caller computing width
     * divided by height must guard against zero.
     */
    @SerializedName("height")
    private int height;
    @SerializedName("width")
    private int width;
    @SerializedName("padWidth")
    private int padWidth;
    @SerializedName("padHeight")
    private int padHeight;
    @SerializedName("eventId")
    private String eventId;

    /**
     * Gson uses this no-argument constructor when building an entry, so these empty defaults are
     * set before parsed values overwrite them.
     */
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
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.action = action;
    }

    public final void setActionPackage(String actionPackage) {
        Intrinsics.checkNotNullParameter(actionPackage, "<set-?>");
        this.actionPackage = actionPackage;
    }

    public final void setEndDate(String endDate) {
        Intrinsics.checkNotNullParameter(endDate, "<set-?>");
        this.endDate = endDate;
    }

    public final void setEventId(String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "<set-?>");
        this.eventId = eventId;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setLink(String link) {
        Intrinsics.checkNotNullParameter(link, "<set-?>");
        this.link = link;
    }

    public final void setPadHeight(int padHeight) {
        this.padHeight = padHeight;
    }

    public final void setPadLink(String padLink) {
        Intrinsics.checkNotNullParameter(padLink, "<set-?>");
        this.padLink = padLink;
    }

    public final void setPadWidth(int padWidth) {
        this.padWidth = padWidth;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final void setStartDate(String startDate) {
        Intrinsics.checkNotNullParameter(startDate, "<set-?>");
        this.startDate = startDate;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
