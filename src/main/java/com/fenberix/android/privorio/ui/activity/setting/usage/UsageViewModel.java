/*
 * Holds the state behind the usage screen. This covers a calendar positioned on the shown month,
 * that month's label, and whether it is the month in which the view model was created. It also
 * holds the paging and filter values the activity sends with each request. shiftMonth always, and
 * setSearchQuery only when asked, clear the usage state through resetUsage before publishing their
 * new value.
 */
package com.fenberix.android.privorio.ui.activity.setting.usage;

import app.contact.ContactSync;

import app.country.CountryRegistry;

import androidx.lifecycle.MutableLiveData;

import com.fenberix.android.privorio.base.BaseViewModel;

import java.util.Collections;

import app.resultflow.LocalRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class UsageViewModel extends BaseViewModel {
    public final CountryRegistry countryUtil;

    public final MutableLiveData contactSyncState;

    public final SimpleDateFormat dateFormat;

    public final Calendar calendar;

    public final MutableLiveData monthLabel;
    /**
     * Formatted once at construction. Later calendar moves leave it unchanged, so it marks the
     * month the view model was made in.
     */
    public final String currentMonth;
    
    public final MutableLiveData isCurrentMonth;


    public final MutableLiveData usageSummary;
    public final LocalRepository appRepository;

    public final MutableLiveData detailA;
    public final MutableLiveData detailB;
    public final MutableLiveData detailC;


    /**
     * Set back to empty on every resetUsage. UsageActivity sends it as the request's index.
     */
    public String lastIndex;
    public String filterType;
    public final ArrayList usageItems;

    public final MutableLiveData searchQuery;
    public UsageViewModel(LocalRepository appRepository, CountryRegistry countryUtil, ContactSync contactSync) {

        super();

        Intrinsics.checkNotNullParameter(appRepository, "appRepository");
        Intrinsics.checkNotNullParameter(countryUtil, "countryUtil");
        Intrinsics.checkNotNullParameter(contactSync, "contactSync");

        this.appRepository = appRepository;
        this.countryUtil = countryUtil;
        this.contactSyncState = contactSync.syncState;


        this.dateFormat = new SimpleDateFormat("yyyy.MM");
        this.calendar = Calendar.getInstance();

        this.monthLabel =   (new MutableLiveData(""));
        this.currentMonth = dateFormat.format(this.calendar.getTime());
        this.isCurrentMonth = new MutableLiveData(false);
        this.searchQuery = new MutableLiveData();
        this.usageSummary  = (new MutableLiveData());
        this.detailA = (new MutableLiveData());
        this.detailB = (new MutableLiveData());
        this.detailC = (new MutableLiveData());
        this.lastIndex = "";
        this.filterType = "Y";
        this.usageItems = new ArrayList();
        
        // Runs resetUsage and publishes the calendar's month. The object therefore leaves the
        // constructor with "00" details, an empty lastIndex, filterType "N" and isCurrentMonth
        // true.
        shiftMonth(0);
    }

    public final void shiftMonth(int offset) {
        resetUsage();
        // Offsets accumulate on the same calendar: -1 followed by +1 returns to the starting
        // month. Calendar carries the year across December and January.
        calendar.add(Calendar.MONTH, offset);
        String date = dateFormat.format(calendar.getTime());
        monthLabel.setValue(date);
        // calculate current month status
        isCurrentMonth.setValue((Object) Intrinsics.areEqual(currentMonth, monthLabel.getValue()));
    }

    public final void resetUsage() {
        detailA.setValue(("00"));
        detailB.setValue(("00"));
        detailC.setValue(("00"));
        lastIndex = "";
        filterType = "N";
        usageItems.clear();
        usageSummary.setValue(Collections.emptyList());
    }

    /**
     * With restart true, usage is cleared before the query is published, so observers of
     * searchQuery meet an empty list.
     */
    public final void setSearchQuery(String query, boolean restart) {
        if (restart) resetUsage();
        searchQuery.setValue(query);
    }
}
