package com.fenberix.android.common.api.parse.update;

import Q3.b;

import com.fenberix.android.common.api.parse.ResultBase;
import com.fenberix.android.privorio.db.entity.RateEntity;

import java.util.ArrayList;

public final class ResultRate extends ResultBase {
    @b("rate")
    private DataRate dataRate;

    public final DataRate getDataRate() {
        return this.dataRate;
    }

    public final void setDataRate(DataRate dataRate) {
        this.dataRate = dataRate;
    }

    public static final class DataRate {
        @b("data")
        private ArrayList<RateEntity> data;
        @b("maxRelease")
        private int maxRelease;
        @b("totalCount")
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
