package com.fenberix.android.privorio.ui.activity.main.setting;

import app.device.DeviceInfoUtil;

import C4.SourceBinder;

import E4.SettingLambda;

import I0.VersionUtil;

import data.AppData;

import app.notification.NotificationHelper;

import app.image.ImageRepository;

import repository.AppRepository;

import a1.ObserverWrapper;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.fenberix.android.common.api.parse.update.Images;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.db.dao.CommonImageDao;

import D0.EventLiveData;

import java.util.ArrayList;

import q2.DateUtil;

import app.resultflow.WebRepository;

import u4.Intrinsics;

import prefs.AppPreference;

public final class SettingViewModel extends BaseViewModel {
    public final DeviceInfoUtil deviceInfoUtil;
    public final AppPreference appPreference;
    public final WebRepository webRepository;
    public final AppRepository rateSync;
    public final ImageRepository commonImageSync;
    public final CommonImageDao commonImageDao;
    public final Application application;
    public final EventLiveData noticeSource;
    public final MutableLiveData noticeUpdated;
    public final MutableLiveData serverVersionOutdated;
    public final String clientVersion;
    public final MutableLiveData appUpdateNeeded;
    public final MutableLiveData noticeText;
    public final EventLiveData statusMediator;
    public final EventLiveData pendingState;
    public final EventLiveData commonImageSource;
    public final EventLiveData commonImageCache;
    public final MutableLiveData imageLink;
    public Images mSetCommonImage;
    public final EventLiveData imageState;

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
        this.noticeSource = new EventLiveData(0);
        SharedPreferences preferences = appPreference.preferences;
        this.noticeUpdated = new MutableLiveData(Boolean.valueOf(
                !Intrinsics.areEqual(preferences.getString("NOTICE_CLIENT_VERSION", "0"), preferences.getString("NOTICE_SERVER_VERSION", "0"))
        ));
        this.serverVersionOutdated = new MutableLiveData(Boolean.valueOf(
                VersionUtil.isOutdated(deviceInfoUtil.getVersionName(), preferences.getString("SERVER_VERSION", "1.0.0"))
        ));
        this.clientVersion = deviceInfoUtil.getVersionName();
        this.appUpdateNeeded = new MutableLiveData(Boolean.FALSE);
        this.noticeText = new MutableLiveData("");
        EventLiveData status = new EventLiveData(1);
        SettingLambda onChanged = new SettingLambda(10, this);
        for (MutableLiveData source : new MutableLiveData[]{this.noticeUpdated, this.serverVersionOutdated, this.appUpdateNeeded}) {
            status.addSource(source, new ObserverWrapper(new SourceBinder(status, 1, onChanged), 6));
        }
        this.statusMediator = status;
        this.pendingState = new EventLiveData(0);
        this.commonImageSource = commonImageSync.source;
        this.commonImageCache = commonImageSync.cache;
        this.imageLink = new MutableLiveData();
        this.mSetCommonImage = new Images();
        EventLiveData imageStatus = new EventLiveData(0);
        this.imageState = imageStatus;
    }

    public final void refreshAreaImage() {
        ArrayList commonImageList = this.commonImageDao.getCommonImageListDate("area1");
        if (commonImageList.isEmpty()) {
            return;
        }
        if (DateUtil.isWithinPeriod(System.currentTimeMillis(), ((Images) commonImageList.get(0)).getStartDate(), ((Images) commonImageList.get(0)).getEndDate())) {
            Object obj = commonImageList.get(0);
            Images images = (Images) obj;
            this.mSetCommonImage = images;
            this.imageLink.setValue(this.application.getApplicationContext().getResources().getBoolean(2130968579) ? ((Images) commonImageList.get(0)).getPadLink() : ((Images) commonImageList.get(0)).getLink());
        }
    }
}
