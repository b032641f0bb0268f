/*
 * Backs the settings tab. Three flags feed a mediator that the tab reads as loadingState: a notice
 * changed, a stored server version newer than the app, and an app update needed. Row clicks emit
 * navigateEvent pairs of screen class and extras. refreshAreaImage picks the current "area1" image
 * and publishes its phone or tablet link. The image source and cache are the repository's own
 * LiveData, so what it posts shows up here directly.
 */
package com.fenberix.android.privorio.ui.activity.main.setting;

import com.fenberix.android.privorio.R;
import app.device.DeviceInfoUtil;

import android.os.Bundle;

import androidx.lifecycle.MediatorLiveData;

import version.VersionUtil;

import data.AppData;

import app.notification.NotificationHelper;

import app.image.ImageRepository;

import repository.AppRepository;

import kotlin.Pair;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.fenberix.android.common.api.parse.update.Images;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.db.dao.CommonImageDao;

import event.SingleLiveEvent;

import java.util.ArrayList;

import dates.DateUtils;

import app.resultflow.WebRepository;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPreference;

import kotlin.jvm.internal.Reflection;

import com.fenberix.android.privorio.ui.activity.setting.notice.NoticeActivity;
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberEditActivity;
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberViewActivity;
import com.fenberix.android.privorio.ui.activity.setting.usage.UsageActivity;
import com.fenberix.android.privorio.ui.activity.setting.version.VersionActivity;

public final class SettingViewModel extends BaseViewModel {
    public final DeviceInfoUtil deviceInfoUtil;
    public final AppPreference appPreference;
    public final WebRepository webRepository;
    public final AppRepository rateSync;
    public final ImageRepository commonImageSync;
    public final CommonImageDao commonImageDao;
    public final Application application;
    public final SingleLiveEvent noticeSource;
    public final MutableLiveData noticeUpdated;
    public final MutableLiveData serverVersionOutdated;
    public final String clientVersion;
    public final MutableLiveData appUpdateNeeded;
    public final MutableLiveData noticeText;
    public final MediatorLiveData<Boolean> statusMediator;
    public final SingleLiveEvent pendingState;
    public final SingleLiveEvent commonImageSource;
    public final MutableLiveData commonImageCache;
    public final MutableLiveData imageLink;
    public Images mSetCommonImage;
    public final SingleLiveEvent imageState;

    public SettingViewModel(AppData appData, DeviceInfoUtil deviceInfoUtil, AppPreference appPreference,
                            WebRepository webRepository, AppRepository rateSync,
                            ImageRepository commonImageSync, CommonImageDao commonImageDao,
                            Application application, NotificationHelper appDataObserve) {
        super();
        this.deviceInfoUtil = deviceInfoUtil;
        this.appPreference = appPreference;
        this.webRepository = webRepository;
        this.rateSync = rateSync;
        this.commonImageSync = commonImageSync;
        this.commonImageDao = commonImageDao;
        this.application = application;
        this.noticeSource = new SingleLiveEvent(0);
        SharedPreferences preferences = appPreference.preferences;
        // Both keys default to "0", so with neither stored there is no notice badge; client "3"
        // against server "4" sets it.
        this.noticeUpdated = new MutableLiveData(Boolean.valueOf(
                !Intrinsics.areEqual(preferences.getString("NOTICE_CLIENT_VERSION", "0"), preferences.getString("NOTICE_SERVER_VERSION", "0"))
        ));
        // With no stored server version, "1.0.0" is compared against the app's version name.
        this.serverVersionOutdated = new MutableLiveData(Boolean.valueOf(
                VersionUtil.isUpdateRequired(deviceInfoUtil.getVersionName(), preferences.getString("SERVER_VERSION", "1.0.0"))
        ));
        this.clientVersion = deviceInfoUtil.getVersionName();
        this.appUpdateNeeded = new MutableLiveData(Boolean.FALSE);
        this.noticeText = new MutableLiveData("");
        MediatorLiveData<Boolean> status = new MediatorLiveData<>();
        // The setting tab shows "new" while any of the three flags is set
        for (MutableLiveData source : new MutableLiveData[]{this.noticeUpdated, this.serverVersionOutdated, this.appUpdateNeeded}) {
            // The emitted value is ignored and all three flags are re-read, so a change to any one
            // recomputes the OR; the mediator only listens to its sources while it has an active
            // observer.
            status.addSource(source, value -> status.setValue(isTrue(noticeUpdated) || isTrue(serverVersionOutdated) || isTrue(appUpdateNeeded)));
        }
        this.statusMediator = status;
        this.pendingState = new SingleLiveEvent(0);
        this.commonImageSource = commonImageSync.source;
        this.commonImageCache = commonImageSync.cache;
        this.imageLink = new MutableLiveData();
        // An empty Images until refreshAreaImage finds a current entry; onGuideClick before then
        // emits this empty one.
        this.mSetCommonImage = new Images();
        SingleLiveEvent imageStatus = new SingleLiveEvent(0);
        this.imageState = imageStatus;
        // These are the same objects as statusMediator, commonImageSource and imageState, so a
        // value set under either name shows under both.
        this.loadingState = status;
        this.areaImageEvent = this.commonImageSource;
        this.imageAction = imageStatus;
    }

