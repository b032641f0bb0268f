/*
 * Parsed rate reply: the JSON rate object becomes a nested DataRate holding a list of RateEntity
 * rows, a maxRelease number and a total count. Gson builds the RateEntity objects directly, so
 * that class's fields decide which row keys are read.
 */
package com.fenberix.android.common.api.parse.update;

import com.google.gson.annotations.SerializedName;

import com.fenberix.android.common.api.parse.ResultBase;
import com.fenberix.android.privorio.db.entity.RateEntity;

import java.util.ArrayList;

public final class ResultRate extends ResultBase {
    @SerializedName("rate")
    private DataRate dataRate;

    public final DataRate getDataRate() {
        return this.dataRate;
    }

    public final void setDataRate(DataRate dataRate) {
        this.dataRate = dataRate;
    }

    public static final class DataRate {
        @SerializedName("data")
        private ArrayList<RateEntity> data;
        @SerializedName("maxRelease")
        private int maxRelease;
        @SerializedName("totalCount")
        private int totalCount;

        public final ArrayList<RateEntity> getData() {
            return this.data;
        }

        public final int getMaxRelease() {
            return this.maxRelease;
        }

        public final int getTotalCount() {
            return this.totalCount;
        }

        public final void setData(ArrayList<RateEntity> data) {
            this.data = data;
        }

        public final void setMaxRelease(int maxRelease) {
            this.maxRelease = maxRelease;
        }

        public final void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
