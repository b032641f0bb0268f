/*
 * Request body for one page of used outbound-call history, adding a last index, a page size and a
 * search month to the common app fields.
 */
package com.fenberix.android.common.api.make.app;

import app.device.DeviceInfoUtil;

import data.AppData;

import prefs.AppPreference;

public final class MakeHistoryOutboundCallUsed extends MakeAppCommon {
    private String lastIndex;
    private int pageCount;
    private String searchMonth;

    public MakeHistoryOutboundCallUsed(final AppData appData, final DeviceInfoUtil deviceInfoUtil, final AppPreference appPreference, final String index, final int pageCount, final String month) {
        super(appData, deviceInfoUtil, appPreference);

        // The index parameter becomes lastIndex and month becomes searchMonth; all three are
        // stored as given, with no check on pageCount or on the format of the month.
        this.lastIndex = index;
        this.pageCount = pageCount;
        this.searchMonth = month;
    }

    public final String getLastIndex() {
        return this.lastIndex;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final String getSearchMonth() {
        return this.searchMonth;
    }

    public final void setLastIndex(final String lastIndex) {
        this.lastIndex = lastIndex;
    }

    public final void setPageCount(final int pageCount) {
        this.pageCount = pageCount;
    }

    public final void setSearchMonth(final String searchMonth) {
        this.searchMonth = searchMonth;
    }
}