    // The names the setting tab reads the state above under
    public final MediatorLiveData<Boolean> loadingState;
    public final SingleLiveEvent areaImageEvent;
    public final SingleLiveEvent imageAction;

    // Hides the guide image and the main screen's banner
    public final SingleLiveEvent guideResetEvent = new SingleLiveEvent(0);
    // Pair(screen to open, its extras or null)
    public final SingleLiveEvent navigateEvent = new SingleLiveEvent(0);
    // Whether an outbound number's country is known, and that country's name
    public final MutableLiveData<Boolean> hasCountry = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<String> appName = new MutableLiveData<>("");

    /**
     * Null and FALSE both give false.
     */
    private static boolean isTrue(MutableLiveData flag) {
        return Boolean.TRUE.equals(flag.getValue());
    }

    /** Outbound number row: its view screen once a number is registered, else the edit screen. */
    public final void onOutboundNumberClick() {
        String number = appPreference.getOutboundNumber();
        // A null or empty stored number opens the edit screen.
        navigate(number == null || number.isEmpty() ? OutboundNumberEditActivity.class : OutboundNumberViewActivity.class);
    }

    public final void onNoticeClick() {
        navigate(NoticeActivity.class);
    }

    public final void onUsageClick() {
        navigate(UsageActivity.class);
    }

    public final void onVersionClick() {
        navigate(VersionActivity.class);
    }

    /** The guide image opens the link of the area1 image. */
    public final void onGuideClick() {
        imageState.setValue(mSetCommonImage);
    }

    private void navigate(Class<?> screen) {
        // The screen goes out as a Kotlin class; the cast only fixes the Pair's second type.
        navigateEvent.setValue(new Pair<>(Reflection.getOrCreateKotlinClass(screen), (Bundle) null));
    }

    public final void refreshAreaImage() {
        // Only the first row returned for "area1" is used; an empty list leaves mSetCommonImage
        // and imageLink untouched.
        ArrayList commonImageList = this.commonImageDao.getCommonImageListDate("area1");
        if (commonImageList.isEmpty()) {
            return;
        }
        // When the current time is outside the first row's start-end period, nothing changes
        // either, so the previous link stays.
        if (DateUtils.isWithinPeriod(System.currentTimeMillis(), ((Images) commonImageList.get(0)).getStartDate(), ((Images) commonImageList.get(0)).getEndDate())) {
            Images images = (Images) commonImageList.get(0);
            this.mSetCommonImage = images;
            // The R.bool.is_tablet resource chooses the pad link over the phone link; setValue
            // means this must run on the main thread.
            this.imageLink.setValue(this.application.getApplicationContext().getResources().getBoolean(R.bool.is_tablet) ? ((Images) commonImageList.get(0)).getPadLink() : ((Images) commonImageList.get(0)).getLink());
        }
    }
}
