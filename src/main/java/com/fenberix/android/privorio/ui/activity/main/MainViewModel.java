package com.fenberix.android.privorio.ui.activity.main;

import app.country.CountryEntry;
import app.country.CountryRegistry;
import app.resultflow.LocalRepository;
import app.image.ImageRepository;

import strings.ConcatHelper;

import app.device.DeviceInfoUtil;

import event.SingleLiveEvent;

import data.AppData;

import androidx.lifecycle.H_2;

import com.fenberix.android.common.api.parse.update.Images;
import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.base.BaseViewModel;
import com.fenberix.android.privorio.db.dao.CommonImageDao;

import i4.e;

import java.util.ArrayList;

import dates.DateUtils;

import runtime.Intrinsics;

import prefs.AppPreference;

public final class MainViewModel extends BaseViewModel {

    public boolean hasUpdate;
    public final DeviceInfoUtil deviceInfoUtil;
    public final LocalRepository appRepository;
    public final CountryRegistry countryUtil;
    public final AppPreference appPreference;
    public final CommonImageDao commonImageDao;

    public final H_2< Integer> pageIndex;
    public final H_2< Boolean> isLoggedIn ;
    public final H_2<Boolean> loading;

    public final SingleLiveEvent primaryEvent;
    public final SingleLiveEvent pageEvent;

    public final H_2 updateCount;

    public final SingleLiveEvent dialEvent;
    public final SingleLiveEvent callEvent;

    public final H_2<Images> commonImage;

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

        Intrinsics.e(context, "context");
        Intrinsics.e(deviceInfoUtil, "deviceInfoUtil");
        Intrinsics.e(appRepository, "appRepository");
        Intrinsics.e(countryUtil, "countryUtil");
        Intrinsics.e(appData, "appData");
        Intrinsics.e(appPreference, "appPreference");
        Intrinsics.e(commonImageDao, "commonImageDao");
        Intrinsics.e(commonImgSync, "commonImgSync");

        this.deviceInfoUtil = deviceInfoUtil;
        this.appRepository = appRepository;
        this.countryUtil = countryUtil;
        this.appPreference = appPreference;
        this.commonImageDao = commonImageDao;

        this.pageIndex = new H_2< Integer>(1);
        String token = appPreference.getUserId();
        this.isLoggedIn = new H_2< >(!(token == null || token.length() == 0));
        this.loading = new H_2< >(false);

        this.primaryEvent = new SingleLiveEvent(0);
        this.pageEvent = new SingleLiveEvent(0);
        this.updateCount = new H_2();
        this.dialEvent = new SingleLiveEvent(0);
        this.callEvent = new SingleLiveEvent(0);
        this.commonImage = new H_2<>();
    }

    public final void loadCommonImage() {
        ArrayList<Images> apiList = commonImageDao.getCommonImageListDate("area2");
        if(!apiList.isEmpty() ){
            String fromDate = apiList.get(0).getStartDate();
            String toDate = apiList.get(0).getEndDate();
            if(DateUtils.isWithinPeriod(System.currentTimeMillis(), fromDate,toDate)){
                commonImage.k(apiList.get(0));
            }
        }

    }


    /**
     * 국가 코드와 전화번호로 페이지 이벤트를 보내고 다이얼 탭을 선택
     */
    public final void setCountryCode(String locale, String phone) {
        if (locale == null || phone == null) {
            return;
        }

        CountryEntry country = (CountryEntry) this.countryUtil.byAlpha3.get(locale);
        if (country == null) {
            return;
        }

        e countryInfo = new e(locale, ConcatHelper.concat(new StringBuilder(), country.dialCode, phone));

        // 국가 정보를 페이지 이벤트로 전달
        this.pageEvent.k(countryInfo);
        // 탭 선택을 위해 주 이벤트에 다이얼 탭 id 전달
        Integer dialKey = 2131231097;
        this.primaryEvent.k(dialKey);

    }



}
