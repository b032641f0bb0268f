/*
 * Builds MainViewModel by hand from the dependencies in the application's generated component.
 * Beforehand it stores one "area2" image with the given date range through the same CommonImageDao
 * instance the view model receives. The tests expect loadCommonImage to set commonImage for a
 * range that spans the present and to leave it null for one that has ended. They also expect
 * setCountryCode to post a page pair and a tab id, or nothing for an unknown country.
 */
package com.fenberix.android.privorio.ui.activity.main;

import static org.junit.Assert.*;

import com.fenberix.android.common.api.parse.update.Images;
import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.db.dao.CommonImageDao;
import com.fenberix.android.privorio.db.entity.CommonImageEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import app.country.CountryRegistry;
import app.device.DeviceInfoUtil;
import app.di.AppComponent;
import app.image.ImageRepository;
import app.resultflow.LocalRepository;
import data.AppData;
import kotlin.Pair;
import prefs.AppPreference;

/** The main screen's banner (area2) rule and the dial request of the other tabs, through its view model. */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {
    /**
     * The dates here use the "yyyy-MM-dd HH:mm:ss" form. Each call writes its "area2" row before
     * the view model is built.
     */
    private static MainViewModel viewModel(String from, String to) {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        AppComponent c = (AppComponent) app.generatedComponent();
        Images banner = new Images();
        banner.setStartDate(from);
        banner.setEndDate(to);
        CommonImageEntity area2 = new CommonImageEntity();
        area2.setId("area2");
        area2.setItems(new ArrayList<>(Collections.singletonList(banner)));
        CommonImageDao dao = (CommonImageDao) c.commonImageDao.get();
        dao.insertCommonImgList(Collections.singletonList(area2));
        // The dependencies are passed in the constructor's order, each taken from its provider in
        // the component.
        return new MainViewModel(app, (DeviceInfoUtil) c.deviceInfoUtil.get(), (LocalRepository) c.localRepository.get(),
                (CountryRegistry) c.countryUtil.get(), (AppData) c.appData.get(), (AppPreference) c.appPreference.get(),
                dao, (ImageRepository) c.imageRepository.get());
    }

    @Test
    public void bannerShowsOnlyWithinItsDates() {
        // A range from 2024 to 2099, so the present falls inside it.
        MainViewModel current = viewModel("2024-01-01 00:00:00", "2099-12-31 23:59:59");
        current.loadCommonImage();
        assertNotNull(current.commonImage.getValue());

        MainViewModel expired = viewModel("2020-01-01 00:00:00", "2020-12-31 23:59:59");
        expired.loadCommonImage();
        assertNull(expired.commonImage.getValue());
    }

    @Test
    public void dialRequestCarriesTheNumberAndSelectsTheDialTab() {
        MainViewModel vm = viewModel("2024-01-01 00:00:00", "2099-12-31 23:59:59");
        Object[] got = new Object[2];
        // observeForever delivers values without a lifecycle owner. got[0] receives the page pair
        // and got[1] the tab id.
        vm.pageEvent.observeForever(v -> got[0] = v);
        vm.primaryEvent.observeForever(v -> got[1] = v);
        vm.setCountryCode("KOR", "1012345678");
        // "KOR" with "1012345678" yields "821012345678": the digits with 82 put in front.
        assertEquals(new Pair<>("KOR", "821012345678"), got[0]);
        assertEquals(2131231097, got[1]);
        // an unknown country asks for nothing
        got[1] = null;
        vm.setCountryCode("XXX", "1");
        // got[1] was reset to null before the call, so a value left over from the first request
        // cannot satisfy this check.
        assertNull(got[1]);
    }
}
