/*
 * Holds the main screen's shared state and events: login state derived from the stored session id,
 * the page and loading state, one-shot events the activity reacts to, and a banner image read from
 * the local image table. loadCommonImage and setCountryCode are its only methods. The first
 * publishes to commonImage, and the second publishes to pageEvent and then to primaryEvent.
 */
package com.fenberix.android.privorio.ui.activity.main;

import com.fenberix.android.privorio.R;
import app.country.CountryEntry;
import app.country.CountryRegistry;
import app.resultflow.LocalRepository;
import app.image.ImageRepository;


import app.device.DeviceInfoUtil;

import event.SingleLiveEvent;

import data.AppData;

import androidx.lifecycle.MutableLiveData;

import com.fenberix.android.common.api.parse.update.Images;
import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.db.dao.CommonImageDao;

import kotlin.Pair;

import java.util.ArrayList;

import dates.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPreference;

public final class MainViewModel extends BaseViewModel {

    public boolean hasUpdate;
    public final DeviceInfoUtil deviceInfoUtil;
    public final LocalRepository appRepository;
    public final CountryRegistry countryUtil;
    public final AppPreference appPreference;
    public final CommonImageDao commonImageDao;

    public final MutableLiveData< Integer> pageIndex;
    public final MutableLiveData< Boolean> isLoggedIn ;
    public final MutableLiveData<Boolean> loading;

    public final SingleLiveEvent primaryEvent;
    public final SingleLiveEvent pageEvent;

    public final MutableLiveData updateCount;

    public final SingleLiveEvent dialEvent;
    public final SingleLiveEvent callEvent;

    // Whether a country (an outbound number) is set, as the setting tab reads isLoggedIn
    public final MutableLiveData<Boolean> hasCountryCode;

    public final MutableLiveData<Images> commonImage;

    /**
    *     - 생성자로 주입(Injection)되어 비즈니스 로직 수행
     *     - 액티비티와 이벤트 통신 ->  SingleLiveEvent(일회성 이벤트), LiveData(상태 유지) 변수 선언
    */
    public MainViewModel(
            AppApplication context,
            DeviceInfoUtil deviceInfoUtil,
            LocalRepository appRepository,
            CountryRegistry countryUtil,
            AppData appData,
            AppPreference appPreference,
            CommonImageDao commonImageDao,
            ImageRepository commonImgSync
    ) {
        super();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceInfoUtil, "deviceInfoUtil");
        Intrinsics.checkNotNullParameter(appRepository, "appRepository");
        Intrinsics.checkNotNullParameter(countryUtil, "countryUtil");
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(appPreference, "appPreference");
        Intrinsics.checkNotNullParameter(commonImageDao, "commonImageDao");
        Intrinsics.checkNotNullParameter(commonImgSync, "commonImgSync");

        this.deviceInfoUtil = deviceInfoUtil;
        this.appRepository = appRepository;
        this.countryUtil = countryUtil;
        this.appPreference = appPreference;
        this.commonImageDao = commonImageDao;

        // The page index starts at 1 and loading starts at false before any observer subscribes.
        this.pageIndex = new MutableLiveData< Integer>(1);
        String token = appPreference.getSessionId();
        // True only for a non-null, non-empty session id. hasCountryCode below is this same
        // LiveData object, so both always carry the same value.
        this.isLoggedIn = new MutableLiveData< >(!(token == null || token.length() == 0));
        this.hasCountryCode = this.isLoggedIn;
        this.loading = new MutableLiveData< >(false);

        this.primaryEvent = new SingleLiveEvent(0);
        this.pageEvent = new SingleLiveEvent(0);
        this.updateCount = new MutableLiveData();
        this.dialEvent = new SingleLiveEvent(0);
        this.callEvent = new SingleLiveEvent(0);
        this.commonImage = new MutableLiveData<>();
    }

    public final void loadCommonImage() {
        // Only the first row read for area2 is considered. If there are no rows, or the current
        // time is outside that row's start and end dates, commonImage is left unset and its
        // observer is not called.
        ArrayList<Images> apiList = commonImageDao.getCommonImageListDate("area2");
        if(!apiList.isEmpty() ){
            String fromDate = apiList.get(0).getStartDate();
            String toDate = apiList.get(0).getEndDate();
            if(DateUtils.isWithinPeriod(System.currentTimeMillis(), fromDate,toDate)){
                commonImage.setValue(apiList.get(0));
            }
        }

    }


    /**
     * 국가 코드와 전화번호로 페이지 이벤트를 보내고 다이얼 탭을 선택
     */
    public final void setCountryCode(String locale, String phone) {
        // A null argument, or an alpha-3 code missing from byAlpha3, sends no events.
        if (locale == null || phone == null) {
            return;
        }

        CountryEntry country = (CountryEntry) this.countryUtil.byAlpha3.get(locale);
        if (country == null) {
            return;
        }

        // The second value is the dial code followed directly by the phone digits; a dial code of
        // 82 and the phone 10123 give 8210123. pageEvent is set before primaryEvent.
        Pair countryInfo = new Pair(locale, country.dialCode + phone);

        // 국가 정보를 페이지 이벤트로 전달
        this.pageEvent.setValue(countryInfo);
        // 탭 선택을 위해 주 이벤트에 다이얼 탭 id 전달
        this.primaryEvent.setValue(R.id.navigation_dial);

    }



}
