/*
 * Drives SettingViewModel under Robolectric against the server that ServerStandIn starts. One test
 * builds the setting tab's app-check request by hand, then polls the shared preferences until the
 * server's answer lands and checks the view model's flags. The other checks which outbound-number
 * screen the menu entry opens. Both tests build the view model from the application's generated
 * component, so it works on the same preferences that prefs() reads. The server address reaches
 * the app through the privorio.server system property, which is set before the view model exists
 * and cleared in finally.
 */
package com.fenberix.android.privorio.ui.activity.main;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.fenberix.android.privorio.AppApplication;
import com.fenberix.android.privorio.db.dao.CommonImageDao;
import com.fenberix.android.privorio.server.ServerStandIn;
import com.fenberix.android.privorio.ui.activity.main.setting.SettingViewModel;
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberEditActivity;
import com.fenberix.android.privorio.ui.activity.setting.outbound.OutboundNumberViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.data.load.ActionResult;
import app.device.DeviceInfoUtil;
import app.di.AppComponent;
import app.image.ImageRepository;
import app.livedata.LiveDataFactory;
import app.notification.NotificationHelper;
import app.resultflow.AppCheckServerForwarder;
import app.resultflow.AppCheckServerRelay;
import app.resultflow.DualModeSyncLoader;
import app.resultflow.WebRepository;
import app.ui.setting.AppCheckJob;
import app.ui.setting.EmptyAppCheckJob;
import data.AppData;
import kotlin.Pair;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import prefs.AppPreference;
import repository.AppRepository;

/** The setting tab's app check, its "new" state and its menu entries, through its view model. */
@RunWith(RobolectricTestRunner.class)
public class SettingViewModelTest {
    /**
     * Takes each dependency from its provider in the application's AppComponent with get() and
     * casts it, so the view model shares the application's preferences and repositories instead of
     * fresh ones.
     */
    private static SettingViewModel viewModel() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        AppComponent c = (AppComponent) app.generatedComponent();
        return new SettingViewModel((AppData) c.appData.get(), (DeviceInfoUtil) c.deviceInfoUtil.get(),
                (AppPreference) c.appPreference.get(), (WebRepository) c.webRepository.get(),
                (AppRepository) c.appRepository.get(), (ImageRepository) c.imageRepository.get(),
                (CommonImageDao) c.commonImageDao.get(), (Application) app, (NotificationHelper) c.notificationHelper.get());
    }

    /**
     * Read directly to see what the app check stored, and written directly to register an outbound
     * number without any screen.
     */
    private static SharedPreferences prefs() {
        return ((AppApplication) RuntimeEnvironment.getApplication()).appPreference.preferences;
    }

    @Test
    public void appCheckStoresTheAnswerAndAsksForTheImageSync() throws Exception {
        // The server is started before the property points the app at its url(); finally stops it
        // and clears the property whether or not the asserts pass.
        ServerStandIn server = new ServerStandIn().start(0);
        System.setProperty("privorio.server", server.url());
        try {
            SettingViewModel vm = viewModel();
            // A one-slot array lets the lambda record that pendingState fired; it stays null if it
            // never does, so the later TRUE check fails.
            Object[] imageSyncAsked = {null};
            vm.pendingState.observeForever(v -> imageSyncAsked[0] = true);
            // An observer keeps statusMediator active while the answer arrives; before the answer
            // it reads FALSE.
            vm.statusMediator.observeForever(v -> { });
            assertEquals(Boolean.FALSE, vm.statusMediator.getValue());
            // the setting tab's request, as SettingFragment.setupViews builds it
            LiveData<ActionResult> result = LiveDataFactory.create(new DualModeSyncLoader(vm.webRepository, null, 0),
                    new AppCheckServerForwarder(new EmptyAppCheckJob(2, null), null), new AppCheckServerRelay(new AppCheckJob(vm, null), null));
            // Observed with an empty observer so the result stays active while the loop waits.
            result.observeForever(r -> { });
            // Up to 400 rounds of 25 ms, about 10 s, idling the main looper each round so posted
            // results reach the observers; it stops early once SERVER_VERSION holds 1.2.0.
            for (int i = 0; i < 400 && !"1.2.0".equals(prefs().getString("SERVER_VERSION", null)); i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            // Checked again after the loop because the loop ends silently on a timeout.
            assertEquals("1.2.0", prefs().getString("SERVER_VERSION", null));
            assertEquals("7", prefs().getString("NOTICE_SERVER_VERSION", null));
            // release 2 of the common images is newer than none
            assertEquals(Boolean.TRUE, imageSyncAsked[0]);
            // an unread notice and a newer server version: the tab shows "new"
            assertEquals(Boolean.TRUE, vm.noticeUpdated.getValue());
            assertEquals(Boolean.TRUE, vm.serverVersionOutdated.getValue());
            assertEquals(Boolean.TRUE, vm.statusMediator.getValue());
        } finally {
            System.clearProperty("privorio.server");
            server.stop();
        }
    }

    @Test
    public void outboundEntryOpensEditUntilANumberIsRegistered() {
        SettingViewModel vm = viewModel();
        Object[] opened = {null};
        // navigateEvent carries a Pair whose first element is a KClass, turned into a Java Class
        // here so it compares equal to the activity classes.
        vm.navigateEvent.observeForever(v -> opened[0] = JvmClassMappingKt.getJavaClass((KClass) ((Pair) v).getFirst()));
        // With no outboundNumber saved yet, the entry opens the edit screen.
        vm.onOutboundNumberClick();
        assertEquals(OutboundNumberEditActivity.class, opened[0]);
        // commit() writes synchronously, so the next click already sees the number and opens the
        // view screen instead.
        prefs().edit().putString("outboundNumber", "01012345678").commit();
        vm.onOutboundNumberClick();
        assertEquals(OutboundNumberViewActivity.class, opened[0]);
    }
}
