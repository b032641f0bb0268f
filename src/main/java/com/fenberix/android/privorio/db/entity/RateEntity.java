/*
 * Holds one Rate row: nationalUniqueId, rateId, landFree, mobileFree and currency. RateDao_Impl
 * stores and reads these Strings column for column.
 */
package com.fenberix.android.privorio.db.entity;

import app.model.HistoryItem;

public final class RateEntity extends HistoryItem {
    private String nationalUniqueId;
    private String rateId;
    private String landFree;
    private String mobileFree;
    private String currency;

    /**
     * Defaults are empty strings except landFree and mobileFree, which start as "N". Rows read by
     * RateDao_Impl.allList overwrite all five, possibly with null.
     */
    public RateEntity() {
        nationalUniqueId = "";
        rateId = "";
        landFree = "N";
        mobileFree = "N";
        currency = "";
    }

    public String getCurrency() {
        return currency;
    }

    public String getLandFree() {
        return landFree;
    }

    public String getMobileFree() {
        return mobileFree;
    }

    public String getNationalUniqueId() {
        return nationalUniqueId;
    }

    public String getRateId() {
        return rateId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLandFree(String landFree) {
        this.landFree = landFree;
    }

    public void setMobileFree(String mobileFree) {
        this.mobileFree = mobileFree;
    }

    public void setNationalUniqueId(String nationalUniqueId) {
        this.nationalUniqueId = nationalUniqueId;
    }

    public void setRateId(String rateId) {
        this.rateId = rateId;
    }

    /**
     * Quotes each value, so an empty field shows as '' rather than disappearing from the text.
     */
    @Override
    public String toString() {
        return "RateEntity(nationalUniqueId='" + nationalUniqueId +
                "', rateId='" + rateId +
                "', landFree='" + landFree +
                "', mobileFree='" + mobileFree +
                "', currency='" + currency + "')";
    }
}
